package app.utils;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.datastore.preferences.core.PreferencesKeys;
import java.util.Iterator;
import strings.StringDecoder;
import kotlin.jvm.internal.ArrayIteratorKt;

/**
 * Lazily supplied values; {@code kind} selects which one.
 */
public final class ValueProvider implements Function0 {

    public final int kind;

    public ValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
            case 0: {
                String tag = AppConfig.TAG;
                Signature[] signatureReleaseArray = AppConfig.getContext().getPackageManager()
                        .getPackageInfo(AppConfig.getContext().getPackageName(), PackageManager.GET_SIGNATURES).signatures;
                StringBuilder hashCodeBuilder = new StringBuilder();
                if (signatureReleaseArray != null) {
                    Iterator iterator = ArrayIteratorKt.iterator(signatureReleaseArray);
                    while (iterator.hasNext()) {
                        hashCodeBuilder.append(((Signature) iterator.next()).hashCode());
                    }
                }
                return hashCodeBuilder.toString();
            }
            case 1:
                return Unit.INSTANCE;
            case 2:
                return PreferencesKeys.booleanKey(StringDecoder.decode("", ""));
            case 3:
                return PreferencesKeys.stringKey(StringDecoder.decode("", ""));
            case 4:
                return PreferencesKeys.booleanKey(StringDecoder.decode("", ""));
            case 5:
                return PreferencesKeys.stringKey(StringDecoder.decode("", ""));
            case 6:
                return PreferencesKeys.stringKey(StringDecoder.decode("", ""));
            case 7:
                return PreferencesKeys.longKey(StringDecoder.decode("", ""));
            default:
                return PreferencesKeys.booleanKey(StringDecoder.decode("", ""));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
