/*
 * Callable with no arguments whose get method returns an R.
 */
package function;

import core.BaseFunction;

public interface Supplier<R> extends BaseFunction<R> {
    R get();
}
