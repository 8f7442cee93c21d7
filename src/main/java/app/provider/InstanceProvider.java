/*
 * Wraps one fixed value and returns that same reference from every get().
 */
package app.provider;

public final class InstanceProvider<T> implements ScopedProvider<T>, c7.a_2<T> {
  /**
   * This factory rejects null with a NullPointerException, while the public constructor accepts
   * null unchecked.
   */
  public static <T> InstanceProvider<T> ofNonNull(T instance) {
    if (instance == null) {
      throw new NullPointerException("instance cannot be null");
    }
    return new InstanceProvider<>(instance);
  }

  public final T instance;

  public InstanceProvider(T instance) {
    this.instance = instance;
  }

  @Override
  public T get() {
    return instance;
  }
}
