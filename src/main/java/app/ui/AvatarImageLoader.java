package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

import app.loader.BannerLoadListener;
import app.model.GeneratedImage;
import strings.StringDecoder;
import strings.StringUtils;
import com.bumptech.glide.util.Executors;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "snap.ai.alledor.fragment.GenerationFinishFragment$onViewCreated$2$1", f = "GenerationFinishFragment.kt", l = {}, m = "invokeSuspend")
public final class AvatarImageLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GenerationFinishFragment fragment;
    public final List<AppCompatImageView> avatarViews;
    public final List<LottieAnimationView> placeholderViews;
    public final List<AppCompatImageView> retryViews;
    public Object items;


    public AvatarImageLoader(GenerationFinishFragment fragment, List<? extends AppCompatImageView> avatarViews, List<? extends LottieAnimationView> placeholderViews, List<? extends AppCompatImageView> retryViews, Continuation<? super AvatarImageLoader> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
        this.avatarViews = (List<AppCompatImageView>) avatarViews;
        this.placeholderViews = (List<LottieAnimationView>) placeholderViews;
        this.retryViews = (List<AppCompatImageView>) retryViews;
    }

    @Override
    public final Continuation create(Object items, Continuation completion) {
        AvatarImageLoader fragment = new AvatarImageLoader(this.fragment, this.avatarViews, this.placeholderViews, this.retryViews, completion);
        fragment.items = items;
        return (Continuation) fragment;
    }

    @Override
    public final Object invoke(Object objects, Object completion) {
        return ((AvatarImageLoader) create((List) objects, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        List list = (List) items;
        if (!list.isEmpty()) {
            for (int i = 0; i < 4; i++) {
                String string2 = StringUtils.concat("https://cdn.example/avatar_img/", ((GeneratedImage) list.get(i)).imageUrl);
                Fragment fragment = this.fragment;
                RequestBuilder<Drawable> requestBuilder = Glide.with(fragment).load(string2).listener(new ImageLoadListener());
                AppCompatImageView v = this.avatarViews.get(i);
                Intrinsics.checkNotNullExpressionValue(v, StringDecoder.decode("", ""));
                AppCompatImageView target1 = (AppCompatImageView) v;
                View v1 = (LottieAnimationView) this.placeholderViews.get(i);
                Intrinsics.checkNotNullExpressionValue(v1, StringDecoder.decode("", ""));
                View target2 = v1;
                View v2 = (AppCompatImageView) this.retryViews.get(i);
                Intrinsics.checkNotNullExpressionValue(v2, StringDecoder.decode("", ""));
                View target3 = v2;
                requestBuilder.into(new BannerLoadListener(
                                target1,
                                target2,
                                target3,
                                null,
                                24
                        ));

            }
        }

        return Unit.INSTANCE;
    }
}
