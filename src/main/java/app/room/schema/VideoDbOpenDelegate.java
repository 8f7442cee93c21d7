/*
 * Room open delegate for a version 4 schema with three tables: ai_video_task, credit_record and
 * history_record. Room calls createAllTables on a new database, dropAllTables for destructive
 * migration, onPreMigrate and onPostMigrate around migrations, onOpen after opening, and
 * onValidateSchema to confirm that the live tables match what the entities expect. The hash
 * written into room_master_table must equal the first hash passed to the superclass, because Room
 * compares the stored hash on open to catch a schema that changed without a version bump.
 */
package app.room.schema;

import androidx.room.RoomOpenDelegate;

import androidx.sqlite.SQLite;

import androidx.room.util.DBUtil;

import androidx.room.util.TableInfo;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.internal.Intrinsics;

import snap.ai.alledor.room.AppDataBase_Impl;

public final class VideoDbOpenDelegate extends RoomOpenDelegate {

    /**
     * The database that owns this delegate; onOpen forwards to it.
     */
    public final AppDataBase_Impl database;

    public VideoDbOpenDelegate(AppDataBase_Impl appDataBase_Impl) {
        // Arguments are the schema version, the identity hash and the legacy identity hash; Room
        // accepts either hash when it checks room_master_table.
        super(4, "9e5e0beacc9f4f4e6ee4d7bf0408e52c", "499b75402da799a9f315a76456eacaf5");
        this.database = appDataBase_Impl;
    }

