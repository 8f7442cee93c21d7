package snap.ai.alledor.activity;

import snap.ai.alledor.vm.GalleryViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "snap.ai.alledor.activity.GalleryActivity$onCreate$2$1", f = "GalleryActivity.kt", l = {}, m = "invokeSuspend")
public final class ResetPageCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final GalleryActivity activity;

   public ResetPageCoroutine(GalleryActivity galleryActivity, Continuation<? super ResetPageCoroutine> continuation) {
      super(2, (Continuation) continuation);
      activity = galleryActivity;
   }

   @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
   public final Continuation create(Object obj, Continuation continuation) {
      return new ResetPageCoroutine(activity, continuation);
   }

   @Override // kotlin.jvm.functions.Function2
   public final Object invoke(Object coroutineScope, Object continuation) {
      return ((ResetPageCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(obj);
      ((GalleryViewModel) activity.getVm()).refreshData(0);
      return Unit.INSTANCE;
   }
}
