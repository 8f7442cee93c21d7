package app.db;

import app.model.TaskInfoModel;
import androidx.sqlite.SQLiteConnection;

import function.UnaryCallback;

import runtime.NullChecks;

/**
 * Runs the repository's update adapter for one task inside the given connection.
 */
public final class TaskQueryBlock2 implements UnaryCallback {

  public final TaskInfoDaoImpl repository;

  public final TaskInfoModel task;

  public TaskQueryBlock2(TaskInfoDaoImpl repository, TaskInfoModel task) {
    this.repository = repository;
    this.task = task;
  }

  @Override
  public final Object call(Object arg) {
    final SQLiteConnection _connection = (SQLiteConnection)arg;
    NullChecks.checkParameter(_connection, "_connection");
    // Returns whatever the adapter returns, unchanged.
    return repository.updateAdapter.handle(_connection, task);
  }
}
