/*
 * A Glide listener that retries a failed bitmap load and, once retries run out, marks the result
 * as failed. The retry count lives in a shared IntRef, so every listener built with the same
 * reference draws on one budget. Both callbacks return false, so Glide still delivers the bitmap
 * or the error to the target.
 */
package snap.ai.alledor.activity;

import snap.ai.aiart.activity.CreateActivity;
import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleOwnerKt;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref.IntRef;

import app.adapter.ResultPagerAdapter;
import removal.RemovalBean;

import snap.ai.alledor.model.avatar.ResultModel;
import snap.ai.alledor.vm.CreateViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Ref;

// 图片加载重试 Listener：失败时延迟重试（最多 3 次），之后更新对应结果项并在主线程处理失败
public final class ImageLoadRetryListener implements RequestListener<Bitmap> {
   public final IntRef retryCounter;
   public final CreateActivity activity;
   public final RemovalBean clickedBean;
   public final RemovalBean targetBean;

   public ImageLoadRetryListener(IntRef retryCounter, CreateActivity activity, RemovalBean clickedBean, RemovalBean targetBean) {
      super();
      this.retryCounter = retryCounter;
      this.activity = activity;
      this.clickedBean = clickedBean;
      this.targetBean = targetBean;
   }

   @Override
   public final boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
      return false;
   }

   @Override
   public final boolean onLoadFailed(GlideException exception, Object model, Target<Bitmap> target, boolean isFirstResource) {
      int retryCount = retryCounter.element;
      CreateActivity activity = this.activity;
      // With the counter starting at 0, failures one to three each schedule a delayed restart of
      // the target's request and raise the count to 1, 2 and then 3. The fourth failure sees 3 and
      // takes the give-up path.
      if (retryCount < 3) {
         retryCounter.element = retryCount + 1;
         BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedImageLoadCoroutine(target, null));
      } else {
         RemovalBean clickedBean = this.clickedBean;
         // When taskType is negative, the per-slot update is skipped and only the failure
         // coroutine runs. Otherwise, that slot's load type becomes 1, and its pager item for the
         // current style is updated if an adapter exists.
         if (clickedBean.taskType > -1) {
            ((ResultModel) ((CreateViewModel) activity.getVm()).getCurrentImages().get(clickedBean.taskType)).setLoadType(1);
            ResultPagerAdapter templateAdapter2 = activity.templateAdapter2;
            if (templateAdapter2 != null) {
               templateAdapter2.updateItemLock(((CreateViewModel) activity.getVm()).styleIndex, clickedBean.taskType, false);
            }
         }

         BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ImageLoadFailedCoroutine(exception, this.targetBean, null));
      }
      return false;
   }
}
