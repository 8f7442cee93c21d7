package app.ui;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.List;

import app.data.AvatarDao;
import app.data.AvatarDaoQuery;
import snap.ai.alledor.room.DependencyProvider;

@d9.e_2(c = "snap.ai.alledor.fragment.GenerationFinishFragment$onViewCreated$2", f = "GenerationFinishFragment.kt", l = {}, m = "invokeSuspend")
public final class AvatarLoaderJob extends d9.h_2 implements l9.p_2 {
    public final String generationId;
    public final GenerationFinishFragment fragment;
    public final List<AppCompatImageView> avatarViews;
    public final List<LottieAnimationView> placeholderViews;
    public final List<AppCompatImageView> retryViews;


    public AvatarLoaderJob(String generationId, GenerationFinishFragment fragment, List<? extends AppCompatImageView> avatarViews, List<? extends LottieAnimationView> placeholderViews, List<? extends AppCompatImageView> retryViews, b9.e_2<? super AvatarLoaderJob> completion) {
        super(2, (b9.e_2) completion);
        this.generationId = generationId;
        this.fragment = fragment;
        this.avatarViews = (List<AppCompatImageView>) avatarViews;
        this.placeholderViews = (List<LottieAnimationView>) placeholderViews;
        this.retryViews = (List<AppCompatImageView>) retryViews;
    }

    @Override
    public final b9.e_2 c(b9.e_2 completion, Object value) {

        return new AvatarLoaderJob(this.generationId, this.fragment, this.avatarViews, this.placeholderViews, this.retryViews, completion);
    }

    @Override
    public final Object l(Object value, Object completion) {
        return ((AvatarLoaderJob) c((b9.e_2) completion, (w9.D_2) value)).o(X8.z_2.a);
    }

    @Override
    public final Object o(Object obj) {
        c9.a_2 coroutineSingletons = c9.a_2.COROUTINE_SUSPENDED;
        X8.k_2.b(obj);
        AvatarDao historyRepository = DependencyProvider.getHistoryRepository();
        historyRepository.getClass();
        String generationId = this.generationId;
        z9.e_2 flowOn = L5.b_2.t(new z9.A_2<>(new AvatarDaoQuery(historyRepository, generationId, null)), w9.T_2.a);
        n7.b_2.n(
                B9.A_2.j(this.fragment),
                null,
                null,
                new z9.h_2(new z9.y_2(
                        flowOn,
                        new AvatarImageLoader(
                                this.fragment,
                                this.avatarViews,
                                this.placeholderViews,
                                this.retryViews,
                                null
                        )
                ), null),
                3
        );
        return X8.z_2.a;
    }
}
