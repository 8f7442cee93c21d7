/*
 * Captures a target, an index and a payload so that running it later passes the index and payload
 * to the b field of that target.
 */
package app.util;

public final class BoundTask implements Runnable {
  public final androidx.profileinstaller.b_2 target;
  public final int index;
  public final Object payload;

  public BoundTask(androidx.profileinstaller.b_2 target, int index, Object payload) {
    this.target = target;
    this.index = index;
    this.payload = payload;
  }

  @Override
  public final void run() {
    Object payload = this.payload;
    target.b.b(index, payload);
  }
}
