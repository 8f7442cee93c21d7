/*
 * Holds the task DAO for callers; dao and videoTaskDao are the same object, set once in the
 * constructor.
 */
package data;

import app.db.TaskInfoDao;

/** The AI video tasks. */
public final class AppDataBaseDaoWrapper {
    public final TaskInfoDao dao;
    public final TaskInfoDao videoTaskDao;

    public AppDataBaseDaoWrapper(TaskInfoDao dao) {
        this.dao = dao;
        this.videoTaskDao = dao;
    }
}
