package feedback;

import strings.StringDecoder;

import X8.z_2;

import d9.e_2;
import d9.h_2;

import function.p_2;

import snap.ai.aiart.activity.CreateActivity;

import w9.D_2;

import ui.createguide.ActivityStateHolder;

import host.ActivityHost;

import navigation.Navigator;

import app.ui.BaseBindingFragment;

@e_2(c = "snap.ai.aiart.fragment.feedback.ResultPhotoFeedbackFragment$initListener$6$5", f = "ResultPhotoFeedbackFragment.kt", l = {}, m = "invokeSuspend")
public final class ResultFeedbackCoroutine extends h_2 implements p_2 {
   public final ResultPhotoFeedbackFragment fragment;

   public ResultFeedbackCoroutine(ResultPhotoFeedbackFragment resultPhotoFeedbackFragment, b9.e_2<? super ResultFeedbackCoroutine> continuation) {
      super(2, (b9.e_2) continuation);
      this.fragment = resultPhotoFeedbackFragment;
   }

   @Override
   public final b9.e_2 c(b9.e_2 continuation, Object value) {
      return new ResultFeedbackCoroutine(this.fragment, continuation);
   }

   @Override
   public final Object l(Object scope, Object continuation) {
      D_2 coroutineScope = (D_2) scope;
      return ((ResultFeedbackCoroutine) this.c((b9.e_2) continuation, coroutineScope)).o(z_2.a);
   }

   @Override
   public final Object o(Object result) {
      c9.a_2 suspended = c9.a_2.COROUTINE_SUSPENDED;
      X8.k_2.b(result);
      BaseBindingFragment fragment = this.fragment;
      if (fragment.getHostActivity() instanceof CreateActivity) {
         ActivityHost hostActivity = fragment.getHostActivity();
         StringDecoder.decode("", "");
         ActivityStateHolder holder = ((CreateActivity) hostActivity).cacheHelper;
         if (holder != null) {
            holder.setEnabled(false);
         } else {
            m9.k_2.k(StringDecoder.decode("", ""));
            throw null;
         }
      }

      Navigator navigator = Navigator.INSTANCE;
      ActivityHost activity = fragment.getHostActivity();
      Integer animation = 2130772032;
      navigator.getClass();
      Navigator.removeFragment(activity, ResultPhotoFeedbackFragment.class, animation);
      return z_2.a;
   }
}
