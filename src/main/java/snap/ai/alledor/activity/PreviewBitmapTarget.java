package snap.ai.alledor.activity;

import snap.ai.aiart.activity.CreateActivity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.appdata.AppState;

// 图片加载完成回调：缓存的缩略图不可用时保存一份副本，然后交给 showOriginalImage
public final class PreviewBitmapTarget extends CustomTarget<Bitmap> {
   public final CreateActivity activity;

   public PreviewBitmapTarget(CreateActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public void onResourceReady(@NotNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
      // The cached thumbnail is reused only if it is non-null, not recycled and has positive size;
      // otherwise a copy of the loaded bitmap replaces it.
      Bitmap thumbnail = AppState.thumbnailBitmap;
      if (thumbnail == null || thumbnail.isRecycled() || thumbnail.getWidth() <= 0 || thumbnail.getHeight() <= 0) {
         // A bitmap can report a null config, so ARGB_8888 is used then, because copy needs a
         // concrete config.
         Bitmap.Config config = resource.getConfig();
         if (config == null) {
            config = Bitmap.Config.ARGB_8888;
         }

         AppState.thumbnailBitmap = resource.copy(config, true);
      }

      // Checked again because copy can return null; showOriginalImage is called only with a usable
      // bitmap.
      thumbnail = AppState.thumbnailBitmap;
      if (thumbnail != null && !thumbnail.isRecycled() && thumbnail.getWidth() > 0 && thumbnail.getHeight() > 0) {
         thumbnail = AppState.thumbnailBitmap;
         this.activity.showOriginalImage(thumbnail);
      }

   }

   @Override
   public void onLoadCleared(@Nullable Drawable placeholder) {
   }
}
