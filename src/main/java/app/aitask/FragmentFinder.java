package app.aitask;

import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.appdata.AppDataStore;
import app.alledor.store.CloudStoreManager;
import app.alledor.store.UpdateServerNewStyleContinuationKt;

import kotlin.jvm.internal.Intrinsics;
import strings.StringDecoder;
import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * The app's helpers kept in this R8-merged class: finding a shown fragment by its class, and storing a
 * number under a key. The library code merged into it (codec selection, component registrars, proto
 * transforms) is the libraries' own and is left to them. As a download listener it refreshes the new
 * styles once new.json is in.
 */
public final class FragmentFinder implements retrofit.StateListener {
    public final int kind;

    public FragmentFinder(int i) {
        this.kind = i;
    }

    public static Fragment findFragmentByClass(String a, String b, FragmentManager fragmentManager, Class cls) {
        Intrinsics.checkNotNullExpressionValue(fragmentManager, StringDecoder.decode(a, b));
        return fragmentManager.findFragmentByTag(cls.getName());
    }

    /** The same lookup (the fragment shown under its class name), under the callers' other names. */
    public static Fragment find(String a, String b, FragmentManager fragmentManager, Class cls) {
        return findFragmentByClass(a, b, fragmentManager, cls);
    }

    public static Fragment findByTag(String a, String b, FragmentManager fragmentManager, Class cls) {
        return findFragmentByClass(a, b, fragmentManager, cls);
    }

    public static Fragment findFragment(String a, String b, FragmentManager fragmentManager, Class cls) {
        return findFragmentByClass(a, b, fragmentManager, cls);
    }

    public static void emitInteger(int value, AppDataStore ads, Preferences.Key key) {
        Integer num = value;
        ads.getClass();
        AppDataStore.set(key, num);
    }

    /** Stores value under key (as emitInteger), under the callers' other names. */
    public static void putInt(int value, AppDataStore ads, Preferences.Key key) {
        emitInteger(value, ads, key);
    }

    public static void putValue(int value, AppDataStore ads, Preferences.Key key) {
        emitInteger(value, ads, key);
    }

    public static void putFloat(float value, AppDataStore ads, Preferences.Key key) {
        AppDataStore.set(key, value);
    }

    public static void appendWithLong(StringBuilder sb, String prefix, long val, String suffix) {
        sb.append(prefix);
        sb.append(val);
        sb.append(suffix);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onComplete(String str) {
        onResult(str);
    }

    public final void onResult(String str) {
        if (str != null) {
            BuildersKt.launch(CloudStoreManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> UpdateServerNewStyleContinuationKt.updateServerNewStyle(continuation));
            return;
        }
        CloudStoreManager.handler.sendEmptyMessage(257);
        CloudStoreManager.newStyleUpdating.set(false);
    }

}
