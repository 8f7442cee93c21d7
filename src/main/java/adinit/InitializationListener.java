/*
 * Wraps a no-argument function as the Mobile Ads SDK's completion listener, so code that waits on
 * setup can pass a plain lambda.
 */
package adinit;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import kotlin.jvm.functions.Function0;

/** Runs the given step once the ads SDK has finished initializing. */
public final class InitializationListener implements OnInitializationCompleteListener {
    public final Function0 onReady;

    public InitializationListener(Function0 onReady) {
        this.onReady = onReady;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        // The status is not read, so the step runs however the individual ad adapters finished.
        onReady.invoke();
    }
}
