package app.utils;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import adapter.ListAdapterBase;
import app.appdata.AppState;
import app.appdata.MediaItem;
import app.retake.RetakeExpressionFragment;
import app.video2.OptionItem;
import app.media2.Logger;
import runtime.Intrinsics;
import snap.ai.alledor.activity.EditeImageActivity;
import snap.ai.alledor.activity.GalleryActivity;
import strings.StringDecoder;

/**
 * Item and activity-result callbacks for the gallery, retake and edit screens;
 * {@code kind} selects which target the result callback serves.
 */
public final class ActivityCallbacks implements androidx.activity.result.b_2,
        ListAdapterBase.OnItemLongClickListener, ListAdapterBase.OnItemClickListener {

    public final int kind;
    public final Object target;

    public ActivityCallbacks(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onItemLongClick(ListAdapterBase adapter, View view, int position) {
        GalleryActivity activity = (GalleryActivity) target;
        int i = GalleryActivity.DEFAULT_FLAG;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        ListAdapterBase adapterItem = activity.galleryAdapter;
        if (adapterItem == null) {
            Intrinsics.fail(StringDecoder.decode("", ""));
            throw null;
        }
        MediaItem mediaItem = (MediaItem) adapterItem.getItem(position);
        if (mediaItem != null && mediaItem.kind != 3) {
            activity.showPreviewPage(mediaItem);
            return true;
        }
        return false;
    }

    @Override
    public void d(Object result) {
        switch (kind) {
            case 0: {
                PermissionManager t = (PermissionManager) target;
                Boolean granted = (Boolean) result;
                Logger.log("permission", "notificationPermissionResultWithNoDialog: " + granted);
                if (t.action != null) {
                    t.action.get();
                }
                return;
            }
            default: {
                EditeImageActivity activity = (EditeImageActivity) target;
                androidx.activity.result.a_2 activityResult = (androidx.activity.result.a_2) result;
                EditeImageActivity.Companion companion = EditeImageActivity.COMPANION;
                if (activityResult.m == android.app.Activity.RESULT_OK) {
                    Intent data = activityResult.n;
                    activity.hasPendingCreate = data != null
                            && data.getBooleanExtra(StringDecoder.decode("", ""), false);
                    AppState.INSTANCE.getClass();
                    activity.hasSingleImage = activity.showSingleImage(AppState.thumbnail);
                    activity.updateCreateState();
                }
                return;
            }
        }
    }

    @Override
    public void onItemClick(ListAdapterBase adapter, View view, int position) {
        RetakeExpressionFragment t = (RetakeExpressionFragment) target;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        for (OptionItem item : (ArrayList<OptionItem>) t.items) {
            item.selected = (position == t.items.indexOf(item));
        }
        int i = t.selectedPosition;
        if (i != -1 && t.adapter != null) {
            t.adapter.notifyItemChanged(i, StringDecoder.decode("", ""));
        }
        if (t.adapter != null) {
            t.adapter.notifyItemChanged(position, StringDecoder.decode("", ""));
        }
        t.selectedPosition = position;
        t.updateRetakeButtons();
    }
}
