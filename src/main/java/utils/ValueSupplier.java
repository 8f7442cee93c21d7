/*
 * Function0 over a ProActivity; each invoke reads entrySource afresh, so a value set after
 * construction is the one returned.
 */
package utils;

import kotlin.jvm.functions.Function0;

import snap.ai.aiart.activity.ProActivity;

/**
 * The paywall's analytics source: where the user came from (read once the page has its extras).
 */
public final class ValueSupplier implements Function0<String> {
    public final ProActivity activity;
    public final int type;

    public ValueSupplier(ProActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public String invoke() {
        return activity.entrySource;
    }
}
