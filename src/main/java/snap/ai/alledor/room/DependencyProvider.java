package snap.ai.alledor.room;

import androidx.room.Room;

import app.room.AppDatabaseProvider;
import app.room.schema.AppDataBaseProvider;
import data.AppDataBaseDaoWrapper;
import data.AvatarDao;
import data.AvatarDaoWrapper;
import data.AvatarDatabaseDaoWrapper;
import data.CreditRepository;
import kotlin.Lazy;
import kotlin.LazyKt;
import snap.ai.aiart.App;

/**
 * Process-wide holders for the two databases and the repositories over their tables, each made on
 * first use.
 */
public final class DependencyProvider {
    public static final Lazy<AvatarDatabase> avatarDatabaseLazy = LazyKt.lazy(() -> {
        synchronized (AvatarDatabase.Companion) {
            if (AvatarDatabase.instance == null) {
                AvatarDatabase.instance = Room.databaseBuilder(App.appContext, AvatarDatabase.class, "avatar_database").build();
            }
            return AvatarDatabase.instance;
        }
    });
    public static final Lazy<AppDataBase> appDataBaseLazy = LazyKt.lazy(new AppDatabaseProvider(1));
    /** The avatar tasks. */
    public static final Lazy<AvatarDaoWrapper> remoteLazy = LazyKt.lazy(() -> new AvatarDaoWrapper(avatarDatabaseLazy.getValue().taskInfoDao()));
    /** The images generated for avatar tasks. */
    public static final Lazy<AvatarDao> historyLazy = LazyKt.lazy(() -> new AvatarDao(avatarDatabaseLazy.getValue().generatedImageDao()));
    /** The photos uploaded for avatar tasks. */
    public static final Lazy<AvatarDatabaseDaoWrapper> cacheLazy = LazyKt.lazy(() -> new AvatarDatabaseDaoWrapper(avatarDatabaseLazy.getValue().originalImageDao()));
    /** The AI video tasks. */
    public static final Lazy<AppDataBaseDaoWrapper> settingsLazy = LazyKt.lazy(new AppDataBaseProvider(0));
    /** The credit records. */
    public static final Lazy<CreditRepository> ioLazy = LazyKt.lazy(() -> new CreditRepository(appDataBaseLazy.getValue().creditRecordDao()));

    private DependencyProvider() {
    }

    public static AvatarDaoWrapper getRemoteRepository() {
        return remoteLazy.getValue();
    }

    public static AvatarDao getHistoryRepository() {
        return historyLazy.getValue();
    }

    public static AppDataBaseDaoWrapper getSettings() {
        return settingsLazy.getValue();
    }

    public static AppDataBaseDaoWrapper getVideoRepository() {
        return settingsLazy.getValue();
    }

    public static AppDataBaseDaoWrapper getTaskRepository() {
        return settingsLazy.getValue();
    }

    public static AppDataBaseDaoWrapper getInstance() {
        return settingsLazy.getValue();
    }

    public static AppDataBaseDaoWrapper getDB() {
        return settingsLazy.getValue();
    }
}
