package snap.ai.alledor.activity;

import snap.ai.aiart.activity.CreateActivity;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import snap.ai.aiart.databinding.ActivityCreateBinding;
import snap.ai.alledor.vm.CreateViewModel;
import snap.ai.aiart.widget.template.TemplateView;
import app.alledor.store.LottiePlaceholderTarget;
import strings.StringDecoder;
import com.bumptech.glide.util.Executors;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "snap.ai.alledor.activity.CreateActivity$loadFrozenImage$1$1", f = "CreateActivity.kt", l = {}, m = "invokeSuspend")
public final class LoadFrozenImageJob extends SuspendLambda implements Function2<Object, Object, Object> {

        public final CreateActivity activity;

        public LoadFrozenImageJob(CreateActivity createActivity, Continuation<? super LoadFrozenImageJob> continuation) {
            super(2, (Continuation) continuation);
            this.activity = createActivity;
        }

        @Override
        public final Continuation create(Object obj, Continuation continuation) {
            return new LoadFrozenImageJob(this.activity, continuation);
        }

        @Override
        public final Object invoke(Object coroutineScope, Object continuation) {
            CoroutineScope scope = (CoroutineScope) coroutineScope;
            return ((LoadFrozenImageJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            this.activity.lastPreviewTime = System.currentTimeMillis();
            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity).t(((CreateViewModel) this.activity.getVm()).getCurrentResultModel().getFrozenImagePath()).H(this.activity.templateCallback);
            AppCompatImageView appCompatImageView = ((ActivityCreateBinding) this.activity.getVb()).previewIv;
            LottieAnimationView lottieAnimationView = ((ActivityCreateBinding) this.activity.getVb()).ivPlaceholder;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, StringDecoder.decode("", ""));
            requestBuilder.into(new LottiePlaceholderTarget(appCompatImageView, lottieAnimationView));
            TemplateView templateView = ((ActivityCreateBinding) this.activity.getVb()).template;
            if (templateView != null && templateView.getVisibility() != 8) {
                templateView.setVisibility(8);
            }
            AppCompatImageView appCompatImageView2 = ((ActivityCreateBinding) this.activity.getVb()).previewIv;
            if (appCompatImageView2 != null && appCompatImageView2.getVisibility() != 0) {
                appCompatImageView2.setVisibility(0);
            }
            return Unit.INSTANCE;
        }
    }
