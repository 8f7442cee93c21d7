/*
 * Coroutine body that asks the create activity to show a preview of two result beans by calling
 * loadPreviewImage with false as the last argument. create copies the activity and both beans into
 * a new instance, and invoke runs it at once with Unit. SwapCoroutine makes the same call with
 * true after reordering the images.
 */
package snap.ai.alledor.activity;

import snap.ai.aiart.activity.CreateActivity;
import removal.RemovalBean;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

@DebugMetadata(c = "snap.ai.alledor.activity.CreateActivity$severGenerate$3$1$onAvatarSuccess$1$3", f = "CreateActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final CreateActivity activity;
   // The two beans are passed to loadPreviewImage in this order, firstBean first.
   public final RemovalBean firstBean;
   public final RemovalBean secondBean;

   public ShowResultCoroutine(CreateActivity activity, RemovalBean bean, RemovalBean bean2, Continuation<? super ShowResultCoroutine> continuation) {
      super(2, (Continuation) continuation);
      this.activity = activity;
      this.firstBean = bean;
      this.secondBean = bean2;
   }

   @Override
   public final Continuation create(Object o, Continuation continuation) {
      RemovalBean firstBean = this.firstBean;
      RemovalBean secondBean = this.secondBean;
      return new ShowResultCoroutine(activity, firstBean, secondBean, continuation);
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      CoroutineScope scope = (CoroutineScope) o;
      return ((ShowResultCoroutine) create(scope, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object o) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure.
      ResultKt.throwOnFailure(o);
      int maxTemplateCount = CreateActivity.MAX_TEMPLATE_COUNT;
      this.activity.loadPreviewImage(this.firstBean, this.secondBean, false);
      return Unit.INSTANCE;
   }
}
