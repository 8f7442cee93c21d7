/*
 * Room implementation of AvatarDatabase over generated_images, original_images and
 * task_info_model. Each DAO is built lazily on its first accessor call and then reused. The
 * tracker and clearAllTables name the same three tables, and opening is handed to
 * AvatarDatabaseOpenDelegate. No automatic migrations or type converters are declared.
 */
package snap.ai.alledor.room;

import androidx.room.RoomOpenDelegateMarker;
import androidx.room.InvalidationTracker;

import app.room.schema.AvatarDatabaseOpenDelegate;

import app.db.AppDao;
import app.db.GeneratedImageDao;
import app.db.ImageDao;
import app.db.ImageDaoImpl;
import app.db.ImageDaoImpl2;
import app.db.TaskInfoDaoImpl;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Reflection;
import java.util.Map;
import androidx.sqlite.SQLiteConnection;

public final class AvatarDatabase_Impl extends AvatarDatabase {
    public final Lazy generatedImageDaoLazy;
    public final Lazy originalImageDaoLazy;
    public final Lazy taskInfoDaoLazy;

    public AvatarDatabase_Impl() {
        // The class names don't follow the accessors: generated images come from ImageDaoImpl2,
        // original images from ImageDaoImpl and tasks from TaskInfoDaoImpl.
        this.generatedImageDaoLazy = LazyKt.lazy(() -> new ImageDaoImpl2(this));
        this.originalImageDaoLazy = LazyKt.lazy(() -> new ImageDaoImpl(this));
        this.taskInfoDaoLazy = LazyKt.lazy(() -> new TaskInfoDaoImpl(this));
    }

    @Override
    public final GeneratedImageDao generatedImageDao() {
        // Casts the Lazy's untyped value; synchronized lazy creation gives one DAO per database
        // object.
        return (GeneratedImageDao) this.generatedImageDaoLazy.getValue();
    }

    @Override
    public final ImageDao originalImageDao() {
        return (ImageDao) this.originalImageDaoLazy.getValue();
    }

    @Override
    public final AppDao taskInfoDao() {
        return (AppDao) this.taskInfoDaoLazy.getValue();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        LinkedHashMap shadowTables = new LinkedHashMap<>();
        LinkedHashMap viewTables = new LinkedHashMap<>();
        // Changes to any table not named here are not reported to observers.
        return new InvalidationTracker(this, shadowTables, viewTables, "generated_images", "original_images", "task_info_model");
    }

    @Override
    public final RoomOpenDelegateMarker createOpenDelegate() {
        return new AvatarDatabaseOpenDelegate(this);
    }

    @Override
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        // No automatic migrations; the spec map is not consulted.
        return new ArrayList<>();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet<>();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverterClasses() {
        LinkedHashMap typeConverters = new LinkedHashMap<>();
        // Empty lists mean none of the three DAOs needs a type converter.
        typeConverters.put(Reflection.getOrCreateKotlinClass(GeneratedImageDao.class), CollectionsKt.emptyList());
        typeConverters.put(Reflection.getOrCreateKotlinClass(ImageDao.class), CollectionsKt.emptyList());
        typeConverters.put(Reflection.getOrCreateKotlinClass(AppDao.class), CollectionsKt.emptyList());
        return typeConverters;
    }

    @Override
    public final void clearAllTables() {
        // Deletes rows from all three tables; false means no foreign-key checks are paused.
        performClear(false, "generated_images", "original_images", "task_info_model");
    }

    /** Called by the open delegate once the database is open; starts table-change tracking. */
    public final void internalOnOpen(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }
}
