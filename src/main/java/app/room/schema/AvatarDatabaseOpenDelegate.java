package app.room.schema;

import androidx.room.RoomOpenDelegate;

import androidx.room.util.DBUtil;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import snap.ai.alledor.room.AvatarDatabase_Impl;

import androidx.sqlite.SQLite;

import androidx.sqlite.SQLiteConnection;

import androidx.room.util.TableInfo;

public final class AvatarDatabaseOpenDelegate extends RoomOpenDelegate {
  public final AvatarDatabase_Impl database;

  public AvatarDatabaseOpenDelegate(AvatarDatabase_Impl database) {
    super(1, "172b0f918866c3a79ec99e9297a7f6e6", "97ba04308207a10f218ec193ac906a84");
    this.database = database;
  }

  @Override
  public final void createAllTables(SQLiteConnection _connection) {
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `generated_images` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `taskId` TEXT NOT NULL, `filePath` TEXT NOT NULL, `cachePath` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `styleId` TEXT NOT NULL, `uid` TEXT NOT NULL, `isSaved` INTEGER NOT NULL, `isCached` INTEGER NOT NULL, `isEnhanced` INTEGER NOT NULL, `isLiked` INTEGER NOT NULL, `key0` TEXT, `key1` TEXT, `key2` TEXT, `key3` TEXT)");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `original_images` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT NOT NULL, `filePath` TEXT NOT NULL, `fileCache` TEXT NOT NULL, `key0` TEXT, `key1` TEXT, `key2` TEXT, `key3` TEXT)");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `task_info_model` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT NOT NULL, `taskId` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `taskStatus` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, `avatarIds` TEXT NOT NULL, `avatarNames` TEXT NOT NULL, `gender` TEXT NOT NULL, `buyToken` TEXT NOT NULL, `bs` TEXT NOT NULL, `productId` TEXT NOT NULL, `imageZipUrl` TEXT NOT NULL, `imageZipPath` TEXT NOT NULL, `waitTask` INTEGER NOT NULL, `leftTime` INTEGER NOT NULL, `totalTime` INTEGER NOT NULL, `key0` TEXT, `key1` TEXT, `key2` TEXT, `key3` TEXT)");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    SQLite.execSQL(_connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '172b0f918866c3a79ec99e9297a7f6e6')");
  }

  @Override
  public final void dropAllTables(SQLiteConnection _connection) {
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `generated_images`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `original_images`");
    SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `task_info_model`");
  }

  @Override
  public final void onCreate(SQLiteConnection _connection) {
  }

  @Override
  public final void onOpen(SQLiteConnection _connection) {
    database.internalOnOpen(_connection);
  }

  @Override
  public final void onPreMigrate(SQLiteConnection _connection) {
  }

  @Override
  public final void onPostMigrate(SQLiteConnection _connection) {
    DBUtil.dropFtsSyncTriggers(_connection);
  }

  @Override
  public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection _connection) {
    final Map<String, TableInfo.Column> _columnsGeneratedImages = new LinkedHashMap<String, TableInfo.Column>();
    _columnsGeneratedImages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGeneratedImages.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGeneratedImages.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGeneratedImages.put("cachePath", new TableInfo.Column("cachePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGeneratedImages.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGeneratedImages.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGeneratedImages.put("styleId", new TableInfo.Column("styleId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGeneratedImages.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGeneratedImages.put("isSaved", new TableInfo.Column("isSaved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGeneratedImages.put("isCached", new TableInfo.Column("isCached", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGeneratedImages.put("isEnhanced", new TableInfo.Column("isEnhanced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGeneratedImages.put("isLiked", new TableInfo.Column("isLiked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGeneratedImages.put("key0", new TableInfo.Column("key0", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGeneratedImages.put("key1", new TableInfo.Column("key1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGeneratedImages.put("key2", new TableInfo.Column("key2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsGeneratedImages.put("key3", new TableInfo.Column("key3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysGeneratedImages = new LinkedHashSet<TableInfo.ForeignKey>();
    final Set<TableInfo.Index> _indicesGeneratedImages = new LinkedHashSet<TableInfo.Index>();
    final TableInfo _infoGeneratedImages = new TableInfo("generated_images", _columnsGeneratedImages, _foreignKeysGeneratedImages, _indicesGeneratedImages);
    final TableInfo _existingGeneratedImages = TableInfo.Companion.read(_connection, "generated_images");
    if (!_infoGeneratedImages.equals(_existingGeneratedImages)) {
      return new RoomOpenDelegate.ValidationResult(false, "generated_images(snap.ai.aiart.room.entity.GeneratedImage).\n"
              + " Expected:\n" + _infoGeneratedImages + "\n"
              + " Found:\n" + _existingGeneratedImages);
    }
    final Map<String, TableInfo.Column> _columnsOriginalImages = new LinkedHashMap<String, TableInfo.Column>();
    _columnsOriginalImages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsOriginalImages.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsOriginalImages.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsOriginalImages.put("fileCache", new TableInfo.Column("fileCache", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsOriginalImages.put("key0", new TableInfo.Column("key0", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsOriginalImages.put("key1", new TableInfo.Column("key1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsOriginalImages.put("key2", new TableInfo.Column("key2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsOriginalImages.put("key3", new TableInfo.Column("key3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysOriginalImages = new LinkedHashSet<TableInfo.ForeignKey>();
    final Set<TableInfo.Index> _indicesOriginalImages = new LinkedHashSet<TableInfo.Index>();
    final TableInfo _infoOriginalImages = new TableInfo("original_images", _columnsOriginalImages, _foreignKeysOriginalImages, _indicesOriginalImages);
    final TableInfo _existingOriginalImages = TableInfo.Companion.read(_connection, "original_images");
    if (!_infoOriginalImages.equals(_existingOriginalImages)) {
      return new RoomOpenDelegate.ValidationResult(false, "original_images(snap.ai.aiart.room.entity.OriginalImage).\n"
              + " Expected:\n" + _infoOriginalImages + "\n"
              + " Found:\n" + _existingOriginalImages);
    }
    final Map<String, TableInfo.Column> _columnsTaskInfoModel = new LinkedHashMap<String, TableInfo.Column>();
    _columnsTaskInfoModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTaskInfoModel.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTaskInfoModel.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTaskInfoModel.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTaskInfoModel.put("taskStatus", new TableInfo.Column("taskStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTaskInfoModel.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTaskInfoModel.put("avatarIds", new TableInfo.Column("avatarIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTaskInfoModel.put("avatarNames", new TableInfo.Column("avatarNames", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTaskInfoModel.put("gender", new TableInfo.Column("gender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTaskInfoModel.put("buyToken", new TableInfo.Column("buyToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTaskInfoModel.put("bs", new TableInfo.Column("bs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTaskInfoModel.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTaskInfoModel.put("imageZipUrl", new TableInfo.Column("imageZipUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTaskInfoModel.put("imageZipPath", new TableInfo.Column("imageZipPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTaskInfoModel.put("waitTask", new TableInfo.Column("waitTask", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTaskInfoModel.put("leftTime", new TableInfo.Column("leftTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTaskInfoModel.put("totalTime", new TableInfo.Column("totalTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTaskInfoModel.put("key0", new TableInfo.Column("key0", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTaskInfoModel.put("key1", new TableInfo.Column("key1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTaskInfoModel.put("key2", new TableInfo.Column("key2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTaskInfoModel.put("key3", new TableInfo.Column("key3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysTaskInfoModel = new LinkedHashSet<TableInfo.ForeignKey>();
    final Set<TableInfo.Index> _indicesTaskInfoModel = new LinkedHashSet<TableInfo.Index>();
    final TableInfo _infoTaskInfoModel = new TableInfo("task_info_model", _columnsTaskInfoModel, _foreignKeysTaskInfoModel, _indicesTaskInfoModel);
    final TableInfo _existingTaskInfoModel = TableInfo.Companion.read(_connection, "task_info_model");
    if (!_infoTaskInfoModel.equals(_existingTaskInfoModel)) {
      return new RoomOpenDelegate.ValidationResult(false, "task_info_model(snap.ai.aiart.room.entity.TaskInfoModel).\n"
              + " Expected:\n" + _infoTaskInfoModel + "\n"
              + " Found:\n" + _existingTaskInfoModel);
    }
    return new RoomOpenDelegate.ValidationResult(true, null);
  }
}
