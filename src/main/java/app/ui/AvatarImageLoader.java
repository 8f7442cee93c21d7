package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

import app.image.BannerLoadListener;
import app.model.GeneratedImage;
import app.util.StringDecoder;
import app.util.StringUtils;

@d9.e_2(c = "snap.ai.alledor.fragment.GenerationFinishFragment$onViewCreated$2$1", f = "GenerationFinishFragment.kt", l = {}, m = "invokeSuspend")
public final class AvatarImageLoader extends d9.h_2 implements l9.p_2 {
    public final GenerationFinishFragment fragment;
    public final List<AppCompatImageView> avatarViews;
    public final List<LottieAnimationView> placeholderViews;
    public final List<AppCompatImageView> retryViews;
    public Object items;


    public AvatarImageLoader(GenerationFinishFragment fragment, List<? extends AppCompatImageView> avatarViews, List<? extends LottieAnimationView> placeholderViews, List<? extends AppCompatImageView> retryViews, b9.e_2<? super AvatarImageLoader> completion) {
        super(2, (b9.e_2) completion);
        this.fragment = fragment;
        this.avatarViews = (List<AppCompatImageView>) avatarViews;
        this.placeholderViews = (List<LottieAnimationView>) placeholderViews;
        this.retryViews = (List<AppCompatImageView>) retryViews;
    }

    @Override
    public final b9.e_2 c(b9.e_2 completion, Object items) {
        AvatarImageLoader fragment = new AvatarImageLoader(this.fragment, this.avatarViews, this.placeholderViews, this.retryViews, completion);
        fragment.items = items;
        return (b9.e_2) fragment;
    }

    @Override
    public final Object l(Object objects, Object completion) {
        return ((AvatarImageLoader) c((b9.e_2) completion, (List) objects)).o(X8.z_2.a);
    }

    @Override
    public final Object o(Object obj) {
        c9.a_2 coroutineSingletons = c9.a_2.COROUTINE_SUSPENDED;
        X8.k_2.b(obj);

        List list = (List) items;
        if (!list.isEmpty()) {
            for (int i = 0; i < Math.min(4, list.size()); i++) {
                String string2 = StringUtils.concat("https://cdn.example/avatar_img/", ((GeneratedImage) list.get(i)).imageUrl);
                Fragment fragment = this.fragment;
                RequestBuilder<Drawable> requestBuilder = Glide.d(fragment.V()).d(fragment).t(string2).H(new ImageLoadListener());
                AppCompatImageView v = this.avatarViews.get(i);
                m9.k_2.d(v, StringDecoder.decode("", ""));
                AppCompatImageView target1 = (AppCompatImageView) v;
                View v1 = (LottieAnimationView) this.placeholderViews.get(i);
                m9.k_2.d(v1, StringDecoder.decode("", ""));
                View target2 = v1;
                View v2 = (AppCompatImageView) this.retryViews.get(i);
                m9.k_2.d(v2, StringDecoder.decode("", ""));
                View target3 = v2;
                requestBuilder.G(
                        new BannerLoadListener(
                                target1,
                                target2,
                                target3,
                                null,
                                24
                        ),
                        null,
                        requestBuilder,
                        g3.e_2.a
                );

            }
        }

        return X8.z_2.a;
    }
}
