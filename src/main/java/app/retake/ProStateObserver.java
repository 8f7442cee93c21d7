package app.retake;

import strings.StringDecoder;

import X8.Unit;

import androidx.recyclerview.widget.RecyclerView;

import b9.Continuation;

import c9.CoroutineSingletons;

import d9.DebugMetadata;
import d9.SuspendLambda;

import function.Function2;

import app.media2.Logger;

import m9.Intrinsics;

@DebugMetadata(
        c = "snap.ai.alledor.fragment.retake.ChooseExpressionFragment$initView$2",
        f = "ChooseExpressionFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ProStateObserver extends SuspendLambda implements Function2 {
   public Object value;
   public final RetakeExpressionFragment fragment;

   public ProStateObserver(RetakeExpressionFragment var1, Continuation<? super ProStateObserver> var2) {
      super(2, (Continuation) var2);
      this.fragment = var1;
   }

   @Override
   public final Continuation c(Continuation var2, Object var1) {
      ProStateObserver var3 = new ProStateObserver(this.fragment, var2);
      var3.value = var1;
      return var3;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      Boolean isPro = (Boolean) var1;
      return ((ProStateObserver) c((Continuation) var2, isPro)).o(Unit.INSTANCE);
   }

   @Override
   public final Object o(Object var1) {
      CoroutineSingletons f = CoroutineSingletons.COROUTINE_SUSPENDED;
      X8.k_2.b(var1);
      Boolean isPro = (Boolean) this.value;
      RetakeExpressionFragment fragment = this.fragment;
      Logger.println(3, fragment.getLogTag(), "observe isPro:" + isPro);
      // a purchase finished while a retake was waiting for it
      if (Intrinsics.a(isPro, Boolean.TRUE) && fragment.selectedPosition != -1 && fragment.pendingRetake) {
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
