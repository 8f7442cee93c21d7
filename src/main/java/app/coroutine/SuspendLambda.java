/*
 * Adds a caller-supplied arity, reported by e(), to ContinuationImpl, which takes its context from
 * the completion; toString uses v_2.a only when tag is null.
 */
package app.coroutine;

import b9.e_2;

import m9.v_2;

public abstract class SuspendLambda extends ContinuationImpl implements m9.h_2<Object> {
  public final int arity;

  public SuspendLambda(int arity, e_2<Object> completion) {
    super(completion);
    this.arity = arity;
  }

  @Override
  public final int e() {
    return arity;
  }

  @Override
  public final String toString() {
    return tag == null
        ? v_2.a(this)
        : super.toString();
  }
}
