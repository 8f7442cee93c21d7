package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import app.appdata.AppDataStore;
import navigation.Navigator;
import snap.ai.aiart.UserManager;
import snap.ai.aiart.activity.MainActivity;
import strings.StringDecoder;
import app.utils.ActivityStack;
import app.utils.AppUtils;
import app.utils.LanguageUtils;
import app.utils.ShortcutHelper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.datastore.preferences.core.Preferences;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class RestartClickListener implements View.OnClickListener {

    public final Ref.IntRef selectedState;
    public final int index;
    public final LanguageListAdapter adapter;

    public final SettingsLanguageFragment fragment;

    public RestartClickListener(Ref.IntRef selectedState, int index, LanguageListAdapter adapter, SettingsLanguageFragment fragment) {
        this.selectedState = selectedState;
        this.index = index;
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Ref.IntRef state = selectedState;
        int previous = state.element;
        state.element = index;
        adapter.notifyItemChanged(previous);
        adapter.notifyItemChanged(state.element);
        ArrayList arrayList = LanguageUtils.languageNames;
        Fragment host = fragment;
        Context applicationContext = host.requireActivity().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, StringDecoder.d("", ""));
        LanguageUtils.changeLanguage(applicationContext, index);
        Context applicationContext2 = host.requireActivity().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, StringDecoder.d("", ""));
        LanguageUtils.applyLanguage(applicationContext2, index);
        AppDataStore appDataStore = AppDataStore.INSTANCE;
        Lazy keysHolder = AppDataStore.Keys.keysHolder;
        Preferences.Key localeSettings = (Preferences.Key) AppDataStore.Keys.localeSettings.getValue();
        AppUtils appUtils = AppUtils.INSTANCE;
        String languageCode = AppUtils.getLanguageCode(host.requireActivity().getApplicationContext());
        appDataStore.getClass();
        AppDataStore.set(localeSettings, languageCode);
        Context context = host.requireContext();
        StringDecoder.d("", "");
        AtomicReference<String> atomicReference = UserManager.cachedAndroidId;
        ShortcutHelper.updateUninstallShortcut(context, UserManager.cachedScoreInfo.get());
        Intent intent = host.requireActivity().getIntent();
        int intExtra = intent.getIntExtra(StringDecoder.d("", ""), 0);
        ActivityStack.finishActivity(MainActivity.class);
        Intent putExtra = new Intent(host.requireActivity(), MainActivity.class).putExtra(StringDecoder.d("", ""), intExtra);
        host.startActivity(putExtra);
        host.startActivity(new Intent(host.requireActivity(), host.requireActivity().getClass()));
        Navigator navigator = Navigator.INSTANCE;
        AppCompatActivity hostActivity = (AppCompatActivity) host.getActivity();
        navigator.getClass();
        Navigator.removeFragment(hostActivity, LanguageListAdapter.class, null);
        host.requireActivity().finish();
    }

}
