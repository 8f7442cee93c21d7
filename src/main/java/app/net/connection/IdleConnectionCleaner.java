package app.net.connection;

import app.dispatch.BaseTimeFilter;

import app.task.AppCleaner;

import java.net.Socket;

/**
 * Background task that cleans up idle connections.
 *
 * 用于清理空闲连接的后台任务类。
 */
public final class IdleConnectionCleaner extends AppCleaner {

  public final ConnectionPool pool;

  public IdleConnectionCleaner(ConnectionPool pool,String name) {
    super(name, true);
    this.pool = pool;
  }

  /** Returns the delay in nanoseconds until the next run, 0 to run again now, or -1 to stop. */
  @Override public final long runOnce() {
    ConnectionPool pool = this.pool;
    long now = System.nanoTime();
    int idleConnectionCount = 0;
    // Starts at the lowest long so the first idle connection found always becomes the longest idle
    // one.
    long longestIdleDurationNs = Long.MIN_VALUE;
    PooledConnection longestIdleConnection = null;
    int inUseConnectionCount = 0;
    for (PooledConnection connection : pool.connections) {
      synchronized (connection) {
        // A positive allocation count means the connection is in use; the check runs under the
        // connection's lock.
        if (pool.pruneAndGetAllocationCount(connection, now) > 0) {
          inUseConnectionCount++;
        } else {
          idleConnectionCount++;
          long idleDurationNs = now - connection.idleAtNs;
          if (idleDurationNs > longestIdleDurationNs) {
            longestIdleConnection = connection;
            longestIdleDurationNs = idleDurationNs;
          }
        }
      }
    }
    long keepAliveDurationNs = pool.keepAliveDurationNs;
    // Nothing to evict yet: wait for the longest idle connection to expire.
    if (longestIdleDurationNs < keepAliveDurationNs && idleConnectionCount <= 5) {
      // Wait only until the oldest idle connection reaches keep-alive, e.g. keep-alive 300 s and
      // idle 120 s gives 180 s.
      if (idleConnectionCount > 0) {
        return keepAliveDurationNs - longestIdleDurationNs;
      }
      // Only busy connections: check again after one full keep-alive.
      if (inUseConnectionCount > 0) {
        return keepAliveDurationNs;
      }
      // The pool is empty, so -1 stops this cleaner.
      return -1L;
    }
    synchronized (longestIdleConnection) {
      if (!longestIdleConnection.calls.isEmpty()) {
        return 0L;
      }
      // The connection was used again since it was picked.
      if (longestIdleConnection.idleAtNs + longestIdleDurationNs != now) {
        return 0L;
      }
      // Blocks new calls before removal, while the lock is still held.
      longestIdleConnection.noNewCalls = true;
      pool.connections.remove(longestIdleConnection);
    }
    Socket socket = longestIdleConnection.socket;
    // The socket is closed outside the connection lock.
    BaseTimeFilter.closeQuietly(socket);
    if (pool.connections.isEmpty()) {
      pool.cleanupQueue.cancelAll();
    }
    // Run again at once, since more connections may be ready for eviction.
    return 0L;
  }
}
