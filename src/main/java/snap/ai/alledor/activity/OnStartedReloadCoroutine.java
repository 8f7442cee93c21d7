/*
 * A coroutine that starts generation on the activity once its lifecycle is at least STARTED. On
 * first entry it checks whether the main immediate dispatcher would need to dispatch from the
 * current context. If not, it reads the lifecycle state directly: it throws when the lifecycle is
 * destroyed and starts generation at once when already started. Otherwise, or when the state is
 * still below STARTED, it suspends in suspendWithStateAtLeastUnchecked with a DelayedReloadAction,
 * which runs once the state is reached.
 */
package snap.ai.alledor.activity;

import snap.ai.aiart.activity.CreateActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleDestroyedException;
import androidx.lifecycle.WithLifecycleStateKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import strings.StringDecoder;

// 页面生命周期至少为 STARTED 时重新发起生成
@DebugMetadata(
   c = "snap.ai.alledor.activity.CreateActivity$onCreate$7$3",
   f = "CreateActivity.kt",
   l = {4414},
   m = "invokeSuspend"
)
public final class OnStartedReloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public final CreateActivity activity;

   public OnStartedReloadCoroutine(CreateActivity activity, Continuation<? super OnStartedReloadCoroutine> completion) {
      super(2, (Continuation) completion);
      this.activity = activity;
   }

   @NotNull
   @Override
   public final Continuation create(@Nullable Object value, @NotNull Continuation<?> completion) {
      return (Continuation) (new OnStartedReloadCoroutine(this.activity, (Continuation) completion));
   }

   @Nullable
   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((OnStartedReloadCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Nullable
   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure(result);
            CreateActivity activity = this.activity;
            Lifecycle lifecycle = activity.getLifecycle();
            MainCoroutineDispatcher dispatcher = Dispatchers.getMain().getImmediate();
            boolean dispatchNeeded = dispatcher.isDispatchNeeded(this.getContext());
            Lifecycle.State state = Lifecycle.State.STARTED;
            // The lifecycle is read here without switching threads, so this shortcut is taken only
            // when no dispatch is needed.
            if (!dispatchNeeded) {
               // A destroyed lifecycle can never reach STARTED, so waiting would never end; the
               // exception ends the coroutine instead.
               if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                  throw new LifecycleDestroyedException();
               }

               if (lifecycle.getCurrentState().compareTo(state) >= 0) {
                  CreateActivity.startGenerate(activity, 30, false, false, false, 0, 1022);
                  return Unit.INSTANCE;
               }
            }

            DelayedReloadAction action = new DelayedReloadAction(activity);
            // label is set before the call so that a resume after suspension lands in case 1,
            // which only rethrows a failure and returns.
            this.label = 1;
            if (WithLifecycleStateKt.suspendWithStateAtLeastUnchecked(lifecycle, state, dispatchNeeded, dispatcher, action, this) == suspended) {
               return suspended;
            }
            return Unit.INSTANCE;
         case 1:
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
         // Any other label means the coroutine was resumed after it had completed.
         default:
            throw new IllegalStateException(StringDecoder.decode("EmE7bBR0IiBFcg5zL202J2xiMGYucisgZWlddgFrLydRdz50XCAubxBvHnQzbmU=", "e1qW4Me6"));
      }
   }
}
