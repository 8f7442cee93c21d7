/*
 * Keeps a context next to the completion passed to ContinuationBase. On release, it hands any
 * cached intercepted value back through that context and then marks the value completed.
 */
package app.coroutine;

import b9.e_2;
import b9.f_2;
import b9.h_2;

import m9.k_2;

public abstract class ContinuationImpl extends ContinuationBase {

  public transient e_2<Object> intercepted;
  public final h_2 context;

  public ContinuationImpl(e_2<Object> completion, h_2 _context) {
    super(completion);
    this.context = _context;
  }

  public ContinuationImpl(e_2<Object> completion) {
    // With no explicit context, this takes the completion's context; a null completion leaves the
    // context null.
    this(completion, completion != null ? completion.getContext() : null);
  }

  @Override
  public h_2 getContext() {
    k_2.b(context);
    return context;
  }

  @Override
  public void releaseIntercepted() {
    final e_2<Object> intercepted = this.intercepted;
    // Skipped when nothing was intercepted or the field still points at this object; in both cases
    // the field then becomes CompletedContinuation.INSTANCE.
    if (intercepted != null && intercepted != this) {
      final h_2.a_2 interceptor = getContext().J(f_2.a_2.m);
      k_2.b(interceptor);
      ((f_2) interceptor).Q(intercepted);
    }
    this.intercepted = CompletedContinuation.INSTANCE;
  }
}
