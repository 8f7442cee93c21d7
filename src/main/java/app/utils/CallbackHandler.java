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

import adapters.ListAdapterBase;
import albums.AlbumSelectAdapter;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.appdata.MediaItem;
import base.Unit;
import callbacks.EventCallback;
import concurrent.TaskCallable;
import app.anim.ActionClickListener;
import app.anim.DialogClickListener;
import app.anim.FeedbackClickListener;
import function.Supplier;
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
import tasks.Continuation;
import tasks.Task;
import ui.BaseVmFragment;

/**
 * Shared callback implementation; {@link #kind} selects the behaviour where
 * one interface method serves several callers. The receiver is kept in {@link #target}.
 */
public final class CallbackHandler implements ActivityResultCallback, Continuation, EventCallback,
        ListAdapterBase.OnItemClickListener, ListAdapterBase.OnItemLongClickListener,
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
    public boolean onItemLongClick(ListAdapterBase adapter, View itemView, int position) {
        GalleryNewFragment fragment = (GalleryNewFragment) this.target;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        ListAdapterBase fileAdapter = fragment.fileAdapter;
        MediaItem item = (MediaItem) fileAdapter.getItem(position);
        if (item == null || item.kind == 3) {
            return false;
        }

        if (fragment.L() instanceof GalleryNewActivity) {
            FragmentActivity activity = fragment.L();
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
                    Supplier<Unit> pendingCallback = manager.pendingCallback;
                    if (pendingCallback != null) {
                        pendingCallback.get();
                    }
                }

                return;
            }

            default: {
                RemoveActivity activity = (RemoveActivity) this.target;
                ActivityResult activityResult = (ActivityResult) result;
                int resultCode = activityResult.m;
                Intent data = activityResult.n;
                if (resultCode == -1) {
                    activity.finish();
                } else if (resultCode == -5) {
                    int errorType;
                    if (data != null) {
                        errorType = data.getIntExtra(StringDecoder.decode("", ""), 0);
                    } else {
                        errorType = 0;
                    }
                    if (data != null) {
                        data.getStringExtra(StringDecoder.decode("", ""));
                    }

                    if (errorType != 0) {
                        RemoveViewModel viewModel = (RemoveViewModel) activity.getVm();
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            NoAppDialogBinding binding = NoAppDialogBinding.inflate(LayoutInflater.from(activity));
                            Dialog dialog = new Dialog(activity);
                            dialog.requestWindowFeature(1);
                            dialog.setContentView(binding.getRoot());
                            Window window = dialog.getWindow();
                            if (window != null) {
                                window.setBackgroundDrawable(new ColorDrawable(0));
                            }

                            binding.noAppDialogTitle.setText(activity.getString(2131886805));
                            String content = errorType != 256
                                    ? (errorType != 257
                                    ? (errorType != 261 ? activity.getString(2131886804) : activity.getString(2131886683))
                                    : activity.getString(2131886868))
                                    : activity.getString(2131886660);
                            binding.noAppDialogContent.setText(content);
                            binding.btnDownloadApp.setText(activity.getString(2131886946));
                            TextView btnShareWithOtherApp = binding.btnShareWithOtherApp;
                            String shareText = activity.getString(2131886821);
                            Locale locale = Locale.ROOT;
                            btnShareWithOtherApp.setText(shareText.toUpperCase(locale));
                            TextView btnCancel = binding.btnCancel;
                            String cancelText = activity.getString(2131886222);
                            btnCancel.setText(cancelText.toUpperCase(locale));
                            binding.btnDownloadApp.setOnClickListener(new ActionClickListener(0, viewModel, dialog));
                            binding.btnShareWithOtherApp.setOnClickListener(new FeedbackClickListener(activity, binding, dialog));
                            binding.btnCancel.setOnClickListener(new DialogClickListener(dialog, 0));
                            dialog.show();
                        }
                    }
                }

                return;
            }
        }
    }

    @Override
    public void onItemClick(ListAdapterBase adapter, View itemView, int position) {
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
        BaseVmFragment viewModelHost = fragment.host;
        GalleryViewModel viewModel = (GalleryViewModel) viewModelHost.getViewModel();
        items.addAll((Collection) ((Album) GalleryViewModel.buildAlbumList().get(position)).items);
        fragment.checkEmptyLayout();
        ArrayList list = new ArrayList<>(items);
        list.add(0, new MediaItem(Uri.parse(StringDecoder.decode("", "")),
                StringDecoder.decode("", ""), 3));
        ListAdapterBase mediaAdapter = fragment.mediaAdapter;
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
