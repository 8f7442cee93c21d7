/*
 * Lets a frame return its caller's frame, so frames link into a chain.
 */
package app.coroutine;

public interface StackFrame {
  StackFrame getCallerFrame();

}
