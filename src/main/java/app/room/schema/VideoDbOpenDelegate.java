package app.room.schema;

import F1.F_2;

import F4.b_2;

import F5.n_2;

import L1.k_2;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import N1.a_2;

import snap.ai.alledor.room.AppDataBase_Impl;

/**
 * Open delegate for schema version 4; the first hash is the identity hash written into
 * room_master_table, so the two must change together.
 */
public final class VideoDbOpenDelegate extends F_2 {

    public final AppDataBase_Impl database;

    public VideoDbOpenDelegate(AppDataBase_Impl appDataBase_Impl) {
        // Version 4 and both hashes must match the entity definitions, or opening an existing
        // database is treated as a schema change.
        super(4, "9e5e0beacc9f4f4e6ee4d7bf0408e52c", "4990f59f3e8814a0c52da46f3a3a57ef");
        this.database = appDataBase_Impl;
    }

    @Override
    public final void a(a_2 sQLiteConnection) {
        m9.k_2.e(sQLiteConnection, "connection");
        // Column names, types and NOT NULL flags here must agree with the expected map in g, or
        // validation fails right after creation.
        b_2.f(sQLiteConnection, "CREATE TABLE IF NOT EXISTS `ai_video_task` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT NOT NULL, `taskId` TEXT NOT NULL, `taskStatus` INTEGER NOT NULL, `buyToken` TEXT NOT NULL, `productId` TEXT NOT NULL, `styleId` TEXT NOT NULL, `styleName` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `localImagePath` TEXT NOT NULL, `serviceImagePath` TEXT NOT NULL, `videoDownLoadUrl` TEXT NOT NULL, `videoSavePath` TEXT NOT NULL, `isSave` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, `feedbackState` INTEGER NOT NULL, `netFileCacheSize` INTEGER NOT NULL, `createSuccessTime` INTEGER NOT NULL, `key0` TEXT, `key1` TEXT, `key2` TEXT, `key3` TEXT, `scoreGroup` TEXT NOT NULL)");
        b_2.f(sQLiteConnection, "CREATE TABLE IF NOT EXISTS `credit_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `action` INTEGER NOT NULL, `useType` INTEGER NOT NULL, `totalCredit` INTEGER NOT NULL, `freeCredit` INTEGER NOT NULL, `buyCredit` INTEGER NOT NULL, `shareCredit` INTEGER NOT NULL, `useDate` INTEGER NOT NULL)");
        b_2.f(sQLiteConnection, "CREATE TABLE IF NOT EXISTS `history_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `styleId` TEXT NOT NULL, `packageId` TEXT NOT NULL, `styleType` INTEGER NOT NULL, `styleName` TEXT NOT NULL, `imagePath` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `isSaved` INTEGER NOT NULL, `imageWidth` INTEGER NOT NULL, `imageHeight` INTEGER NOT NULL, `createDate` INTEGER NOT NULL)");
        b_2.f(sQLiteConnection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 holds the identity hash; INSERT OR REPLACE keeps a single row on repeated
        // runs.
        b_2.f(sQLiteConnection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9e5e0beacc9f4f4e6ee4d7bf0408e52c')");
    }

    @Override
    public final void b(a_2 sQLiteConnection) {
        m9.k_2.e(sQLiteConnection, "connection");
        b_2.f(sQLiteConnection, "DROP TABLE IF EXISTS `ai_video_task`");
        b_2.f(sQLiteConnection, "DROP TABLE IF EXISTS `credit_record`");
        b_2.f(sQLiteConnection, "DROP TABLE IF EXISTS `history_record`");
    }

    @Override
    public final void c(a_2 sQLiteConnection) {
        m9.k_2.e(sQLiteConnection, "connection");
    }

    @Override
    public final void d(a_2 sQLiteConnection) {
        // Hands the opened connection to the database object; this delegate adds no work of its
        // own on open.
        m9.k_2.e(sQLiteConnection, "connection");
        this.database.s(sQLiteConnection);
    }

    @Override
    public final void e(a_2 sQLiteConnection) {
        m9.k_2.e(sQLiteConnection, "connection");
    }

    @Override
    public final void f(a_2 sQLiteConnection) {
        m9.k_2.e(sQLiteConnection, "connection");
        n_2.g(sQLiteConnection);
    }

    @Override
    public final F_2.a_2 g(a_2 sQLiteConnection) {
        m9.k_2.e(sQLiteConnection, "connection");
        Map linkedHashMap = new LinkedHashMap();
        // Only id has a nonzero primary-key position of 1; every other column passes 0.
        linkedHashMap.put("id", new k_2.a_2(1, "id", "INTEGER", null, true, 1));
        linkedHashMap.put("uid", new k_2.a_2(0, "uid", "TEXT", null, true, 1));
        linkedHashMap.put("taskId", new k_2.a_2(0, "taskId", "TEXT", null, true, 1));
        linkedHashMap.put("taskStatus", new k_2.a_2(0, "taskStatus", "INTEGER", null, true, 1));
        linkedHashMap.put("buyToken", new k_2.a_2(0, "buyToken", "TEXT", null, true, 1));
        linkedHashMap.put("productId", new k_2.a_2(0, "productId", "TEXT", null, true, 1));
        linkedHashMap.put("styleId", new k_2.a_2(0, "styleId", "TEXT", null, true, 1));
        linkedHashMap.put("styleName", new k_2.a_2(0, "styleName", "TEXT", null, true, 1));
        linkedHashMap.put("startTime", new k_2.a_2(0, "startTime", "INTEGER", null, true, 1));
        linkedHashMap.put("localImagePath", new k_2.a_2(0, "localImagePath", "TEXT", null, true, 1));
        linkedHashMap.put("serviceImagePath", new k_2.a_2(0, "serviceImagePath", "TEXT", null, true, 1));
        linkedHashMap.put("videoDownLoadUrl", new k_2.a_2(0, "videoDownLoadUrl", "TEXT", null, true, 1));
        linkedHashMap.put("videoSavePath", new k_2.a_2(0, "videoSavePath", "TEXT", null, true, 1));
        linkedHashMap.put("isSave", new k_2.a_2(0, "isSave", "INTEGER", null, true, 1));
        linkedHashMap.put("isNew", new k_2.a_2(0, "isNew", "INTEGER", null, true, 1));
        linkedHashMap.put("feedbackState", new k_2.a_2(0, "feedbackState", "INTEGER", null, true, 1));
        linkedHashMap.put("netFileCacheSize", new k_2.a_2(0, "netFileCacheSize", "INTEGER", null, true, 1));
        linkedHashMap.put("createSuccessTime", new k_2.a_2(0, "createSuccessTime", "INTEGER", null, true, 1));
        // key0 to key3 are the only nullable columns, matching the missing NOT NULL in the CREATE
        // statement.
        linkedHashMap.put("key0", new k_2.a_2(0, "key0", "TEXT", null, false, 1));
        linkedHashMap.put("key1", new k_2.a_2(0, "key1", "TEXT", null, false, 1));
        linkedHashMap.put("key2", new k_2.a_2(0, "key2", "TEXT", null, false, 1));
        linkedHashMap.put("key3", new k_2.a_2(0, "key3", "TEXT", null, false, 1));
        linkedHashMap.put("scoreGroup", new k_2.a_2(0, "scoreGroup", "TEXT", null, true, 1));
        // Both sets are empty, so the table is expected to have no foreign keys and no indices.
        Set linkedHashSet = new LinkedHashSet();
        Set linkedHashSet2 = new LinkedHashSet();
        k_2 tableInfo = new k_2("ai_video_task", linkedHashMap, linkedHashSet, linkedHashSet2);
        k_2 existingInfo = k_2.b_2.a(sQLiteConnection, "ai_video_task");
        if (!tableInfo.equals(existingInfo)) {
            // The false result carries the expected and found descriptions so a mismatch can be
            // read from the message.
            return new F_2.a_2("ai_video_task(snap.ai.alledor.room.entity.VideoTask).\n Expected:\n" + tableInfo + "\n Found:\n" + existingInfo, false);
        }
        Map linkedHashMap2 = new LinkedHashMap();
        linkedHashMap2.put("id", new k_2.a_2(1, "id", "INTEGER", null, true, 1));
        linkedHashMap2.put("action", new k_2.a_2(0, "action", "INTEGER", null, true, 1));
        linkedHashMap2.put("useType", new k_2.a_2(0, "useType", "INTEGER", null, true, 1));
        linkedHashMap2.put("totalCredit", new k_2.a_2(0, "totalCredit", "INTEGER", null, true, 1));
        linkedHashMap2.put("freeCredit", new k_2.a_2(0, "freeCredit", "INTEGER", null, true, 1));
        linkedHashMap2.put("buyCredit", new k_2.a_2(0, "buyCredit", "INTEGER", null, true, 1));
        linkedHashMap2.put("shareCredit", new k_2.a_2(0, "shareCredit", "INTEGER", null, true, 1));
        linkedHashMap2.put("useDate", new k_2.a_2(0, "useDate", "INTEGER", null, true, 1));
        Set linkedHashSet3 = new LinkedHashSet();
        Set linkedHashSet4 = new LinkedHashSet();
        k_2 tableInfo2 = new k_2("credit_record", linkedHashMap2, linkedHashSet3, linkedHashSet4);
        k_2 existingInfo2 = k_2.b_2.a(sQLiteConnection, "credit_record");
        if (!tableInfo2.equals(existingInfo2)) {
            return new F_2.a_2("credit_record(snap.ai.alledor.room.entity.CreditRecordModel).\n Expected:\n" + tableInfo2 + "\n Found:\n" + existingInfo2, false);
        }
        Map linkedHashMap3 = new LinkedHashMap();
        linkedHashMap3.put("id", new k_2.a_2(1, "id", "INTEGER", null, true, 1));
        linkedHashMap3.put("styleId", new k_2.a_2(0, "styleId", "TEXT", null, true, 1));
        linkedHashMap3.put("packageId", new k_2.a_2(0, "packageId", "TEXT", null, true, 1));
        linkedHashMap3.put("styleType", new k_2.a_2(0, "styleType", "INTEGER", null, true, 1));
        linkedHashMap3.put("styleName", new k_2.a_2(0, "styleName", "TEXT", null, true, 1));
        linkedHashMap3.put("imagePath", new k_2.a_2(0, "imagePath", "TEXT", null, true, 1));
        linkedHashMap3.put("imageUrl", new k_2.a_2(0, "imageUrl", "TEXT", null, true, 1));
        linkedHashMap3.put("isSaved", new k_2.a_2(0, "isSaved", "INTEGER", null, true, 1));
        linkedHashMap3.put("imageWidth", new k_2.a_2(0, "imageWidth", "INTEGER", null, true, 1));
        linkedHashMap3.put("imageHeight", new k_2.a_2(0, "imageHeight", "INTEGER", null, true, 1));
        linkedHashMap3.put("createDate", new k_2.a_2(0, "createDate", "INTEGER", null, true, 1));
        Set linkedHashSet5 = new LinkedHashSet();
        Set linkedHashSet6 = new LinkedHashSet();
        k_2 tableInfo3 = new k_2("history_record", linkedHashMap3, linkedHashSet5, linkedHashSet6);
        k_2 existingInfo3 = k_2.b_2.a(sQLiteConnection, "history_record");
        if (!tableInfo3.equals(existingInfo3)) {
            return new F_2.a_2("history_record(snap.ai.alledor.room.entity.HistoryRecord).\n Expected:\n" + tableInfo3 + "\n Found:\n" + existingInfo3, false);
        }
        // A null message with true means all three tables matched.
        return new F_2.a_2(null, true);
    }
}
