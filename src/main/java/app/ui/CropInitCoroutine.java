package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AspectRatioAdapter;
import app.media2.Logger;
import common.StringDecoder;
import continuation.Resumable;
import coroutine.SuspendBlock;
import coroutine.SuspendInfo;
import crop.CropRatio;
import function.BinaryCall;
import lang.ResultUtils;
import lang.UnitValue;
import listadapter.ListAdapterBase;
import markers.SuspendMarker;
import runtime.Checks;

@SuspendInfo(c = "snap.ai.alledor.fragment.EditImageCropFragment$initListener$4", f = "EditImageCropFragment.kt", l = {}, m = "invokeSuspend")
public final class CropInitCoroutine extends SuspendBlock implements BinaryCall {
    public Object value;
    public final CropEditFragment fragment;

    public CropInitCoroutine(CropEditFragment cropEditFragment, Resumable<? super CropInitCoroutine> continuation) {
        super(2, (Resumable) continuation);
        this.fragment = cropEditFragment;
    }

    @Override
    public final Resumable create(Resumable continuation, Object obj) {
        CropInitCoroutine coroutine = new CropInitCoroutine(this.fragment, continuation);
        coroutine.value = obj;
        return coroutine;
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        Boolean flag = (Boolean) obj;
        return ((CropInitCoroutine) create((Resumable) obj2, flag)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker marker = SuspendMarker.COROUTINE_SUSPENDED;
        ResultUtils.checkResult(obj);
        Boolean flag = (Boolean) this.value;
        Boolean isTrue = Boolean.TRUE;
        boolean enabled = Checks.areEqual(flag, isTrue);
        if (enabled) {
            AspectRatioAdapter aspectRatioAdapter = this.fragment.ratioAdapter;
            if (aspectRatioAdapter == null || this.fragment.pendingRatio != aspectRatioAdapter.selectedPosition) {
                if (aspectRatioAdapter != null) {
                    aspectRatioAdapter.setSelectedPosition(this.fragment.pendingRatio);
                }
                ListAdapterBase ratioList = this.fragment.ratioAdapter;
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
            Checks.areEqual(flag, isTrue);
            adapter.notifyDataSetChanged();
        }
        return UnitValue.INSTANCE;
    }
}
