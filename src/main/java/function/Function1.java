/*
 * Callable that takes one argument of type P1 and returns an R.
 */
package function;

import core.BaseFunction;

public interface Function1<P1, R> extends BaseFunction<R> {
    R invoke(P1 p1);
}
