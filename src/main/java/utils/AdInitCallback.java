/*
 * A Function0 queued as a callback; invoking it logs its kind and returns Unit, doing nothing else
 * for any kind.
 */
package utils;

import app.media2.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Work queued until the ad SDK has started (AdConfig.pendingCallbacks); {@link #kind} picks it.
 * 9: the splash screen's request, which only needs to hear that ads are ready to load.
 */
public final class AdInitCallback implements Function0<Unit> {
    public final int kind;

    public AdInitCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        Logger.log("AdUtils", "initAdmob finished, kind " + kind);
        return Unit.INSTANCE;
    }
}
