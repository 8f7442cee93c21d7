package app.ui;

import app.adapter.SaveVideoAdapter;
import app.media2.FileUtils;
import app.video2.SaveItemData;
import snap.ai.aiart.vm.SaveAsViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class StickerSaveTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String filePath;
    public final SaveAsFragment fragment;

    public StickerSaveTask(Continuation continuation, String filePath, SaveAsFragment saveAsFragment) {
        super(2, continuation);
        this.filePath = filePath;
        this.fragment = saveAsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StickerSaveTask(continuation, this.filePath, this.fragment);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((StickerSaveTask) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(result);
        String path = this.filePath;

        int imgType = 1;
        if (FileUtils.exists(path)) {
            ((SaveItemData) this.fragment.items.get(imgType)).setItemResPath(path);

            if (((SaveItemData) this.fragment.items.get(imgType)).showWaterMask) {
                ((SaveItemData) this.fragment.items.get(imgType)).setItemResWaterMarkPath(((SaveAsViewModel) this.fragment.getViewModel()).addWaterMark(this.fragment.imageWidth, this.fragment.imageHeight, ((SaveItemData) this.fragment.items.get(imgType)).itemResPath));
            }
            ((SaveItemData) this.fragment.items.get(imgType)).createType = 2;

            SaveVideoAdapter saveVideoAdapter = this.fragment.adapter;
            if (saveVideoAdapter != null) {
                saveVideoAdapter.notifyItemChanged(imgType);
            }
        } else {
            // error
            ((SaveItemData) this.fragment.items.get(imgType)).createType = 3;
            SaveVideoAdapter saveVideoAdapter2 = this.fragment.adapter;
            if (saveVideoAdapter2 != null) {
                saveVideoAdapter2.notifyItemChanged(imgType);
            }
        }

        this.fragment.stickerTaskState = 0;
        return Unit.INSTANCE;
    }
}
