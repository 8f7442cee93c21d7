package snap.ai.alledor.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.Iterator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.collections.CollectionsKt;
import app.adapter.GalleryFileAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.appdata.MediaItem;
import snap.ai.aiart.databinding.ActivityGalleryBinding;
import app.alledor.store.StoreCache;
import strings.StringDecoder;
import app.utils.AppUtils2;

public final class GalleryItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final GalleryActivity activity;

    public GalleryItemClickListener(GalleryActivity galleryActivity) {
        this.activity = galleryActivity;
    }

    // Removes the tapped item from the selection and refreshes both lists and the counters.
    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        int defaultFlag = GalleryActivity.DEFAULT_FLAG;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        GalleryActivity galleryActivity = this.activity;
        BaseQuickAdapter listAdapterBase = galleryActivity.selectedAdapter;
        if (listAdapterBase != null) {
            MediaItem mediaItem = (MediaItem) listAdapterBase.getItem(position);
            if (mediaItem != null) {
                int minCount = galleryActivity.minSelectCount;
                ArrayList<MediaItem> arrayList = StoreCache.providers;
                int removedIndex = arrayList.indexOf(mediaItem);
                arrayList.remove(mediaItem);
                RecyclerView.Adapter adapter = galleryActivity.selectedAdapter;
                if (adapter != null) {
                    adapter.notifyItemRemoved(removedIndex);
                }
                GalleryFileAdapter galleryFileAdapter = galleryActivity.gridAdapter;
                if (galleryFileAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                Iterator it = galleryFileAdapter.getItems().iterator();
                int gridIndex = 0;
                while (true) {
                    if (!it.hasNext()) {
                        gridIndex = -1;
                        break;
                    } else if (mediaItem.equals((MediaItem) it.next())) {
                        break;
                    } else {
                        gridIndex++;
                    }
                }
                galleryFileAdapter.notifyItemChanged(gridIndex, StringDecoder.decode("", ""));
                ((ActivityGalleryBinding) galleryActivity.getVb()).tvSelectedPhotosTitle.setText(galleryActivity.getString(2131886175, Integer.valueOf(minCount), Integer.valueOf(galleryActivity.maxSelectCount), Integer.valueOf(arrayList.size())));
                ((ActivityGalleryBinding) galleryActivity.getVb()).btnNext.setText(galleryActivity.getString(2131886198, Integer.valueOf(arrayList.size())));
                BaseQuickAdapter listAdapterBase2 = galleryActivity.gridAdapter;
                if (listAdapterBase2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                int itemCount = listAdapterBase2.getItemCount();
                int itemPosition = 1;
                if (1 <= itemCount) {
                    while (true) {
                        ArrayList arrayList2 = StoreCache.providers;
                        BaseQuickAdapter listAdapterBase3 = galleryActivity.gridAdapter;
                        if (listAdapterBase3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                            throw null;
                        }
                        if (CollectionsKt.contains(arrayList2, listAdapterBase3.getItem(itemPosition))) {
                            RecyclerView.Adapter adapter2 = galleryActivity.gridAdapter;
                            if (adapter2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                throw null;
                            }
                            adapter2.notifyItemChanged(itemPosition, StringDecoder.decode("", ""));
                        }
                        if (itemPosition == itemCount) {
                            break;
                        } else {
                            itemPosition++;
                        }
                    }
                }
                if (arrayList.isEmpty()) {
                    BottomSheetBehavior bottomSheetBehavior = galleryActivity.bottomSheetBehavior;
                    if (bottomSheetBehavior == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    bottomSheetBehavior.setState(5);
                }
                if (arrayList.size() < minCount) {
                    View nextButton = ((ActivityGalleryBinding) galleryActivity.getVb()).btnNext;
                    String appPackageName = AppUtils2.appPackageName;
                    nextButton.setBackground(AppUtils2.getDrawable(2131230936));
                    ((ActivityGalleryBinding) galleryActivity.getVb()).btnNext.setEnabled(false);
                }
            }
        }
    }
}
