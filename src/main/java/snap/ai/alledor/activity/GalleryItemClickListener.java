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
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.toast.ToastUtils;

public final class GalleryItemClickListener implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    public final GalleryActivity activity;
    /** 0: the remove button of the strip of picked photos; 3: a tap on the grid. */
    public int kind;

    public GalleryItemClickListener(GalleryActivity galleryActivity) {
        this.activity = galleryActivity;
    }

    public GalleryItemClickListener(GalleryActivity galleryActivity, int kind) {
        this.activity = galleryActivity;
        this.kind = kind;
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

    /**
     * A tap on the grid (kind 3). The one-photo picker opens the photo (not the header row). The
     * avatar picker picks or unpicks it: at most maxSelectCount photos, Next enabled from
     * minSelectCount on; the strip of picked photos shows while any is picked. A photo that can't be
     * used only says so; the camera tile opens the system picker, "more photos" asks for access.
     */
    @Override
    public final void onClick(BaseQuickAdapter adapter, View view, int position) {
        GalleryActivity activity2 = this.activity;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        GalleryFileAdapter galleryFileAdapter = activity2.galleryAdapter;
        MediaItem mediaItem = galleryFileAdapter.getItem(position);
        if (mediaItem == null) {
            return;
        }
        if (galleryFileAdapter.unsupportedPaths.contains(mediaItem.path)) {
            ToastUtils.show(activity2.getString(2131886684));
            return;
        }
        if (activity2.isEditMode) {
            if (position != 0) {
                activity2.onPhotoClicked(mediaItem);
            }
            return;
        }
        int minCount = activity2.minSelectCount;
        int maxCount = activity2.maxSelectCount;
        ArrayList<MediaItem> providers = StoreCache.providers;
        if (mediaItem.isAnimated()) {
            AnalyticsUtils.logEvent(AnalyticsEvent.AvatarPhoto_Click, StringDecoder.decode("", ""));
            try {
                if (providers.size() >= maxCount) {
                    ToastUtils.show(activity2.getString(2131886938));
                } else {
                    activity2.pickLauncher.launch("");
                }
            } catch (Exception exception) {
                AppUtils2.logException(exception);
            }
        } else if (mediaItem.kind == 5) {
            activity2.onPhotoClicked(mediaItem);
        } else if (providers.contains(mediaItem)) {
            int removedIndex = providers.indexOf(mediaItem);
            providers.remove(mediaItem);
            galleryFileAdapter.notifyItemChanged(position, StringDecoder.decode("", ""));
            RecyclerView.Adapter selected = activity2.selectedPhotoAdapter;
            if (selected != null) {
                selected.notifyItemRemoved(removedIndex);
            }
            // The numbers of the photos picked after it move down by one.
            int itemCount = galleryFileAdapter.getItemCount();
            for (int index = 1; index < itemCount; index++) {
                if (providers.contains(galleryFileAdapter.getItem(index))) {
                    galleryFileAdapter.notifyItemChanged(index, StringDecoder.decode("", ""));
                }
            }
        } else if (providers.size() >= maxCount) {
            ToastUtils.show(activity2.getString(2131886938));
        } else {
            providers.add(mediaItem);
            galleryFileAdapter.notifyItemChanged(position, StringDecoder.decode("", ""));
            BaseQuickAdapter selected = activity2.selectedPhotoAdapter;
            if (selected != null) {
                selected.notifyItemInserted(providers.size() - 1);
                RecyclerView rvSelectedPhotos = ((ActivityGalleryBinding) activity2.getVb()).rvSelectedPhotos;
                RecyclerView.LayoutManager layoutManager = rvSelectedPhotos.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.smoothScrollToPosition(rvSelectedPhotos, null, selected.getItemCount() - 1);
                }
            }
        }
        View btnNext = ((ActivityGalleryBinding) activity2.getVb()).btnNext;
        if (providers.size() >= minCount) {
            btnNext.setBackground(AppUtils2.getDrawable(2131230934));
            btnNext.setEnabled(true);
        } else {
            btnNext.setBackground(AppUtils2.getDrawable(2131230936));
            btnNext.setEnabled(false);
        }
        BottomSheetBehavior bottomSheetBehavior = activity2.bottomSheetBehavior;
        bottomSheetBehavior.setState(providers.isEmpty() ? 5 : 3);
        ((ActivityGalleryBinding) activity2.getVb()).tvSelectedPhotosTitle.setText(activity2.getString(2131886175,
                Integer.valueOf(minCount), Integer.valueOf(maxCount), Integer.valueOf(providers.size())));
        ((ActivityGalleryBinding) activity2.getVb()).btnNext.setText(activity2.getString(2131886198, Integer.valueOf(providers.size())));
    }
}
