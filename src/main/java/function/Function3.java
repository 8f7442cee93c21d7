/*
 * Callable that takes three arguments, P1 to P3, and returns an R.
 */
package function;

import core.BaseFunction;

public interface Function3<P1, P2, P3, R> extends BaseFunction<R> {
    R invoke(P1 p1, P2 p2, P3 p3);
}
