/*
 * Coroutine body that moves the image at the view model's imageIndex into slot 1 of the current
 * image list and then calls loadPreviewImage with true. The swap runs only when imageIndex is
 * greater than 1. create and invoke copy the activity and both beans and run the body at once, as
 * in ShowResultCoroutine.
 */
package snap.ai.alledor.activity;

import snap.ai.aiart.activity.CreateActivity;
import java.util.Collections;

import removal.RemovalBean;
import snap.ai.alledor.vm.CreateViewModel;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

@DebugMetadata(c = "snap.ai.alledor.activity.CreateActivity$severGenerate$3$1$onAvatarSuccess$1$4", f = "CreateActivity.kt", l = {}, m = "invokeSuspend")
public final class SwapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final CreateActivity activity;
   public final RemovalBean firstBean;
   public final RemovalBean secondBean;

   public SwapCoroutine(CreateActivity activity, RemovalBean bean, RemovalBean bean2, Continuation<? super SwapCoroutine> continuation) {
      super(2, (Continuation) continuation);
      this.activity = activity;
      this.firstBean = bean;
      this.secondBean = bean2;
   }

   @Override
   public final Continuation create(Object o, Continuation continuation) {
      RemovalBean firstBean = this.firstBean;
      RemovalBean secondBean = this.secondBean;
      return new SwapCoroutine(activity, firstBean, secondBean, continuation);
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      CoroutineScope scope = (CoroutineScope) o;
      return ((SwapCoroutine) create(scope, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object o) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure.
      ResultKt.throwOnFailure(o);
      CreateActivity activity = this.activity;
      // Example: imageIndex 3 exchanges the items at 3 and 1, while 0 or 1 leaves the order as it
      // is. The list changes in place and imageIndex is not updated, so afterwards it points to
      // the item that was in slot 1. imageIndex must be inside the list or swap throws.
      if (((CreateViewModel) activity.getVm()).imageIndex > 1) {
         Collections.swap(((CreateViewModel) activity.getVm()).getCurrentImages(), ((CreateViewModel) activity.getVm()).imageIndex, 1);
      }
      // Passes true here, where ShowResultCoroutine passes false for the same two beans.
      activity.loadPreviewImage(this.firstBean, this.secondBean, true);
      return Unit.INSTANCE;
   }
}
