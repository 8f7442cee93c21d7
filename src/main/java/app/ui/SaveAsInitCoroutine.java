package app.ui;

import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import app.appdata.AppState;
import strings.StringDecoder;
import app.media2.FileUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.video2.SaveItemData;
import snap.ai.aiart.vm.SaveAsViewModel;

@DebugMetadata(c = "snap.ai.aiart.fragment.SaveAsFragment$initListener$3$1", f = "SaveAsFragment.kt", l = {365}, m = "invokeSuspend")
public final class SaveAsInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public SaveItemData pendingItem;
    public int state;
    public final SaveAsFragment fragment;

    public SaveAsInitCoroutine(SaveAsFragment fragment, Continuation<? super SaveAsInitCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        SaveItemData item;
        switch (state) {
            case 0:
                ResultKt.throwOnFailure(result);
                Bitmap thumbnail = AppState.thumbnailBitmap;
                if (thumbnail == null || thumbnail.isRecycled() || thumbnail.getWidth() <= 0 || thumbnail.getHeight() <= 0) {
                    return Unit.INSTANCE;
                }
                ((SaveItemData) fragment.items.get(2)).createType = 1;
                RecyclerView.Adapter adapter = fragment.adapter;
                if (adapter != null) {
                    adapter.notifyItemChanged(2);
                }

                if (!FileUtils.exists(((SaveItemData) fragment.items.get(2)).itemResPath)) {
                    item = (SaveItemData) fragment.items.get(2);
                    SaveAsViewModel model = (SaveAsViewModel) fragment.getViewModel();
                    Bitmap coverBitmap = AppState.coverBitmap;
                    Intrinsics.checkNotNull(coverBitmap);
                    Bitmap thumbnailBitmap = AppState.thumbnailBitmap;
                    Intrinsics.checkNotNull(thumbnailBitmap);
                    pendingItem = item;
                    state = 1;
                    Object processed = model.processBorder(coverBitmap, thumbnailBitmap, this);
                    if (processed == suspended) {
                        return suspended;
                    }
                    item.setItemResPath((String) processed);
                }
                break;
            case 1:
                item = pendingItem;
                ResultKt.throwOnFailure(result);
                item.setItemResPath((String) result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }

        if (((SaveItemData) fragment.items.get(2)).showWaterMask && !FileUtils.exists(((SaveItemData) fragment.items.get(2)).itemResWaterMarkPath)) {
            SaveItemData waterItem = (SaveItemData) fragment.items.get(2);
            SaveAsViewModel model = (SaveAsViewModel) fragment.getViewModel();
            String itemResPath = ((SaveItemData) fragment.items.get(2)).itemResPath;
            waterItem.setItemResWaterMarkPath(model.addWaterMark(fragment.imageWidth, fragment.imageHeight, itemResPath));
        }

        ((SaveItemData) fragment.items.get(2)).createType = 2;
        RecyclerView.Adapter listAdapter = fragment.adapter;
        if (listAdapter != null) {
            listAdapter.notifyItemChanged(2);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SaveAsInitCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((SaveAsInitCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
