package snap.ai.aiart.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.UUID;

import app.analytics.AnalyticsUtils;
import app.appdata.AppState;
import logging.LogHelper;
import removal.RemovalBean;
import files.AppFilesDir;
import app.alledor.store.AvatarEditorState;
import strings.StringDecoder;
import app.utils.AppUtils2;
import app.utils.ImageUtils;

import snap.ai.alledor.net.model.RemovalTask;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.MainDispatcherLoader;

@DebugMetadata(c = "snap.ai.aiart.activity.EditeImageActivity$toCreate$1", f = "EditeImageActivity.kt", l = {}, m = "invokeSuspend")
public final class ToCreateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final EditeImageActivity activity;
    public final boolean recordAction;
    public final String prompt;

    public ToCreateCoroutine(EditeImageActivity editeImageActivity, boolean z1, String str, Continuation<? super ToCreateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = editeImageActivity;
        this.recordAction = z1;
        this.prompt = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EditeImageActivity editeImageActivity = this.activity;
        boolean z1 = this.recordAction;
        String str = this.prompt;
        ToCreateCoroutine toCreateCoroutine = new ToCreateCoroutine(editeImageActivity, z1, str, continuation);
        toCreateCoroutine.scope = obj;
        return toCreateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((ToCreateCoroutine) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        EditeImageActivity.Launcher launcher = EditeImageActivity.launcher;
        EditeImageActivity editeImageActivity = this.activity;
        editeImageActivity.clearSingleImage(false);
        editeImageActivity.sessionId = AvatarEditorState.editorTool;
        AppState.instance.getClass();
        Bitmap bitmap = AppState.thumbnailBitmap;
        if (bitmap == null) {
            return Unit.INSTANCE;
        }
        AvatarEditorState.setSelectedCategory(UUID.randomUUID().toString());
        String category = AvatarEditorState.selectedCategory;
        Intrinsics.checkNotNullParameter(category, "<set-?>");
        AvatarEditorState.editorTool = category;
        String appPackageName = AppUtils2.appPackageName;
        AppUtils2.getContext();
        if (TextUtils.isEmpty(AppFilesDir.path)) {
            AppFilesDir.path = AppFilesDir.getPath();
        }
        String path = AppFilesDir.path + "/.avatar/" + AvatarEditorState.editorTool;
        boolean scaleAndCompressToFile = ImageUtils.scaleAndCompressToFile(bitmap, 2097152, 1080, path);
        if (scaleAndCompressToFile) {
            editeImageActivity.imagePath = path;
        }
        BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new ToCreateNavigationCoroutine(editeImageActivity, scaleAndCompressToFile, null));
        if (!scaleAndCompressToFile) {
            return Unit.INSTANCE;
        }
        RemovalBean removalBean = new RemovalBean(bitmap, null, false);
        removalBean.setMaskPath(path);
        removalBean.prompt = editeImageActivity.requestConfig.styleId;
        removalBean.originalName = this.prompt;
        removalBean.token = AvatarEditorState.selectedCategory;
        removalBean.mode = 60;
        String str2 = editeImageActivity.logTag;
        LogHelper.logConcat("toCreate goRemovalTask ", removalBean.modelName, str2);
        Object lock = RemovalTask.lock;
        RemovalTask.InstanceHolder.getInstance().listener = new AvatarTaskCallback(editeImageActivity);
        RemovalTask.InstanceHolder.getInstance().start(60, removalBean);
        if (this.recordAction) {
            if (AppState.isPremium && AppState.isFirstLaunch) {
                ArrayList arrayList = AnalyticsUtils.recentActions;
                AnalyticsUtils.recordEditAction(StringDecoder.decode("", ""));
            } else {
                ArrayList arrayList2 = AnalyticsUtils.recentActions;
                AnalyticsUtils.recordEditAction(StringDecoder.decode("", ""));
            }
        }
        return Unit.INSTANCE;
    }
}