    @Override
    public final void createAllTables(SQLiteConnection sQLiteConnection) {
        Intrinsics.checkNotNullParameter(sQLiteConnection, "connection");
        // IF NOT EXISTS lets this run on a file that already holds the table without failing. key0
        // to key3 are the only nullable columns; every other column is NOT NULL with no default,
        // so each insert must supply it.
        SQLite.execSQL(sQLiteConnection, "CREATE TABLE IF NOT EXISTS `ai_video_task` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT NOT NULL, `taskId` TEXT NOT NULL, `taskStatus` INTEGER NOT NULL, `buyToken` TEXT NOT NULL, `productId` TEXT NOT NULL, `styleId` TEXT NOT NULL, `styleName` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `localImagePath` TEXT NOT NULL, `serviceImagePath` TEXT NOT NULL, `videoDownLoadUrl` TEXT NOT NULL, `videoSavePath` TEXT NOT NULL, `isSave` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, `feedbackState` INTEGER NOT NULL, `netFileCacheSize` INTEGER NOT NULL, `createSuccessTime` INTEGER NOT NULL, `key0` TEXT, `key1` TEXT, `key2` TEXT, `key3` TEXT, `scoreGroup` TEXT NOT NULL)");
        SQLite.execSQL(sQLiteConnection, "CREATE TABLE IF NOT EXISTS `credit_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `action` INTEGER NOT NULL, `useType` INTEGER NOT NULL, `totalCredit` INTEGER NOT NULL, `freeCredit` INTEGER NOT NULL, `buyCredit` INTEGER NOT NULL, `shareCredit` INTEGER NOT NULL, `useDate` INTEGER NOT NULL)");
        SQLite.execSQL(sQLiteConnection, "CREATE TABLE IF NOT EXISTS `history_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `styleId` TEXT NOT NULL, `packageId` TEXT NOT NULL, `styleType` INTEGER NOT NULL, `styleName` TEXT NOT NULL, `imagePath` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `isSaved` INTEGER NOT NULL, `imageWidth` INTEGER NOT NULL, `imageHeight` INTEGER NOT NULL, `createDate` INTEGER NOT NULL)");
        // Room's bookkeeping table, where the identity hash is stored in a single row.
        SQLite.execSQL(sQLiteConnection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row at id 42, so running creation again overwrites
        // the hash instead of failing on the primary key.
        SQLite.execSQL(sQLiteConnection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9e5e0beacc9f4f4e6ee4d7bf0408e52c')");
    }

    @Override
    public final void dropAllTables(SQLiteConnection sQLiteConnection) {
        Intrinsics.checkNotNullParameter(sQLiteConnection, "connection");
        // Only the three entity tables are dropped; room_master_table is left in place.
        SQLite.execSQL(sQLiteConnection, "DROP TABLE IF EXISTS `ai_video_task`");
        SQLite.execSQL(sQLiteConnection, "DROP TABLE IF EXISTS `credit_record`");
        SQLite.execSQL(sQLiteConnection, "DROP TABLE IF EXISTS `history_record`");
    }

    @Override
    public final void onCreate(SQLiteConnection sQLiteConnection) {
        // Creation needs no extra work here; only the null check runs.
        Intrinsics.checkNotNullParameter(sQLiteConnection, "connection");
    }

    @Override
    public final void onOpen(SQLiteConnection sQLiteConnection) {
        Intrinsics.checkNotNullParameter(sQLiteConnection, "connection");
        // Hands the opened connection to the owning database so its own open handling runs once
        // Room has created or migrated the schema.
        this.database.internalOnOpen(sQLiteConnection);
    }

    @Override
    public final void onPostMigrate(SQLiteConnection sQLiteConnection) {
        // Nothing runs after migration apart from the null check.
        Intrinsics.checkNotNullParameter(sQLiteConnection, "connection");
    }

    @Override
    public final void onPreMigrate(SQLiteConnection sQLiteConnection) {
        Intrinsics.checkNotNullParameter(sQLiteConnection, "connection");
        // Removes any FTS sync triggers before migrations run, so that migration statements do not
        // fire them.
        DBUtil.dropFtsSyncTriggers(sQLiteConnection);
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection sQLiteConnection) {
        Intrinsics.checkNotNullParameter(sQLiteConnection, "connection");
        // Expected columns of ai_video_task, keyed by name. Each Column gives the name, the
        // declared type, the not-null flag, the position in the primary key (1 for id, 0 for the
        // rest), no default value, and a source flag.
        Map linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        linkedHashMap.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, 1));
        linkedHashMap.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 0, null, 1));
        linkedHashMap.put("taskStatus", new TableInfo.Column("taskStatus", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("buyToken", new TableInfo.Column("buyToken", "TEXT", true, 0, null, 1));
        linkedHashMap.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, 1));
        linkedHashMap.put("styleId", new TableInfo.Column("styleId", "TEXT", true, 0, null, 1));
        linkedHashMap.put("styleName", new TableInfo.Column("styleName", "TEXT", true, 0, null, 1));
        linkedHashMap.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("localImagePath", new TableInfo.Column("localImagePath", "TEXT", true, 0, null, 1));
        linkedHashMap.put("serviceImagePath", new TableInfo.Column("serviceImagePath", "TEXT", true, 0, null, 1));
        linkedHashMap.put("videoDownLoadUrl", new TableInfo.Column("videoDownLoadUrl", "TEXT", true, 0, null, 1));
        linkedHashMap.put("videoSavePath", new TableInfo.Column("videoSavePath", "TEXT", true, 0, null, 1));
        linkedHashMap.put("isSave", new TableInfo.Column("isSave", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("feedbackState", new TableInfo.Column("feedbackState", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("netFileCacheSize", new TableInfo.Column("netFileCacheSize", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("createSuccessTime", new TableInfo.Column("createSuccessTime", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("key0", new TableInfo.Column("key0", "TEXT", false, 0, null, 1));
        linkedHashMap.put("key1", new TableInfo.Column("key1", "TEXT", false, 0, null, 1));
        linkedHashMap.put("key2", new TableInfo.Column("key2", "TEXT", false, 0, null, 1));
        linkedHashMap.put("key3", new TableInfo.Column("key3", "TEXT", false, 0, null, 1));
        linkedHashMap.put("scoreGroup", new TableInfo.Column("scoreGroup", "TEXT", true, 0, null, 1));
        // Empty foreign-key and index sets, because the entity declares neither.
        Set linkedHashSet = new LinkedHashSet();
        Set linkedHashSet2 = new LinkedHashSet();
        TableInfo tableInfo = new TableInfo("ai_video_task", linkedHashMap, linkedHashSet, linkedHashSet2);
        // Reads the columns, foreign keys and indices of the table as it exists on this
        // connection.
        TableInfo existingInfo = TableInfo.Companion.read(sQLiteConnection, "ai_video_task");
        // Any mismatch in a column's type, nullability or primary-key position fails validation at
        // once, and the tables after it are not checked.
        if (!tableInfo.equals(existingInfo)) {
            // The message names the table and its entity class and prints the expected and the
            // found table info, which Room puts into the error it raises.
            return new RoomOpenDelegate.ValidationResult(false, "ai_video_task(snap.ai.alledor.room.entity.VideoTask).\n Expected:\n" + tableInfo + "\n Found:\n" + existingInfo);
        }
        // Same check for credit_record: eight INTEGER columns, all NOT NULL, with id as the only
        // key column.
        Map linkedHashMap2 = new LinkedHashMap();
        linkedHashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        linkedHashMap2.put("action", new TableInfo.Column("action", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("useType", new TableInfo.Column("useType", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("totalCredit", new TableInfo.Column("totalCredit", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("freeCredit", new TableInfo.Column("freeCredit", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("buyCredit", new TableInfo.Column("buyCredit", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("shareCredit", new TableInfo.Column("shareCredit", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("useDate", new TableInfo.Column("useDate", "INTEGER", true, 0, null, 1));
        Set linkedHashSet3 = new LinkedHashSet();
        Set linkedHashSet4 = new LinkedHashSet();
        TableInfo tableInfo2 = new TableInfo("credit_record", linkedHashMap2, linkedHashSet3, linkedHashSet4);
        TableInfo existingInfo2 = TableInfo.Companion.read(sQLiteConnection, "credit_record");
        if (!tableInfo2.equals(existingInfo2)) {
            return new RoomOpenDelegate.ValidationResult(false, "credit_record(snap.ai.alledor.room.entity.CreditRecordModel).\n Expected:\n" + tableInfo2 + "\n Found:\n" + existingInfo2);
        }
        // Same check for history_record: eleven columns, a mix of TEXT and INTEGER, all NOT NULL,
        // with id as the only key column.
        Map linkedHashMap3 = new LinkedHashMap();
        linkedHashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        linkedHashMap3.put("styleId", new TableInfo.Column("styleId", "TEXT", true, 0, null, 1));
        linkedHashMap3.put("packageId", new TableInfo.Column("packageId", "TEXT", true, 0, null, 1));
        linkedHashMap3.put("styleType", new TableInfo.Column("styleType", "INTEGER", true, 0, null, 1));
        linkedHashMap3.put("styleName", new TableInfo.Column("styleName", "TEXT", true, 0, null, 1));
        linkedHashMap3.put("imagePath", new TableInfo.Column("imagePath", "TEXT", true, 0, null, 1));
        linkedHashMap3.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
        linkedHashMap3.put("isSaved", new TableInfo.Column("isSaved", "INTEGER", true, 0, null, 1));
        linkedHashMap3.put("imageWidth", new TableInfo.Column("imageWidth", "INTEGER", true, 0, null, 1));
        linkedHashMap3.put("imageHeight", new TableInfo.Column("imageHeight", "INTEGER", true, 0, null, 1));
        linkedHashMap3.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 0, null, 1));
        Set linkedHashSet5 = new LinkedHashSet();
        Set linkedHashSet6 = new LinkedHashSet();
        TableInfo tableInfo3 = new TableInfo("history_record", linkedHashMap3, linkedHashSet5, linkedHashSet6);
        TableInfo existingInfo3 = TableInfo.Companion.read(sQLiteConnection, "history_record");
        if (!tableInfo3.equals(existingInfo3)) {
            return new RoomOpenDelegate.ValidationResult(false, "history_record(snap.ai.alledor.room.entity.HistoryRecord).\n Expected:\n" + tableInfo3 + "\n Found:\n" + existingInfo3);
        }
        // Reached only when all three tables match; a null message means there is no error.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
