package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import snap.ai.aiart.databinding.FragmentSaveAsBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import app.video2.SaveItemData;

@DebugMetadata(c = "snap.ai.alledor.fragment.SaveAsFragment$initListener$4", f = "SaveAsFragment.kt", l = {}, m = "invokeSuspend")
public final class SaveAsFilterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;
    public final SaveAsFragment fragment;

    public SaveAsFilterCoroutine(SaveAsFragment saveAsFragment, Continuation<? super SaveAsFilterCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = saveAsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveAsFilterCoroutine saveAsFilterCoroutine = new SaveAsFilterCoroutine(this.fragment, continuation);
        saveAsFilterCoroutine.value = obj;
        return saveAsFilterCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean state = (Boolean) obj;
        return ((SaveAsFilterCoroutine) create(state, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Boolean state = (Boolean) this.value;
        SaveAsFragment saveAsFragment = this.fragment;
        if (Intrinsics.areEqual(Boolean.TRUE, state) || saveAsFragment.watermarkFree) {
            ((FragmentSaveAsBinding) saveAsFragment.getBinding()).btnNoWatermark.setVisibility(8);
        } else {
            ((FragmentSaveAsBinding) saveAsFragment.getBinding()).btnNoWatermark.setVisibility(0);
        }
        saveAsFragment.savedItems.clear();
        saveAsFragment.saved = false;
        Iterator it = saveAsFragment.items.iterator();
        while (it.hasNext()) {
            SaveItemData saveItemData = (SaveItemData) it.next();
            saveItemData.isSelected = saveItemData.itemType == 0;
            saveItemData.isSave = false;
        }
        saveAsFragment.selectedPosition = 0;
        saveAsFragment.updateHomeButton();
        RecyclerView.Adapter adapter = saveAsFragment.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        ((FragmentSaveAsBinding) saveAsFragment.getBinding()).recyclerView.scrollToPosition(0);
        saveAsFragment.updateSaveButton(false);
        if (state != null) {
            saveAsFragment.refreshItems(!state.booleanValue() && !saveAsFragment.watermarkFree);
        }
        return Unit.INSTANCE;
    }
}
