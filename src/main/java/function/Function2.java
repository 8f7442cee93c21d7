/*
 * Callable that takes two arguments, P1 and P2, and returns an R.
 */
package function;

import core.BaseFunction;

public interface Function2<P1, P2, R> extends BaseFunction<R> {
    R invoke(P1 p1, P2 p2);
}
