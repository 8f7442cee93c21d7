package snap.ai.aiart.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import app.appdata.AppPaths;
import app.appdata.MediaItem;
import removal.RemovalBean;
import kotlinx.coroutines.internal.MainDispatcherLoader;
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
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "snap.ai.aiart.activity.EnhanceActivity$gotoEnhance$1", f = "EnhanceActivity.kt", l = {390, 411}, m = "invokeSuspend")
public final class GotoEnhanceTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public String enhancedPathResult;
    public int stepIndex;
    public final EnhanceActivity activity;
    public final MediaItem item;

    public GotoEnhanceTask(Continuation completion, MediaItem item, EnhanceActivity activity) {
        super(2, completion);
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        GotoEnhanceTask continuation = new GotoEnhanceTask(completion, item, activity);
        return continuation;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((GotoEnhanceTask) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object objAwait) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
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
                    ResultKt.throwOnFailure(objAwait);
                    break loadResult;
                }
                ResultKt.throwOnFailure(objAwait);
                bitmap = (Bitmap) objAwait;
            } else {
                ResultKt.throwOnFailure(objAwait);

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
                    objAwait = BuildersKt.withContext(Dispatchers.getIO(), new LoadBitmapCoroutine2(null, item, activity), this);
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
                return Unit.INSTANCE;
            }

            // 示例图片直接加载预置的结果
            String availablePath = AppPaths.BASE_SAMPLE_RESULT_PATH;
            String fileName = item.name;
            str = PathUtils.join(availablePath, "snapAi/sample_result/enhance/",
                    Intrinsics.areEqual(fileName, StringDecoder.decode("", ""))
                            ? StringDecoder.decode("", "")
                            : Intrinsics.areEqual(fileName, StringDecoder.decode("", ""))
                            ? StringDecoder.decode("", "")
                            : "");

            if (str.length() == 0) {
                Navigator.dismiss(activity, SingleEnhanceLoadingFragment.class, null);
                activity.showErrorDialog(1, 31);
                return Unit.INSTANCE;
            }

            MainCoroutineDispatcher ui = MainDispatcherLoader.dispatcher;
            DelayedEnhanceTask delayTask = new DelayedEnhanceTask(2, null);
            enhancedPathResult = str;
            stepIndex = 2;
            if (BuildersKt.withContext(ui, delayTask, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        Glide.with(activity).asBitmap().load(str).listener(new EnhanceImageCallback(activity, str)).submit();
        return Unit.INSTANCE;
    }
}
