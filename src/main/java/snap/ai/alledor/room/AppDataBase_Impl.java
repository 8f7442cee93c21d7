/*
 * Implements AppDataBase for Room. Each DAO accessor returns an implementation built lazily on
 * first call and reused afterwards, and all three are bound to this database object. Change
 * tracking and clearing cover the same three tables: ai_video_task, credit_record and
 * history_record. Opening is handed to VideoDbOpenDelegate, and no automatic migrations or type
 * converters are declared.
 */
package snap.ai.alledor.room;

import androidx.room.RoomOpenDelegateMarker;
import androidx.room.InvalidationTracker;
import androidx.sqlite.SQLiteConnection;
import app.db.CreditDaoImpl;
import app.db.HistoryRecordDao;
import app.db.MivoViaTaskDaoImpl;
import app.room.schema.VideoDbOpenDelegate;

import app.db.CreditDao;
import app.db.ImageDataSource;
import app.db.TaskInfoDao;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

public final class AppDataBase_Impl extends AppDataBase {
    public final Lazy creditRecordDao$delegate;
    public final Lazy historyRecordDao$delegate;
    public final Lazy videoTaskDao$delegate;

    public AppDataBase_Impl() {
        // Kotlin's lazy defaults to synchronized initialization, so concurrent first calls still
        // build one DAO each.
        this.videoTaskDao$delegate = LazyKt.lazy(() -> new MivoViaTaskDaoImpl(this));
        this.creditRecordDao$delegate = LazyKt.lazy(() -> new CreditDaoImpl(this));
        this.historyRecordDao$delegate = LazyKt.lazy(() -> new HistoryRecordDao(this));
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Empty maps mean no shadow tables or views need mapping to their base tables.
        LinkedHashMap shadowTables = new LinkedHashMap<>();
        LinkedHashMap viewTables = new LinkedHashMap<>();
        // Only these table names reach invalidation observers; changes to any table not listed
        // here would not be reported.
        return new InvalidationTracker(this, shadowTables, viewTables, "ai_video_task", "credit_record", "history_record");
    }

    @Override
    public final RoomOpenDelegateMarker createOpenDelegate() {
        return new VideoDbOpenDelegate(this);
    }

    @Override
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public final CreditDao creditRecordDao() {
        // The Lazy holds an untyped value, hence the cast; the object returned is the
        // CreditDaoImpl built in the constructor.
        return (CreditDao) this.creditRecordDao$delegate.getValue();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet<>();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverterClasses() {
        LinkedHashMap typeConverters = new LinkedHashMap<>();
        // Each DAO maps to an empty list, meaning none of them needs a type converter.
        typeConverters.put(Reflection.getOrCreateKotlinClass(ImageDataSource.class), CollectionsKt.emptyList());
        typeConverters.put(Reflection.getOrCreateKotlinClass(CreditDao.class), CollectionsKt.emptyList());
        typeConverters.put(Reflection.getOrCreateKotlinClass(TaskInfoDao.class), CollectionsKt.emptyList());
        return typeConverters;
    }

    @Override
    public final ImageDataSource historyRecordDao() {
        return (ImageDataSource) this.historyRecordDao$delegate.getValue();
    }

    @Override
    public final TaskInfoDao videoTaskDao() {
        return (TaskInfoDao) this.videoTaskDao$delegate.getValue();
    }

    @Override
    public final void clearAllTables() {
        // false tells Room there are no foreign keys to switch off while the rows are deleted.
        performClear(false, "ai_video_task", "credit_record", "history_record");
    }

    /** Called by the open delegate once the database is open; starts table-change tracking. */
    public final void internalOnOpen(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }
}
