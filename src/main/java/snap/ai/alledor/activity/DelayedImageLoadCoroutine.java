/*
 * A coroutine that waits one second and then restarts the Glide request attached to a target,
 * unless the target has no request or that request is already running. The label field records
 * where execution resumes: 0 on first entry, 1 after the delay has suspended and been resumed.
 * create copies only the target into a new instance, and invoke builds one and runs it from the
 * start, so each launch has its own label.
 */
package snap.ai.alledor.activity;

import snap.ai.aiart.activity.CreateActivity;
import android.graphics.Bitmap;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.Target;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DelayKt;

import strings.StringDecoder;

// 延迟后重试加载图片（协程）
@DebugMetadata(
   c = "snap.ai.alledor.activity.CreateActivity$loadImageWithPreview$1$onLoadFailed$1",
   f = "CreateActivity.kt",
   l = {3219},
   m = "invokeSuspend"
)
public final class DelayedImageLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public final Target<Bitmap> target;

   public DelayedImageLoadCoroutine(Target<Bitmap> target, Continuation<? super DelayedImageLoadCoroutine> completion) {
      super(2, (Continuation) completion);
      this.target = target;
   }

   @NotNull
   @Override
   public final Continuation create(@Nullable Object value, @NotNull Continuation<?> completion) {
      return (Continuation) (new DelayedImageLoadCoroutine(this.target, (Continuation) completion));
   }

   @Nullable
   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((DelayedImageLoadCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Nullable
   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure(result);
            this.label = 1;
            // If delay suspends, label is already 1, so the resumed call skips the wait and goes
            // straight to restarting the request; if delay returns at once, break reaches the same
            // code.
            if (DelayKt.delay(1000L, this) == suspended) {
               return suspended;
            }
            break;
         case 1:
            ResultKt.throwOnFailure(result);
            break;
         // Any label other than 0 or 1 means the coroutine was resumed after it had finished,
         // which is rejected.
         default:
            throw new IllegalStateException(StringDecoder.decode("AGE_bFZ0JSBQcjdzEG1RJ29iJ2Yjcj8gQGk_diprXSdDdzp0HiApbwVvJ3QMbmU=", "JsJNgQE8"));
      }

      Request request = this.target.getRequest();
      // begin is skipped for a running request so the same load is not started twice.
      if (request != null && !request.isRunning()) {
         request.begin();
      }

      return Unit.INSTANCE;
   }
}
