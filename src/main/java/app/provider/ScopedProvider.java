/*
 * Method-free subtype of W8.a_2 that MemoizedProvider.of accepts for wrapping.
 */
package app.provider;

public interface ScopedProvider<T> extends W8.a_2<T> {}
