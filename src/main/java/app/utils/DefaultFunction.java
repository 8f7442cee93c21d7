/*
 * A Function0 that does nothing and returns Unit. The result is the same for every kind it is
 * built with.
 */
package app.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The callback a rating ends with when its caller set none (kind 1): nothing more to do. */
public final class DefaultFunction implements Function0<Unit> {
    public final int kind;

    public DefaultFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
