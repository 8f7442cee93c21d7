/*
 * Continuation base whose context is fixed to i_2.m, with arity set to 2 and reported by e().
 */
package app.coroutine;

import b9.e_2;
import b9.i_2;

import m9.v_2;

public abstract class RestrictedContinuation extends ContinuationBase
    implements m9.h_2<Object> {

  @SuppressWarnings("unchecked")
  public RestrictedContinuation(e_2 completion) {
    super(completion);
    // A null completion is allowed, but a non-null one must already carry i_2.m, or construction
    // fails.
    if (completion != null && completion.getContext() != i_2.m) {
      throw new IllegalArgumentException("Coroutines with restricted suspension must have "
          + "EmptyCoroutineContext");
    }
    arity = 2;
  }

  public final int arity;

  @Override
  public final int e() {
    return arity;
  }

  @Override
  public final b9.h_2 getContext() {
    return i_2.m;
  }

  @Override
  public final String toString() {
    // Without a tag, the text comes from v_2.a; otherwise ContinuationBase's toString is used.
    return tag == null
        ? v_2.a(this)
        : super.toString();
  }
}
