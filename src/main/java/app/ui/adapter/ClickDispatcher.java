package app.ui.adapter;

import android.view.View;

import com.zhpan.bannerview.BannerViewPager;

import util.ParseGuard;

import snap.ai.alledor.vm.GalleryViewModel;
import androidx.appcompat.app.AlertDialog;

/**
 * Click listener selected by kind: 0 forwards page clicks from a LoopPagerAdapter, any other value
 * dismisses a dialog and clears the gallery's unqualified items.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The other lambda R8 merged here (a banner page click) went back to
                // LoopPagerAdapter.PageClickForwarder.
                throw new IllegalArgumentException("kind " + kind);
            default:
                AlertDialog dialog = (AlertDialog) this.first;
                GalleryViewModel galleryViewModel = (GalleryViewModel) this.second;
                dialog.dismiss();
                // Dismissed first, then the list is cleared, so the dialog is gone before the
                // model changes.
                galleryViewModel.unqualifiedItems.clear();
                return;
        }
    }
}
