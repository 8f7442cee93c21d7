/*
 * A mutable holder with public fields and no constructor. bean starts null and index starts at
 * zero.
 */
package app.video2;

import removal.RemovalBean;

/** A generation request waiting in RemovalTask.pendingTasks: its bean and the mode to start it with. */
public final class QueueItem {
    public RemovalBean bean;
    public int index;
}
