package app.ui;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.List;

import data.AvatarDao;
import app.data.AvatarDaoQuery;
import snap.ai.alledor.room.DependencyProvider;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.Dispatchers;

@DebugMetadata(c = "snap.ai.alledor.fragment.GenerationFinishFragment$onViewCreated$2", f = "GenerationFinishFragment.kt", l = {}, m = "invokeSuspend")
public final class AvatarLoaderJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String generationId;
    public final GenerationFinishFragment fragment;
    public final List<AppCompatImageView> avatarViews;
    public final List<LottieAnimationView> placeholderViews;
    public final List<AppCompatImageView> retryViews;


    public AvatarLoaderJob(String generationId, GenerationFinishFragment fragment, List<? extends AppCompatImageView> avatarViews, List<? extends LottieAnimationView> placeholderViews, List<? extends AppCompatImageView> retryViews, Continuation<? super AvatarLoaderJob> completion) {
        super(2, (Continuation) completion);
        this.generationId = generationId;
        this.fragment = fragment;
        this.avatarViews = (List<AppCompatImageView>) avatarViews;
        this.placeholderViews = (List<LottieAnimationView>) placeholderViews;
        this.retryViews = (List<AppCompatImageView>) retryViews;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {

        return new AvatarLoaderJob(this.generationId, this.fragment, this.avatarViews, this.placeholderViews, this.retryViews, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((AvatarLoaderJob) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AvatarDao historyRepository = DependencyProvider.getHistoryRepository();
        historyRepository.getClass();
        String generationId = this.generationId;
        Flow flowOn = FlowKt.flowOn(FlowKt.flow(new AvatarDaoQuery(historyRepository, generationId, null)), Dispatchers.getDefault());
        FlowKt.launchIn(FlowKt.onEach(flowOn,
                        new AvatarImageLoader(
                                this.fragment,
                                this.avatarViews,
                                this.placeholderViews,
                                this.retryViews,
                                null
                        )
                ), LifecycleOwnerKt.getLifecycleScope(this.fragment));
        return Unit.INSTANCE;
    }
}
