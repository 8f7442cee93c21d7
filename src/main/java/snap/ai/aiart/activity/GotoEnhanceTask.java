package snap.ai.aiart.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import app.appdata.AppPaths;
import app.appdata.MediaItem;
import removal.RemovalBean;
import common.MainDispatcher;
import strings.StringDecoder;
import files.AppFilesDir;
import app.ui.SingleEnhanceLoadingFragment;
import app.aitask.PathUtils;
import navigation.Navigator;
import app.alledor.store.AvatarEditorState;
import files.AppFilesDir;
import app.utils.AppUtils2;

import snap.ai.alledor.net.model.RemovalTask;
import snap.ai.alledor.activity.LoadBitmapCoroutine2;
import com.bumptech.glide.Glide;

@d9.e_2(c = "snap.ai.aiart.activity.EnhanceActivity$gotoEnhance$1", f = "EnhanceActivity.kt", l = {390, 411}, m = "invokeSuspend")
public final class GotoEnhanceTask extends d9.h_2 implements l9.p_2 {
    public String enhancedPathResult;
    public int stepIndex;
    public final EnhanceActivity activity;
    public final MediaItem item;

    public GotoEnhanceTask(b9.e_2 completion, MediaItem item, EnhanceActivity activity) {
        super(2, completion);
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final b9.e_2 c(b9.e_2 completion, Object value) {
        GotoEnhanceTask continuation = new GotoEnhanceTask(completion, item, activity);
        return continuation;
    }

    @Override
    public final Object l(Object scope, Object completion) {
        w9.D_2 coroutineScope = (w9.D_2) scope;
        return ((GotoEnhanceTask) c((b9.e_2) completion, coroutineScope)).o(X8.z_2.a);
    }

    @Override
    public final Object o(Object objAwait) {
        c9.a_2 coroutine_suspended = c9.a_2.COROUTINE_SUSPENDED;
        int step = stepIndex;
        MediaItem item = this.item;
        EnhanceActivity activity = this.activity;
        String str;
        loadResult:
        {
            Bitmap bitmap;
            if (step != 0) {
                if (step != 1) {
                    if (step != 2) {
                        throw new IllegalStateException(StringDecoder.decode("", ""));
                    }
                    str = enhancedPathResult;
                    X8.k_2.b(objAwait);
                    break loadResult;
                }
                X8.k_2.b(objAwait);
                bitmap = (Bitmap) objAwait;
            } else {
                X8.k_2.b(objAwait);

                AppUtils2.getInstance();
                if (TextUtils.isEmpty(AppFilesDir.path)) {
                    AppFilesDir.path = AppFilesDir.getDefaultDir();
                }
                String originalPath = AppFilesDir.path + "/.enhance/Original";

                try {
                    bitmap = BitmapFactory.decodeFile(originalPath);
                } catch (Throwable e) {
                    System.gc();
                    try {
                        bitmap = BitmapFactory.decodeFile(originalPath);
                    } catch (OutOfMemoryError e2) {
                        System.gc();
                        bitmap = null;
                    }
                }

                if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
                    stepIndex = 1;
                    objAwait = n7.b_2.s(w9.T_2.b, new LoadBitmapCoroutine2(null, item, activity), this);
                    if (objAwait == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                    bitmap = (Bitmap) objAwait;
                }
            }

            boolean nativeFileMode = item.isRemoteUrl();
            AvatarEditorState.enabled = nativeFileMode;

            // 调用网络请求 (RemovalTask)
            if (item.kind != 1) {
                RemovalBean bean = new RemovalBean(bitmap, null, nativeFileMode);
                bean.token = AvatarEditorState.selectedCategory;
                bean.mode = 31;

                RemovalTask.Companion.getInstance().listener = new EnhanceResultCallback(activity, item);
                RemovalTask.Companion.getInstance().start(31, bean);
                return X8.z_2.a;
            }

            // 示例图片直接加载预置的结果
            String availablePath = AppPaths.BASE_SAMPLE_RESULT_PATH;
            String fileName = item.name;
            str = PathUtils.join(availablePath, "snapAi/sample_result/enhance/",
                    m9.k_2.a(fileName, StringDecoder.decode("", ""))
                            ? StringDecoder.decode("", "")
                            : m9.k_2.a(fileName, StringDecoder.decode("", ""))
                            ? StringDecoder.decode("", "")
                            : "");

            if (str.length() == 0) {
                Navigator.dismiss(activity, SingleEnhanceLoadingFragment.class, null);
                activity.showErrorDialog(1, 31);
                return X8.z_2.a;
            }

            w9.v0_2 ui = MainDispatcher.INSTANCE;
            DelayedEnhanceTask delayTask = new DelayedEnhanceTask(2, null);
            enhancedPathResult = str;
            stepIndex = 2;
            if (n7.b_2.s(ui, delayTask, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        Glide.with(activity).c().I(str).H(new EnhanceImageCallback(activity, str)).K();
        return X8.z_2.a;
    }
}
