package snap.ai.alledor.activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import snap.ai.aiart.databinding.ActivityGalleryBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import snap.ai.aiart.activity.BaseActivity;
import snap.ai.aiart.activity.ProgressSmoothCoroutine;

@DebugMetadata(c = "snap.ai.alledor.activity.GalleryActivity$gotoBuyPage$1$1", f = "GalleryActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowProgressCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final GalleryActivity activity;

   public ShowProgressCoroutine(GalleryActivity galleryActivity, Continuation<? super ShowProgressCoroutine> continuation) {
      super(2, (Continuation) continuation);
      activity = galleryActivity;
   }

   @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
   public final Continuation create(Object obj, Continuation continuation) {
      return new ShowProgressCoroutine(activity, (Continuation<? super ShowProgressCoroutine>) continuation);
   }

   @Override // kotlin.jvm.functions.Function2
   public final Object invoke(Object coroutineScope, Object continuation) {
      return ((ShowProgressCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(obj);
      BaseActivity baseActivity = activity;
      kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) baseActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ProgressSmoothCoroutine(((ActivityGalleryBinding) baseActivity.getVb()).progress, null));
      return Unit.INSTANCE;
   }
}
