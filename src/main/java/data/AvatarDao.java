package data;

import app.db.GeneratedImageDao;

/** The images generated for avatar tasks. */
public final class AvatarDao {
    public final GeneratedImageDao dao;

    public AvatarDao(GeneratedImageDao dao) {
        this.dao = dao;
    }
}
