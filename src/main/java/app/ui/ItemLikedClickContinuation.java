package app.ui;

import strings.StringDecoder;
import data.AvatarDao;
import app.model.GeneratedImage;
import continuations.Continuation;
import function.Function2;
import intrinsics.Intrinsics;
import lambdas.DebugMetadata;
import lambdas.SuspendLambda;
import scopes.CoroutineScope;
import snap.ai.alledor.room.DependencyProvider;
import stdlib.ResultUtils;
import stdlib.Unit;
import suspension.CoroutineSingletons;

@DebugMetadata(c = "snap.ai.alledor.fragment.ResultAvatarListFragment$onViewCreated$2$onItemLikedClick$1", f = "ResultAvatarListFragment.kt", l = {72}, m = "invokeSuspend")
public final class ItemLikedClickContinuation extends SuspendLambda implements Function2 {

    public int label;
    public final ResultAvatarFragment owner;
    public final int position;

    public ItemLikedClickContinuation(ResultAvatarFragment resultAvatarFragment, int i, Continuation<? super ItemLikedClickContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.owner = resultAvatarFragment;
        this.position = i;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ItemLikedClickContinuation(this.owner, this.position, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((ItemLikedClickContinuation) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            Object obj2 = this.owner.avatarItems.get(this.position);
            Intrinsics.checkNotNullExpressionValue(obj2, StringDecoder.decode("", ""));
            GeneratedImage avatarItem = (GeneratedImage) obj2;
            AvatarDao historyRepository = DependencyProvider.getHistoryRepository();
            this.label = 1;
            if (historyRepository.save(avatarItem, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultUtils.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
