package firebase.perf;

import android.util.Log;

import java.util.Locale;

public final class FirebasePerfLogger {
    public static volatile FirebasePerfLogger instance;
    public boolean enabled = false;
    public final ContextDimens delegate;

    public FirebasePerfLogger() {
        ContextDimens shared;
        synchronized (ContextDimens.class) {
            if (ContextDimens.instance == null) {
                ContextDimens.instance = new ContextDimens(0);
            }
            shared = ContextDimens.instance;
        }
        this.delegate = shared;
    }

    public static FirebasePerfLogger getInstance() {
        if (instance == null) {
            synchronized (FirebasePerfLogger.class) {
                if (instance == null) {
                    instance = new FirebasePerfLogger();
                }
            }
        }
        return instance;
    }

    public void logDebug(final String str) {
        if (this.enabled) {
            Log.d("FirebasePerformance", str);
        }
    }

    public void logDebugFormatted(final String fmt, final Object... args) {
        if (this.enabled) {
            Log.d("FirebasePerformance", String.format(Locale.ENGLISH, fmt, args));
        }
    }

    public void logError(final String fmt, final Object... args) {
        if (this.enabled) {
            Log.e("FirebasePerformance", String.format(Locale.ENGLISH, fmt, args));
        }
    }

    public void logInfo(final String fmt, final Object... args) {
        if (this.enabled) {
            Log.i("FirebasePerformance", String.format(Locale.ENGLISH, fmt, args));
        }
    }

    public void logWarning(final String str) {
        if (this.enabled) {
            Log.w("FirebasePerformance", str);
        }
    }

    public void logWarningFormatted(final String fmt, final Object... args) {
        if (this.enabled) {
            Log.w("FirebasePerformance", String.format(Locale.ENGLISH, fmt, args));
        }
    }
}
