package feedback;

import strings.StringDecoder;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import snap.ai.aiart.activity.CreateActivity;

import kotlinx.coroutines.CoroutineScope;

import ui.createguide.ActivityStateHolder;

import androidx.appcompat.app.AppCompatActivity;

import navigation.Navigator;

import app.ui.BaseBindingFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "snap.ai.aiart.fragment.feedback.ResultPhotoFeedbackFragment$initListener$6$5", f = "ResultPhotoFeedbackFragment.kt", l = {}, m = "invokeSuspend")
public final class ResultFeedbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ResultPhotoFeedbackFragment fragment;

   public ResultFeedbackCoroutine(ResultPhotoFeedbackFragment resultPhotoFeedbackFragment, Continuation<? super ResultFeedbackCoroutine> continuation) {
      super(2, (Continuation) continuation);
      this.fragment = resultPhotoFeedbackFragment;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ResultFeedbackCoroutine(this.fragment, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      return ((ResultFeedbackCoroutine) this.create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      BaseBindingFragment fragment = this.fragment;
      if (fragment.getHostActivity() instanceof CreateActivity) {
         AppCompatActivity hostActivity = fragment.getHostActivity();
         StringDecoder.decode("", "");
         ActivityStateHolder holder = ((CreateActivity) hostActivity).cacheHelper;
         if (holder != null) {
            holder.setEnabled(false);
         } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
         }
      }

      Navigator navigator = Navigator.INSTANCE;
      AppCompatActivity activity = fragment.getHostActivity();
      Integer animation = 2130772032;
      navigator.getClass();
      Navigator.removeFragment(activity, ResultPhotoFeedbackFragment.class, animation);
      return Unit.INSTANCE;
   }
}
