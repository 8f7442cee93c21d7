/*
 * Holds the uploaded-photo DAO for callers; it is set once in the constructor and cannot be
 * replaced.
 */
package data;

import app.db.ImageDao;

/** The photos the user uploaded for avatar tasks. */
public final class AvatarDatabaseDaoWrapper {
    public final ImageDao dao;

    public AvatarDatabaseDaoWrapper(ImageDao dao) {
        this.dao = dao;
    }
}
