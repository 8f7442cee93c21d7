/*
 * Declares the Room database for credit records, AI video tasks and history records, with its
 * three DAO accessors, a static instance slot and hand-written schema migrations from version 1 up
 * to 4.
 */
package snap.ai.alledor.room;

import androidx.room.RoomDatabase;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.db.CreditDao;
import app.db.ImageDataSource;
import app.db.TaskInfoDao;

import kotlin.jvm.internal.Intrinsics;

public abstract class AppDataBase extends RoomDatabase {
    public abstract CreditDao creditRecordDao();

    public abstract ImageDataSource historyRecordDao();

    public abstract TaskInfoDao videoTaskDao();
    public static final Companion Companion = new Companion();
    /**
     * volatile so an instance stored by one thread is seen by the others.
     */
    public static volatile AppDataBase instance;
    /**
     * Version 1 to 2 only adds the credit_record table; IF NOT EXISTS lets the statement pass if
     * the table is already there.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public final void migrate(SupportSQLiteDatabase db) {
            Intrinsics.checkNotNullParameter(db, "db");
            db.execSQL("CREATE TABLE IF NOT EXISTS credit_record (\n    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    action INTEGER NOT NULL,\n    useType INTEGER NOT NULL,\n    totalCredit INTEGER NOT NULL,\n    freeCredit INTEGER NOT NULL,\n    buyCredit INTEGER NOT NULL,\n    shareCredit INTEGER NOT NULL,\n    useDate INTEGER NOT NULL\n)");
        }
    };
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public final void migrate(SupportSQLiteDatabase db) {
            Intrinsics.checkNotNullParameter(db, "db");
            // SQLite rejects adding a NOT NULL column without a default, so existing task rows get
            // an empty scoreGroup.
            db.execSQL("ALTER TABLE ai_video_task ADD COLUMN scoreGroup TEXT NOT NULL DEFAULT ''");
        }
    };
    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public final void migrate(SupportSQLiteDatabase db) {
            Intrinsics.checkNotNullParameter(db, "db");
            // Version 3 to 4 creates history_record; packageId, imageWidth and imageHeight carry
            // defaults.
            db.execSQL("CREATE TABLE IF NOT EXISTS history_record (\n    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    styleType INTEGER NOT NULL,\n    styleName TEXT NOT NULL,\n    imagePath TEXT NOT NULL,\n    imageUrl TEXT NOT NULL,\n    isSaved INTEGER NOT NULL,\n    styleId TEXT NOT NULL,\n    packageId TEXT NOT NULL DEFAULT '',\n    imageWidth INTEGER NOT NULL DEFAULT 0,\n    imageHeight INTEGER NOT NULL DEFAULT 0,\n    createDate INTEGER NOT NULL\n)");
        }
    };

    public static final class Companion {
    }
}
