package snap.ai.alledor.activity;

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

@d9.e_2(c = "snap.ai.alledor.activity.CreateActivity$loadFrozenImage$1$1", f = "CreateActivity.kt", l = {}, m = "invokeSuspend")
public final class LoadFrozenImageJob extends d9.h_2 implements l9.p_2 {

        public final CreateActivity activity;

        public LoadFrozenImageJob(CreateActivity createActivity, b9.e_2<? super LoadFrozenImageJob> continuation) {
            super(2, (b9.e_2) continuation);
            this.activity = createActivity;
        }

        @Override
        public final b9.e_2 c(b9.e_2 continuation, Object obj) {
            return new LoadFrozenImageJob(this.activity, continuation);
        }

        @Override
        public final Object l(Object coroutineScope, Object continuation) {
            w9.D_2 scope = (w9.D_2) coroutineScope;
            return ((LoadFrozenImageJob) c((b9.e_2) continuation, scope)).o(X8.z_2.a);
        }

        @Override
        public final Object o(Object obj) {
            Object coroutine_suspended = c9.a_2.COROUTINE_SUSPENDED;
            X8.k_2.b(obj);
            this.activity.lastPreviewTime = System.currentTimeMillis();
            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity).t(((CreateViewModel) this.activity.getVm()).getCurrentResultModel().getFrozenImagePath()).H(this.activity.templateCallback);
            AppCompatImageView appCompatImageView = ((ActivityCreateBinding) this.activity.getVb()).previewIv;
            LottieAnimationView lottieAnimationView = ((ActivityCreateBinding) this.activity.getVb()).ivPlaceholder;
            m9.k_2.d(lottieAnimationView, StringDecoder.decode("", ""));
            requestBuilder.into(new LottiePlaceholderTarget(appCompatImageView, lottieAnimationView));
            TemplateView templateView = ((ActivityCreateBinding) this.activity.getVb()).template;
            if (templateView != null && templateView.getVisibility() != 8) {
                templateView.setVisibility(8);
            }
            AppCompatImageView appCompatImageView2 = ((ActivityCreateBinding) this.activity.getVb()).previewIv;
            if (appCompatImageView2 != null && appCompatImageView2.getVisibility() != 0) {
                appCompatImageView2.setVisibility(0);
            }
            return X8.z_2.a;
        }
    }
