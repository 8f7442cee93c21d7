package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AspectRatioAdapter;
import app.media2.Logger;
import strings.StringDecoder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import app.model.CropRatio;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import app.adapter.BaseListAdapter;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "snap.ai.alledor.fragment.EditImageCropFragment$initListener$4", f = "EditImageCropFragment.kt", l = {}, m = "invokeSuspend")
public final class CropInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final CropEditFragment fragment;

    public CropInitCoroutine(CropEditFragment cropEditFragment, Continuation<? super CropInitCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = cropEditFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CropInitCoroutine coroutine = new CropInitCoroutine(this.fragment, continuation);
        coroutine.value = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean flag = (Boolean) obj;
        return ((CropInitCoroutine) create(flag, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Boolean flag = (Boolean) this.value;
        Boolean isTrue = Boolean.TRUE;
        boolean enabled = Intrinsics.areEqual(flag, isTrue);
        if (enabled) {
            AspectRatioAdapter aspectRatioAdapter = this.fragment.ratioAdapter;
            if (aspectRatioAdapter == null || this.fragment.pendingRatio != aspectRatioAdapter.selectedPosition) {
                if (aspectRatioAdapter != null) {
                    aspectRatioAdapter.setSelectedPosition(this.fragment.pendingRatio);
                }
                BaseListAdapter ratioList = this.fragment.ratioAdapter;
                if (ratioList != null) {
                    CropRatio cropRatio = (CropRatio) ratioList.getItem(this.fragment.pendingRatio);
                    if (cropRatio != null) {
                        CropEditFragment.applyRatio(this.fragment, cropRatio);
                    }
                }
            }
            this.fragment.pendingRatio = 0;
        } else {
            Logger.log(this.fragment.getLogTag(), StringDecoder.decode("", ""));
            AspectRatioAdapter aspectRatioAdapter = this.fragment.ratioAdapter;
            if (aspectRatioAdapter != null) {
                CropRatio selected = (CropRatio) aspectRatioAdapter.getItem(aspectRatioAdapter.selectedPosition);
            }
        }
        RecyclerView.Adapter adapter = this.fragment.ratioAdapter;
        if (adapter != null) {
            Intrinsics.areEqual(flag, isTrue);
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
