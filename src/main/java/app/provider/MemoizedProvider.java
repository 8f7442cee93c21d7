/*
 * Wraps a delegate provider so that, once a delegate call completes, its result is cached in a
 * volatile field and returned to all later callers, after which the delegate is dropped.
 */
package app.provider;

public final class MemoizedProvider<T> implements W8.a_2<T>, c7.a_2<T> {
  /**
   * Sentinel distinct from every real value, including null, so a null result is cached like any
   * other.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile W8.a_2<T> delegate;
  public volatile Object instance = UNINITIALIZED;

  public MemoizedProvider(W8.a_2<T> delegate) {
    this.delegate = delegate;
  }

  @SuppressWarnings("unchecked")
  public static <T> W8.a_2<T> of(ScopedProvider<T> delegate) {
    // A delegate that is already memoized is returned as is instead of being wrapped in a second
    // cache.
    if ((Object) delegate instanceof MemoizedProvider) {
      return (W8.a_2<T>) delegate;
    } else {
      return new MemoizedProvider<>(delegate);
    }
  }

  @SuppressWarnings("DoubleCheckedLocking")
  @Override
  public T get() {
    // Double-checked locking: the unlocked read serves the cached case, and the re-read under the
    // lock keeps two threads from both calling the delegate.
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          // If this throws, instance stays UNINITIALIZED and the next get() calls the delegate
          // again.
          result = delegate.get();
          // A recursive get() from inside the delegate may already have stored a value.
          Object currentInstance = instance;
          // A recursive call that stored the same reference is accepted; a different reference
          // means the two calls disagree.
          if (currentInstance != UNINITIALIZED && currentInstance != result) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning "
                    + "different results: "
                    + currentInstance
                    + " & "
                    + result
                    + ". This is likely due to a circular dependency.");
          }
          instance = result;
          // Cleared only after instance is set, so later calls never reach the delegate and it can
          // be garbage collected.
          delegate = null;
        }
      }
    }
    @SuppressWarnings("unchecked")
    T typedResult = (T) result;
    return typedResult;
  }
}
