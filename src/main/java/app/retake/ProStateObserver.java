package app.retake;

import strings.StringDecoder;

import kotlin.Unit;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.media2.Logger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

@DebugMetadata(
        c = "snap.ai.alledor.fragment.retake.ChooseExpressionFragment$initView$2",
        f = "ChooseExpressionFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ProStateObserver extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object value;
   public final RetakeExpressionFragment fragment;

   public ProStateObserver(RetakeExpressionFragment var1, Continuation<? super ProStateObserver> var2) {
      super(2, (Continuation) var2);
      this.fragment = var1;
   }

   @Override
   public final Continuation create(Object var1, Continuation var2) {
      ProStateObserver var3 = new ProStateObserver(this.fragment, var2);
      var3.value = var1;
      return var3;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      Boolean isPro = (Boolean) var1;
      return ((ProStateObserver) create(isPro, (Continuation) var2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object var1) {
      CoroutineSingletons f = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(var1);
      Boolean isPro = (Boolean) this.value;
      RetakeExpressionFragment fragment = this.fragment;
      Logger.println(3, fragment.getLogTag(), "observe isPro:" + isPro);
      // a purchase finished while a retake was waiting for it
      if (Intrinsics.areEqual(isPro, Boolean.TRUE) && fragment.selectedPosition != -1 && fragment.pendingRetake) {
         fragment.retakeAfterPro = true;
      }

      fragment.updateRetakeButtons();
      int size = fragment.items.size();

      for (int i = 0; i < size; i++) {
         RecyclerView.Adapter adapter = fragment.adapter;
         if (adapter != null) {
            adapter.notifyItemChanged(i, StringDecoder.decode("", ""));
         }
      }

      return Unit.INSTANCE;
   }
}
