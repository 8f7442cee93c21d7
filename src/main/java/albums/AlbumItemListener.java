/*
 * Runs when a row in the gallery activity's album list is tapped. The activity's image list is
 * refilled from the chosen album, and the grid adapter gets a copy with the extra tiles in front.
 * The album list then moves its tick and hides, the title changes, and the album id is stored in
 * app data.
 */
package albums;

import android.net.Uri;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import app.adapter.AlbumAdapter;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.appdata.MediaItem;
import app.media.Album;
import snap.ai.aiart.databinding.ActivityGalleryBinding;
import snap.ai.alledor.activity.GalleryActivity;
import snap.ai.alledor.vm.GalleryViewModel;
import strings.StringDecoder;

/**
 * An album picked in the picker's album list: its photos fill the grid (after the camera tile,
 * and the "more photos" tile while only some photos are shared), its name the title; the list
 * closes and the choice is kept for the next visit. Kind: the caller's case number.
 */
public final class AlbumItemListener implements BaseQuickAdapter.OnItemClickListener {
    public final GalleryActivity activity;
    public final int kind;

    public AlbumItemListener(GalleryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {
        GalleryActivity galleryActivity = this.activity;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        // Only a tap on the first album is logged, under one event in edit mode and another in
        // avatar mode.
        if (position == 0) {
            if (galleryActivity.isEditMode) {
                AnalyticsUtils.logEvent(AnalyticsEvent.SelectPageClick, StringDecoder.decode("", ""));
            } else {
                AnalyticsUtils.logEvent(AnalyticsEvent.AvatarPhoto_Click, StringDecoder.decode("", ""));
            }
        }
        ArrayList<MediaItem> albumImages = galleryActivity.albumImages;
        ((GalleryViewModel) galleryActivity.getVm()).refreshData(position);
        albumImages.clear();
        // The images come from buildAlbumList, while the stored id comes from
        // galleryActivity.albums at the same position, so the two lists must keep the same order.
        Album album = GalleryViewModel.buildAlbumList().get(position);
        albumImages.addAll(album.images);
        // The grid gets a copy so that the tiles added below never enter albumImages.
        ArrayList<MediaItem> items = new ArrayList<>(albumImages);
        // The kind-3 tile always goes first; without full access a kind-5 tile follows at index 1,
        // so a 10-photo album gives 12 grid items with limited access and 11 with full access.
        items.add(0, new MediaItem(Uri.parse(StringDecoder.decode("", "")), StringDecoder.decode("", ""), 3));
        if (!galleryActivity.hasFullAccess) {
            items.add(1, new MediaItem(Uri.EMPTY, "", 5));
        }
        galleryActivity.galleryAdapter.submitList(items);
        ActivityGalleryBinding vb = (ActivityGalleryBinding) galleryActivity.getVb();
        // The grid scrolls back to the top for the new album.
        vb.rv.smoothScrollToPosition(0);
        AlbumAdapter albumAdapter = galleryActivity.albumAdapter;
        albumAdapter.selectedIndex = position;
        // A full redraw moves the tick from the previous row to the new one.
        albumAdapter.notifyDataSetChanged();
        View selectRv = vb.selectRv;
        if (selectRv.getVisibility() != View.GONE) {
            selectRv.setVisibility(View.GONE);
        }
        vb.titleTv.setText(album.getDisplayName());
        // The arrow icon turns back to 0° over 500 ms as the list closes.
        vb.iconIv.animate().rotation(0.0f).setDuration(500L).start();
        AppDataStore.set(AppDataStore.Keys.galleryAlbumKey(), galleryActivity.albums.get(position).id);
    }
}
