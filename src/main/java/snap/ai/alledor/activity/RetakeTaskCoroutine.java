package snap.ai.alledor.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.util.List;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.appdata.AppPaths;
import app.appdata.MediaItem;
import removal.RemovalBean;
import strings.StringDecoder;
import app.alledor.store.AvatarEditorState;
import files.AppFilesDir;
import strings.StringUtils;
import app.utils.AppUtils2;

import snap.ai.alledor.net.model.RemovalTask;
import snap.ai.aiart.activity.RetakeLoadBitmapCoroutine;
import snap.ai.aiart.activity.SaveFirstToHistoryCoroutine;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.CoroutineStart;

// Loads the source bitmap and either starts the removal task or lists the bundled sample results.
@DebugMetadata(c = "snap.ai.alledor.activity.RetakeActivity$startRetakeTask$1", f = "RetakeActivity.kt", l = {450, 474}, m = "invokeSuspend")
public final class RetakeTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public List imagePaths;
    public int step;
    public final RetakeActivity activity;
    public final MediaItem fileInfo;

    public RetakeTaskCoroutine(Continuation completion, MediaItem fileInfo, RetakeActivity activity) {
        super(2, completion);
        this.activity = activity;
        this.fileInfo = fileInfo;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        RetakeActivity activity = this.activity;
        return new RetakeTaskCoroutine(completion, fileInfo, activity);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RetakeTaskCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = this.step;
        MediaItem fileInfo = this.fileInfo;
        RetakeActivity activity = this.activity;
        List paths;
        afterDelay:
        {
            Bitmap bitmap;
            if (step != 0) {
                if (step != 1) {
                    if (step != 2) {
                        throw new IllegalStateException(StringDecoder.decode("",
                                ""));
                    }
                    paths = (List) imagePaths;
                    ResultKt.throwOnFailure(result);
                    break afterDelay;
                }
                ResultKt.throwOnFailure(result);
                bitmap = (Bitmap) result;
            } else {
                ResultKt.throwOnFailure(result);
                AppUtils2.getContext();
                if (TextUtils.isEmpty(AppFilesDir.rootPath)) {
                    AppFilesDir.rootPath = AppFilesDir.getRootPath();
                }
                String path = AppFilesDir.rootPath + "/.retake/Original";
                try {
                    bitmap = BitmapFactory.decodeFile(path);
                } catch (Throwable firstError) {
                    System.gc();
                    try {
                        bitmap = BitmapFactory.decodeFile(path);
                    } catch (OutOfMemoryError outOfMemory) {
                        System.gc();
                        bitmap = null;
                    }
                }
                if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
                    this.step = 1;
                    Object loaded = BuildersKt.withContext(Dispatchers.getIO(), new RetakeLoadBitmapCoroutine(null, fileInfo, activity), this);
                    if (loaded == suspended) {
                        return suspended;
                    }
                    bitmap = (Bitmap) loaded;
                }
            }
            boolean remote;
            if (fileInfo.isRemoteUrl()) {
                remote = true;
            } else {
                remote = false;
            }
            AvatarEditorState.enabled = remote;
            if (fileInfo.kind != 1) {
                RemovalBean bean = new RemovalBean(bitmap, null, remote);
                bean.token = AvatarEditorState.selectedCategory;
                bean.mode = 40;
                bean.resultUrl = activity.taskId;
                RemovalTask.Companion.getInstance().listener = activity.resultCallback;
                RemovalTask.Companion.getInstance().start(40, bean);
                activity.isProcessing = true;
                return Unit.INSTANCE;
            }
            String sampleDir = StringUtils.join(AppPaths.rootDir, "snapAi/sample_result/retake/");
            String sampleName = fileInfo.name;
            if (Intrinsics.areEqual(sampleName, StringDecoder.decode("", ""))) {
                String[] samples = new String[4];
                Locale locale = Locale.ROOT;
                String firstId = activity.taskId.toLowerCase(locale);
                samples[0] = StringUtils.concat(new StringBuilder().append(sampleDir).append("retake_one_"), firstId, "_1.jpg");
                String secondId = activity.taskId.toLowerCase(locale);
                samples[1] = StringUtils.concat(new StringBuilder().append(sampleDir).append("retake_one_"), secondId, "_2.jpg");
                String thirdId = activity.taskId.toLowerCase(locale);
                samples[2] = StringUtils.concat(new StringBuilder().append(sampleDir).append("retake_one_"), thirdId, "_3.jpg");
                String fourthId = activity.taskId.toLowerCase(locale);
                samples[3] = StringUtils.concat(new StringBuilder().append(sampleDir).append("retake_one_"), fourthId, "_4.jpg");
                paths = CollectionsKt.listOf(samples);
            } else if (Intrinsics.areEqual(sampleName, StringDecoder.decode("", ""))) {
                String[] samples = new String[4];
                Locale locale = Locale.ROOT;
                String firstId = activity.taskId.toLowerCase(locale);
                samples[0] = StringUtils.concat(new StringBuilder().append(sampleDir).append("retake_two_"), firstId, "_1.jpg");
                String secondId = activity.taskId.toLowerCase(locale);
                samples[1] = StringUtils.concat(new StringBuilder().append(sampleDir).append("retake_two_"), secondId, "_2.jpg");
                String thirdId = activity.taskId.toLowerCase(locale);
                samples[2] = StringUtils.concat(new StringBuilder().append(sampleDir).append("retake_two_"), thirdId, "_3.jpg");
                String fourthId = activity.taskId.toLowerCase(locale);
                samples[3] = StringUtils.concat(new StringBuilder().append(sampleDir).append("retake_two_"), fourthId, "_4.jpg");
                paths = CollectionsKt.listOf(samples);
            } else {
                paths = EmptyList.INSTANCE;
            }
            MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
            DelayedRetakeStep delayStep = new DelayedRetakeStep(2, null);
            this.imagePaths = paths;
            this.step = 2;
            if (BuildersKt.withContext(mainDispatcher, delayStep, this) == suspended) {
                return suspended;
            }
        }
        String firstPath = (String) CollectionsKt.firstOrNull(paths);
        if (firstPath != null && firstPath.length() != 0) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveFirstToHistoryCoroutine(false, firstPath, activity, null));
        }
        activity.runOnUiThread(new RetakeActivity.ShowResults(activity, paths));
        return Unit.INSTANCE;
    }
}
