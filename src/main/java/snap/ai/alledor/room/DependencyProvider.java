/*
 * The avatar database lazy reuses AvatarDatabase.instance if it is set, and otherwise builds the
 * "avatar_database" file and stores it there. Each repository lazy pulls its DAO from its database
 * lazy, so first use of a repository also creates that database object. Several getters return the
 * one shared AppDataBaseDaoWrapper.
 */
package snap.ai.alledor.room;

import androidx.room.Room;
import app.room.AppDatabaseProvider;
import app.room.schema.AppDataBaseProvider;
import data.AvatarDatabaseDaoWrapper;
import data.CreditRepository;
import kotlin.Lazy;
import kotlin.LazyKt;
import snap.ai.aiart.App;

import data.AppDataBaseDaoWrapper;
import data.AvatarDao;
import data.AvatarDaoWrapper;


/**
 * Process-wide holders for the two databases and the repositories over their tables, each made on
 * first use.
 */
public final class DependencyProvider {
    static {
        avatarDatabaseLazy = LazyKt.lazy(() -> {
            // The Companion lock plus the null check mean a stored instance is returned rather
            // than a second one being built.
            synchronized (AvatarDatabase.Companion) {
                if (AvatarDatabase.instance == null) {
                    AvatarDatabase.instance = Room.databaseBuilder(App.appContext, AvatarDatabase.class, "avatar_database").build();
                }
                return AvatarDatabase.instance;
            }
        });
        appDataBaseLazy = LazyKt.lazy(new AppDatabaseProvider(1));
        // The lambdas read the database lazies only when they run, so their order in this block
        // does not matter.
        cache$delegate = LazyKt.lazy(() -> new AvatarDatabaseDaoWrapper(DependencyProvider.avatarDatabaseLazy.getValue().originalImageDao()));
        historyRepository$delegate = LazyKt.lazy(() -> new CreditRepository(DependencyProvider.appDataBaseLazy.getValue().creditRecordDao()));
        avatarDao$delegate = LazyKt.lazy(() -> new AvatarDao(DependencyProvider.avatarDatabaseLazy.getValue().generatedImageDao()));
        avatarDaoWrapper$delegate = LazyKt.lazy(() -> new AvatarDaoWrapper(DependencyProvider.avatarDatabaseLazy.getValue().taskInfoDao()));
        appDataBaseDaoWrapper$delegate = LazyKt.lazy(new AppDataBaseProvider(0));
        // These aliases share the same Lazy objects and must come after the assignments they read,
        // or they would read null.
        cacheLazy = DependencyProvider.cache$delegate;
        ioLazy = DependencyProvider.historyRepository$delegate;
    }

    public static AvatarDaoWrapper avatarDaoWrapper() {
        // The first call runs the initializer; later calls return the same wrapper.
        return (AvatarDaoWrapper) avatarDaoWrapper$delegate.getValue();
    }

    public static AppDataBaseDaoWrapper appDataBaseDaoWrapper() {
        return (AppDataBaseDaoWrapper) appDataBaseDaoWrapper$delegate.getValue();
    }

    public static AvatarDao avatarDao() {
        return (AvatarDao) avatarDao$delegate.getValue();
    }
    public static final Lazy<AvatarDatabase> avatarDatabaseLazy;
    public static final Lazy<AppDataBase> appDataBaseLazy;
    public static final Lazy<AvatarDatabaseDaoWrapper> cache$delegate;
    /** The credit records. */
    public static final Lazy<CreditRepository> historyRepository$delegate;
    public static final Lazy<AvatarDao> avatarDao$delegate;
    public static final Lazy<AvatarDaoWrapper> avatarDaoWrapper$delegate;
    public static final Lazy<AppDataBaseDaoWrapper> appDataBaseDaoWrapper$delegate;
    /** The photos uploaded for avatar tasks. */
    public static final Lazy<AvatarDatabaseDaoWrapper> cacheLazy;
    /** The credit records. */
    public static final Lazy<CreditRepository> ioLazy;

    /** The avatar tasks. */
    public static AvatarDaoWrapper getRemoteRepository() {
        return avatarDaoWrapper();
    }

    /** The images generated for avatar tasks. */
    public static AvatarDao getHistoryRepository() {
        return avatarDao();
    }

    /** The AI video tasks. */
    public static AppDataBaseDaoWrapper getSettings() {
        return appDataBaseDaoWrapper();
    }

    /**
     * getSettings, getVideoRepository, getTaskRepository, getInstance and getDB all return the
     * same wrapper object.
     */
    public static AppDataBaseDaoWrapper getVideoRepository() {
        return appDataBaseDaoWrapper();
    }

    public static AppDataBaseDaoWrapper getTaskRepository() {
        return appDataBaseDaoWrapper();
    }

    public static AppDataBaseDaoWrapper getInstance() {
        return appDataBaseDaoWrapper();
    }

    public static AppDataBaseDaoWrapper getDB() {
        return appDataBaseDaoWrapper();
    }
}
