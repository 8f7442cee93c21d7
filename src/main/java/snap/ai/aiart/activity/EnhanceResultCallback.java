package snap.ai.aiart.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.List;

import app.appdata.AppDataStore;
import app.appdata.AppState;
import app.appdata.MediaItem;
import removal.RemovalBean;
import androidx.lifecycle.LifecycleOwnerKt;
import strings.StringDecoder;
import app.aitask.PathUtils;
import app.alledor.store.AvatarEditorState;
import app.aitask.EnhanceResultTask;
import app.toast.ToastUtils;
import app.media2.FileUtils;

import snap.ai.aiart.R;
import snap.ai.alledor.net.model.RemovalTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class EnhanceResultCallback implements RemovalTask.RemovalListener {
    public final EnhanceActivity activity;
    public final MediaItem item;

    public EnhanceResultCallback(EnhanceActivity activity, MediaItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onProgress(int done, RemovalBean bean) {
        if (!Intrinsics.areEqual(AvatarEditorState.selectedCategory, bean.token)) {
            return;
        }
        Activity activity = this.activity;
        activity.runOnUiThread(new EnhanceActivity.ShowLoadFail(this.activity));
    }

    @Override
    public final void onResult(List<String> list, RemovalBean bean) {
        StringDecoder.decode("", "");
    }

    @Override
    public final void onError(String msg) {
    }

    @Override
    public final void onBitmap(Bitmap bitmap, String path, RemovalBean bean) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        if (!Intrinsics.areEqual(AvatarEditorState.selectedCategory, bean.token)) {
            return;
        }
        EnhanceActivity activity = this.activity;
        if (activity.pendingItem == null) {
            ToastUtils.show(R.string.toast_load_image_failed);
            activity.finish();
            return;
        }

        if (!item.isImage()) {
            String str5 = item.getDisplayPath();
            if (!FileUtils.exists(str5)) {
                ToastUtils.show(R.string.toast_load_image_failed);
                activity.finish();
                return;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(str5, options);
            if (options.outHeight == -1 || options.outWidth == -1 || options.outMimeType == null) {
                ToastUtils.show(R.string.toast_load_image_failed);
                activity.finish();
                return;
            }
        }
        if (path.length() <= 0 || activity.isDestroyed()) {
            return;
        }
        MediaItem current = activity.pendingItem;
        if (current != null && current.kind != 1) {
            String value = AppDataStore.getStringOrNull(AppDataStore.Keys.recentPortraitsKey());
            String str3 = StringsKt.replace(value == null ? "" : value, current.getDisplayPath(), "", false);
            String str4 = StringsKt.replace(StringsKt.isBlank(str3) ? current.getDisplayPath() : PathUtils.join(current.getDisplayPath(), "~&&~", str3), StringDecoder.decode("", ""), StringDecoder.decode("", ""), false);
            if (StringsKt.startsWith(str4, StringDecoder.decode("", ""), false)) {
                str4 = str4.substring(4, str4.length());
            } else if (StringsKt.endsWith(str4, StringDecoder.decode("", ""), false)) {
                str4 = str4.substring(0, str4.length() - 4);
            }

            // 把当前图片移到最近列表的最前面
            List<MediaItem> list = app.media.PickerRepository.Companion.getInstance().recentPortraits;
            ArrayList<MediaItem> others = new ArrayList<>();
            for (MediaItem element : list) {
                if (!Intrinsics.areEqual(element, current)) {
                    others.add(element);
                }
            }
            list.clear();
            list.add(current);
            list.addAll(others);

            int size = StringsKt.split(str4, new String[]{StringDecoder.decode("", "")}, false, 0).size();

            if (size > 9) {
                String joined = "";
                int index = 0;
                for (Object part : StringsKt.split(str4, new String[]{StringDecoder.decode("", "")}, false, 0)) {
                    int next = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    String entry = (String) part;
                    if (index == 0) {
                        joined = entry;
                    } else if (index < 9) {
                        joined = joined + "~&&~" + entry;
                    } else {
                        AppDataStore.set(AppDataStore.Keys.recentPortraitsKey(), joined);
                    }
                    index = next;
                }
            } else {
                AppDataStore.set(AppDataStore.Keys.recentPortraitsKey(), str4);
            }
        }
        AppState.iconBitmap = null;

        activity.enhancedPath = path;
        activity.runOnUiThread(new EnhanceResultTask(3, activity, bitmap));
        if (bitmap != null) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveEnhancedResultTask(bitmap, path, activity, null));
        }
        if (!AppDataStore.INSTANCE.checkFlag()) {
            String mode = AppDataStore.getString(AppDataStore.Keys.modeListKey(), "");
            if (mode != null && StringsKt.split(mode, new String[]{StringDecoder.decode("", "")}, false, 0)
                    .contains(String.valueOf(AppState.appMode))) {
                return;
            }
            // 记录已使用过增强模式
            AppDataStore.set(AppDataStore.Keys.modeListKey(),
                    AppDataStore.getString(AppDataStore.Keys.modeListKey(), "") + "+3000"
            );
        }
    }
}
