package app.ui;

import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import app.video2.SaveItemData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "snap.ai.alledor.fragment.SaveAsFragment$startStickerTask$1$1$onError$1", f = "SaveAsFragment.kt", l = {}, m = "invokeSuspend")
public final class SaveAsErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap $bitmap;
    public final SaveAsFragment this$0;

    public SaveAsErrorCoroutine(Bitmap bitmap, Continuation continuation, SaveAsFragment saveAsFragment) {
        super(2, continuation);
        this.this$0 = saveAsFragment;
        this.$bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveAsFragment saveAsFragment = this.this$0;
        return new SaveAsErrorCoroutine(this.$bitmap, continuation, saveAsFragment);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((SaveAsErrorCoroutine) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SaveAsFragment saveAsFragment = this.this$0;
        int i = saveAsFragment.stickerTaskState;
        // Retry the sticker task up to two times, then mark the item as failed.
        if (i < 2) {
            saveAsFragment.stickerTaskState = i + 1;
            saveAsFragment.startStickerTask(this.$bitmap);
        } else {
            saveAsFragment.stickerTaskState = 0;
            ((SaveItemData) saveAsFragment.items.get(1)).createType = 3;
            RecyclerView.Adapter adapter = saveAsFragment.adapter;
            if (adapter != null) {
                adapter.notifyItemChanged(1);
            }
        }
        return Unit.INSTANCE;
    }
}
