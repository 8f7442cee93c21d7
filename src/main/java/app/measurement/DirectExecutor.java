/*
 * Runs each submitted task immediately on the calling thread, with no queue.
 */
package app.measurement;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {

  @Override
  public final void execute(Runnable command) {
    command.run();
  }
}
