/*
 * Abstract Room database for avatar images and tasks; instance is the slot DependencyProvider
 * fills under a lock on Companion.
 */
package snap.ai.alledor.room;

import androidx.room.RoomDatabase;

import app.db.AppDao;
import app.db.GeneratedImageDao;
import app.db.ImageDao;

public abstract class AvatarDatabase extends RoomDatabase {

    public static final class Companion {
    }
    public abstract GeneratedImageDao generatedImageDao();

    public abstract ImageDao originalImageDao();

    public abstract AppDao taskInfoDao();
    public static final Companion Companion = new Companion();
    public static AvatarDatabase instance;
}
