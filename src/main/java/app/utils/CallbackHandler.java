package app.utils;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import com.chad.library.adapter.base.BaseQuickAdapter;
import albums.AlbumSelectAdapter;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.appdata.MediaItem;
import kotlin.Unit;
import callbacks.EventCallback;
import concurrent.TaskCallable;
import app.anim.ActionClickListener;
import app.anim.DialogClickListener;
import app.anim.FeedbackClickListener;
import kotlin.jvm.functions.Function0;
import app.gallery.GalleryAllFragment;
import app.gallery.GalleryContainerFragment;
import app.gallery.GalleryNewFragment;
import imageload.ImageLoader;
import app.media2.Logger;
import app.media.Album;
import prefs.Prefs;
import rendering.ImageLoadEvents;
import snap.ai.aiart.activity.GalleryNewActivity;
import snap.ai.aiart.activity.RemoveActivity;
import snap.ai.aiart.databinding.FragmentGalleryAllBinding;
import snap.ai.aiart.databinding.NoAppDialogBinding;
import snap.ai.aiart.vm.GalleryViewModel;
import snap.ai.aiart.vm.RemoveViewModel;
import strings.StringDecoder;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import app.ui.BaseBindingFragment;

/**
 * Shared callback implementation; {@link #kind} selects the behaviour where
 * one interface method serves several callers. The receiver is kept in {@link #target}.
 */
public final class CallbackHandler implements ActivityResultCallback, Continuation, EventCallback,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener,
        SwipeRefreshLayout.f_2, ImageLoadEvents.ImageLoadListener {

    public final int kind;
    public final Object target;

    public CallbackHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public CallbackHandler(ImageLoader.Builder builder, List target) {
        this.kind = 7;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        // Nothing to do for this event.
    }

    @Override
    public boolean onLongClick(BaseQuickAdapter adapter, View itemView, int position) {
        GalleryNewFragment fragment = (GalleryNewFragment) this.target;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        BaseQuickAdapter fileAdapter = fragment.fileAdapter;
        MediaItem item = (MediaItem) fileAdapter.getItem(position);
        if (item == null || item.kind == 3) {
            return false;
        }

        if (fragment.getActivity() instanceof GalleryNewActivity) {
            FragmentActivity activity = fragment.getActivity();
            ((GalleryNewActivity) activity).onItemLongPressed(item);
        }

        return true;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (this.kind) {

            case 0: {
                PermissionManager manager = (PermissionManager) this.target;
                Boolean granted = (Boolean) result;
                Logger.debug("permission", "notificationPermissionResult: " + granted);
                if (granted) {
                    Function0<Unit> pendingCallback = manager.pendingCallback;
                    if (pendingCallback != null) {
                        pendingCallback.invoke();
                    }
                }

                return;
            }

            default: {
                new RemoveActivity.ResultCallback(this.target).onActivityResult(result);

                return;
            }
        }
    }

    @Override
    public void onClick(BaseQuickAdapter adapter, View itemView, int position) {
        GalleryAllFragment fragment = (GalleryAllFragment) this.target;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        if (position == 0) {
            if (fragment.isSelectLayerEnabled) {
                AnalyticsUtils.logEvent(AnalyticsEvent.SelectPageClick, StringDecoder.decode("", ""));
            } else {
                AnalyticsUtils.logEvent(AnalyticsEvent.AvatarPhoto_Click, StringDecoder.decode("", ""));
            }
        }

        AlbumSelectAdapter selectAdapter = fragment.selectAdapter;
        ArrayList<Album> albums = fragment.albumList;
        ArrayList items = fragment.albumItems;
        if (selectAdapter != null && selectAdapter.selectedPosition == position) {
            // Tapping the selected album again only closes the album list
            View selectRv = ((FragmentGalleryAllBinding) fragment.getBinding()).selectRv;
            if (selectRv != null && selectRv.getVisibility() != 8) {
                selectRv.setVisibility(8);
            }

            GalleryContainerFragment host = fragment.host;
            host.animateTabIcon();
            return;
        }

        if (((FragmentGalleryAllBinding) fragment.getBinding()).rv.canScrollVertically(-1)) {
            ((FragmentGalleryAllBinding) fragment.getBinding()).rv.setSmoothScroll(true);
        }

        items.clear();
        BaseBindingFragment viewModelHost = fragment.host;
        GalleryViewModel viewModel = (GalleryViewModel) viewModelHost.getViewModel();
        items.addAll((Collection) ((Album) GalleryViewModel.buildAlbumList().get(position)).items);
        fragment.checkEmptyLayout();
        ArrayList list = new ArrayList<>(items);
        list.add(0, new MediaItem(Uri.parse(StringDecoder.decode("", "")),
                StringDecoder.decode("", ""), 3));
        BaseQuickAdapter mediaAdapter = fragment.mediaAdapter;
        mediaAdapter.submitList(list);

        ((FragmentGalleryAllBinding) fragment.getBinding()).rv.smoothScrollToPosition(0);
        AlbumSelectAdapter currentSelectAdapter = fragment.selectAdapter;
        if (currentSelectAdapter != null) {
            currentSelectAdapter.selectedPosition = position;
        }
        if (currentSelectAdapter != null) {
            currentSelectAdapter.notifyDataSetChanged();
        }

        View selectRv = ((FragmentGalleryAllBinding) fragment.getBinding()).selectRv;
        if (selectRv != null && selectRv.getVisibility() != 8) {
            selectRv.setVisibility(8);
        }

        GalleryContainerFragment container = fragment.host;
        container.setFirstTabTitle(albums.get(position).getDisplayName());
        Prefs.ConfigValue albumKey = AppDataStore.Keys.selectedAlbum();
        String albumName = albums.get(position).name;
        AppDataStore.set(albumKey, albumName);
    }

    @Override
    public Object then(Task task) {
        return (Task) ((TaskCallable) this.target).call();
    }
}
