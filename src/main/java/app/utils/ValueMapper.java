/*
 * A two-mode function object chosen by type. Type 0 takes a Boolean, reads it and returns Unit.
 * Any other type takes a Pair and returns its first element as a String, or "" when that element
 * is null.
 */
package app.utils;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Pair;

public final class ValueMapper implements Function1 {
    public final int type;

    public ValueMapper(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object e) {
        switch (type) {
            case 0:
                {
                    ((Boolean) e).booleanValue();
                    return Unit.INSTANCE;
                }
            default:
                {
                    Pair pair = (Pair) e;
                    String str = (String) pair.getFirst();
                    return str == null ? "" : str;
                }
        }
    }
}
