package snap.ai.aiart.activity;

import java.util.concurrent.atomic.AtomicReference;

import snap.ai.aiart.UserManager;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

@DebugMetadata(c = "snap.ai.aiart.activity.ProActivity$onCreate$1", f = "ProActivity.kt", l = {}, m = "invokeSuspend")
public final class ProActivityInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ProActivityInitCoroutine(2, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      return ((ProActivityInitCoroutine) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      AtomicReference<String> sessionRef = UserManager.sessionRef;
      UserManager.refreshFeatureFlag();
      return Unit.INSTANCE;
   }

   public ProActivityInitCoroutine(int arity, Continuation completion) {
      super(arity, completion);
   }
}
