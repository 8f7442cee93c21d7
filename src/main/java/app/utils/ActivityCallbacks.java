package app.utils;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.appdata.AppState;
import app.appdata.MediaItem;
import app.retake.RetakeExpressionFragment;
import app.video2.OptionItem;
import app.media2.Logger;
import kotlin.jvm.internal.Intrinsics;
import snap.ai.aiart.activity.EditeImageActivity;
import snap.ai.alledor.activity.GalleryActivity;
import strings.StringDecoder;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Item and activity-result callbacks for the gallery, retake and edit screens;
 * {@code kind} selects which target the result callback serves.
 */
public final class ActivityCallbacks implements ActivityResultCallback,
        BaseQuickAdapter.OnItemLongClickListener, BaseQuickAdapter.OnItemClickListener {

    public final int kind;
    public final Object target;

    public ActivityCallbacks(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onLongClick(BaseQuickAdapter adapter, View view, int position) {
        GalleryActivity activity = (GalleryActivity) target;
        int i = GalleryActivity.DEFAULT_FLAG;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        BaseQuickAdapter adapterItem = activity.galleryAdapter;
        if (adapterItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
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
                if (t.resultCallback != null) {
                    t.resultCallback.invoke();
                }
                return;
            }
            default: {
                EditeImageActivity activity = (EditeImageActivity) target;
                ActivityResult activityResult = (ActivityResult) result;
                EditeImageActivity.Launcher launcher = EditeImageActivity.launcher;
                if (activityResult.getResultCode() == android.app.Activity.RESULT_OK) {
                    Intent data = activityResult.getData();
                    activity.hasPendingCreate = data != null
                            && data.getBooleanExtra(StringDecoder.decode("", ""), false);
                    AppState.INSTANCE.getClass();
                    activity.hasSingleImage = activity.showSingleImage(AppState.thumbnailBitmap);
                    activity.updateCreateState();
                }
                return;
            }
        }
    }

    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {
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
