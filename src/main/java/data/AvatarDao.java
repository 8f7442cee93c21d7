/*
 * Wraps the generated-image DAO. cleanup hands the DAO to the Kotlin cleanup routine and returns
 * that routine's suspended result. insert stores one image through the DAO's batch insert as a
 * one-element list.
 */
package data;

import app.db.GeneratedImageDao;
import app.model.GeneratedImage;
import java.util.Collections;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The images generated for avatar tasks. */
public final class AvatarDao {
    public final GeneratedImageDao dao;

    public AvatarDao(GeneratedImageDao dao) {
        this.dao = dao;
    }

    /** The start-up tidy (see AvatarDaoCleanupKt.cleanupImages); suspends. */
    public Object cleanup(Continuation<? super Unit> continuation) {
        return AvatarDaoCleanupKt.cleanupImages(dao, continuation);
    }

    /** Stores one image (the insert aborts on a row with the same key). Runs on the calling thread. */
    public void insert(GeneratedImage image) {
        dao.insertAll(Collections.singletonList(image));
    }
}
