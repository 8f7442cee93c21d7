package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.anim.LoadBitmapFromUrlContinuation;
import app.video2.SaveItemData;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import snap.ai.aiart.vm.SaveAsViewModel;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;
import kotlin.Unit;
import strings.StringDecoder;

@DebugMetadata(c = "snap.ai.alledor.fragment.SaveAsFragment$initListener$6$1", f = "SaveAsFragment.kt", l = {513}, m = "invokeSuspend")
public final class SaveAsTitleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;
    public final SaveAsFragment fragment;

    public SaveAsTitleCoroutine(SaveAsFragment saveAsFragment, Continuation<? super SaveAsTitleCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = saveAsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveAsTitleCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((SaveAsTitleCoroutine) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        SaveAsFragment saveAsFragment = this.fragment;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            SaveAsViewModel saveAsViewModel = (SaveAsViewModel) saveAsFragment.getViewModel();
            String str = saveAsFragment.sourceUrl;
            this.label = 1;
            saveAsViewModel.getClass();
            obj = BuildersKt.withContext(Dispatchers.getIO(), new LoadBitmapFromUrlContinuation(str, saveAsViewModel, null), this);
            if (obj == suspended) {
                return suspended;
            }
        }
        String str2 = (String) obj;
        if (!StringsKt.isBlank(str2)) {
            SaveItemData saveItemData = (SaveItemData) saveAsFragment.items.get(1);
            saveItemData.getClass();
            saveItemData.itemResPath = str2;
            if (((SaveItemData) saveAsFragment.items.get(1)).showWaterMask) {
                ((SaveItemData) saveAsFragment.items.get(1)).setItemResWaterMarkPath(((SaveAsViewModel) saveAsFragment.getViewModel()).addWaterMark(saveAsFragment.imageWidth, saveAsFragment.imageHeight, str2));
            }
            ((SaveItemData) saveAsFragment.items.get(1)).createType = 2;
            RecyclerView.Adapter adapter = saveAsFragment.adapter;
            if (adapter != null) {
                adapter.notifyItemChanged(1);
            }
        } else {
            ((SaveItemData) saveAsFragment.items.get(1)).createType = 3;
            RecyclerView.Adapter adapter2 = saveAsFragment.adapter;
            if (adapter2 != null) {
                adapter2.notifyItemChanged(1);
            }
        }
        return Unit.INSTANCE;
    }
}
