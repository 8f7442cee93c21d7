package snap.ai.aiart.activity;

import snap.ai.alledor.activity.GalleryNewActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import snap.ai.aiart.vm.GalleryNewViewModel;
import snap.ai.alledor.activity.GalleryNewActivity;

public final class MultiUploadCollector<T> implements FlowCollector {
    public final GalleryNewActivity this$0;

    public MultiUploadCollector(GalleryNewActivity galleryNewActivity) {
        this.this$0 = galleryNewActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        BaseQuickAdapter listAdapterBase = this.this$0.listAdapter;
        if (listAdapterBase != null) {
            listAdapterBase.submitList(new ArrayList((List) obj));
        }
        GalleryNewActivity.updateEmptyState(this.this$0, ((GalleryNewViewModel) this.this$0.getVm()).isAllLoaded());
        BottomSheetBehavior bottomSheetBehavior = this.this$0.bottomSheet;
        // Expand the sheet when it is collapsed (4 -> 3)
        if (bottomSheetBehavior != null && bottomSheetBehavior.getState() == 4) {
            bottomSheetBehavior.setState(3);
        }
        return Unit.INSTANCE;
    }
}
