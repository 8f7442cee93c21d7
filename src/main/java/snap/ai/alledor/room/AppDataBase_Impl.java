package snap.ai.alledor.room;

import F1.G_2;
import F1.InvalidationTracker;
import F1.M_2;

import factories.TaskInfoDaoFactory;

import schema.ImageDataSourceFactory;
import app.room.schema.VideoDbOpenDelegate;

import app.db.CreditDao;
import app.db.ImageDataSource;
import app.db.TaskInfoDao;

import X8.m_2;

import Y8.EmptyList;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import m9.Reflection;

import s9.KClass;

/**
 * Concrete database. Each DAO accessor returns the value held by a field filled once in the
 * constructor.
 */
public final class AppDataBase_Impl extends AppDataBase {
    public final m_2 creditRecordDao$delegate;
    public final m_2 historyRecordDao$delegate;
    public final m_2 videoTaskDao$delegate;

    public AppDataBase_Impl() {
        this.videoTaskDao$delegate = new m_2<>(new ImageDataSourceFactory(this, 0));
        this.creditRecordDao$delegate = new m_2<>(new M_2(this, 1));
        this.historyRecordDao$delegate = new m_2<>(new TaskInfoDaoFactory(this, 1));
    }

    @Override
    public final InvalidationTracker e() {
        LinkedHashMap shadowTables = new LinkedHashMap<>();
        LinkedHashMap viewTables = new LinkedHashMap<>();
        // Only these tables are tracked for change notifications. A table added to the schema must
        // also be listed here, or queries on it will not see updates.
        return new InvalidationTracker(this, shadowTables, viewTables, "ai_video_task", "credit_record", "history_record");
    }

    @Override
    public final G_2 f() {
        // The open delegate creates or validates the schema when the database file is opened.
        return new VideoDbOpenDelegate(this);
    }

    @Override
    public final List d(LinkedHashMap autoMigrationSpecs) {
        // No auto-migrations are supplied. Version upgrades rely on the manual migrations in
        // AppDataBase.
        return new ArrayList<>();
    }

    @Override
    public final CreditDao creditRecordDao() {
        return (CreditDao) this.creditRecordDao$delegate.getValue();
    }

    @Override
    public final Set<KClass<Object>> l() {
        return new LinkedHashSet<>();
    }

    @Override
    public final LinkedHashMap n() {
        // Each DAO class maps to an empty list, meaning none of them needs a type converter.
        LinkedHashMap typeConverters = new LinkedHashMap<>();
        typeConverters.put(Reflection.a(ImageDataSource.class), EmptyList.m);
        typeConverters.put(Reflection.a(CreditDao.class), EmptyList.m);
        typeConverters.put(Reflection.a(TaskInfoDao.class), EmptyList.m);
        return typeConverters;
    }

    @Override
    public final TaskInfoDao historyRecordDao() {
        return (TaskInfoDao) this.historyRecordDao$delegate.getValue();
    }

    @Override
    public final ImageDataSource videoTaskDao() {
        return (ImageDataSource) this.videoTaskDao$delegate.getValue();
    }
}
