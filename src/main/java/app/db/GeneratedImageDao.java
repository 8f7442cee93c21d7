package app.db;

import java.util.ArrayList;

import app.store.BaseTimeFilter;

import app.store.CloudStoreManager;

import snap.ai.aiart.activity.AvatarCompleteTimeCoroutine;
import snap.ai.alledor.activity.GenerateFailActivity;
import snap.ai.alledor.activity.LoadTaskDataCoroutine;

import app.model.GeneratedImage;

/**
 * Data access for generated images; methods that take a completion object are suspend-style and
 * may return the suspension marker.
 */
public interface GeneratedImageDao {
   Object getByTaskId(String taskId, d9.h_2 $completion);

   /**
    * Declared without a completion, so it returns its result directly.
    */
   GeneratedImage findByTaskIdAndUid(String taskId, String uid);

   Object insertImage(GeneratedImage image, d9.h_2 $completion);

   /**
    * Declared without a completion, so it returns nothing and its results can only show up in the
    * database.
    */
   void insertAll(ArrayList image);

   Object insertAllImages(ArrayList images, d9.c_2 $completion);

   Object getStyleSetting(String type, CloudStoreManager $completion);

   Object getConfig(BaseTimeFilter $completion);

   Object updateFailReason(String taskId, AvatarCompleteTimeCoroutine $completion);

   Object updateImagePath(String taskId, String imagePath, GenerateFailActivity.FailRecordDeleter $completion);

   Object updateCache(String taskId, LoadTaskDataCoroutine $completion);
}
