/*
 * Holds a TaskInfoDaoImpl and one TaskInfoModel; when invoked with a SQLiteConnection, it passes
 * the connection and task to the DAO's updateAdapter.handle and returns that result.
 */
package app.db;

import app.model.TaskInfoModel;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class TaskQueryBlock2 implements Function1 {

  public final TaskInfoDaoImpl repository;

  public final TaskInfoModel task;

  public TaskQueryBlock2(TaskInfoDaoImpl repository, TaskInfoModel task) {
    this.repository = repository;
    this.task = task;
  }

  @Override
  public final Object invoke(Object arg) {
    final SQLiteConnection _connection = (SQLiteConnection)arg;
    Intrinsics.checkNotNullParameter(_connection, "_connection");
    return repository.updateAdapter.handle(_connection, task);
  }
}
