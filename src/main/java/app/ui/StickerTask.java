package app.ui;

import android.graphics.Bitmap;

import java.util.UUID;

import app.alledor.store.AvatarEditorState;
import strings.StringDecoder;
import removal.RemovalBean;
import snap.ai.alledor.net.model.RemovalTask;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class StickerTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final SaveAsFragment fragment;

    public StickerTask(Bitmap bitmap, Continuation continuation, SaveAsFragment saveAsFragment) {
        super(2, continuation);
        this.bitmap = bitmap;
        this.fragment = saveAsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StickerTask(this.bitmap, continuation, this.fragment);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((StickerTask) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(result);
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullParameter(uuid, "<set-?>");
        AvatarEditorState.lastResultId = uuid;

        RemovalBean removalBean = new RemovalBean(this.bitmap, null, false);
        removalBean.sourcePath = StringDecoder.decode("", "");
        removalBean.srcObjectKey = this.fragment.styleId;
        removalBean.setMaskPath(this.fragment.prompt);
        removalBean.token = AvatarEditorState.lastResultId;
        removalBean.mode = 50;

        RemovalTask.InstanceHolder.getInstance().imageCallback = new StickerCallback(this.fragment, this.bitmap);
        RemovalTask.InstanceHolder.getInstance().start(50, removalBean);
        return Unit.INSTANCE;
    }
}
