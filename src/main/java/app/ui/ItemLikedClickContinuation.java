package app.ui;

import strings.StringDecoder;
import data.AvatarDao;
import app.model.GeneratedImage;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import snap.ai.alledor.room.DependencyProvider;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "snap.ai.alledor.fragment.ResultAvatarListFragment$onViewCreated$2$onItemLikedClick$1", f = "ResultAvatarListFragment.kt", l = {72}, m = "invokeSuspend")
public final class ItemLikedClickContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;
    public final ResultAvatarListFragment owner;
    public final int position;

    public ItemLikedClickContinuation(ResultAvatarListFragment resultAvatarFragment, int i, Continuation<? super ItemLikedClickContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.owner = resultAvatarFragment;
        this.position = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ItemLikedClickContinuation(this.owner, this.position, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((ItemLikedClickContinuation) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            Object obj2 = this.owner.avatarItems.get(this.position);
            Intrinsics.checkNotNullExpressionValue(obj2, StringDecoder.decode("", ""));
            GeneratedImage avatarItem = (GeneratedImage) obj2;
            AvatarDao historyRepository = DependencyProvider.getHistoryRepository();
            this.label = 1;
            if (historyRepository.dao.update(avatarItem, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
