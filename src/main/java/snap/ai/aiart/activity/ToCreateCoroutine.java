package snap.ai.aiart.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.UUID;

import app.analytics.AnalyticsUtils;
import app.appdata.AppState;
import helpers.StringConcat;
import logging.LogHelper;
import removal.RemovalBean;
import files.AppFilesDir;
import app.alledor.store.AvatarEditorState;
import strings.StringDecoder;
import app.utils.AppUtils2;
import utils.ImageUtils;

import snap.ai.alledor.net.model.RemovalTask;

@d9.e_2(c = "snap.ai.aiart.activity.EditeImageActivity$toCreate$1", f = "EditeImageActivity.kt", l = {}, m = "invokeSuspend")
public final class ToCreateCoroutine extends d9.h_2 implements l9.p_2 {
    public Object scope;
    public final EditeImageActivity activity;
    public final boolean recordAction;
    public final String prompt;

    public ToCreateCoroutine(EditeImageActivity editeImageActivity, boolean z1, String str, b9.e_2<? super ToCreateCoroutine> continuation) {
        super(2, (b9.e_2) continuation);
        this.activity = editeImageActivity;
        this.recordAction = z1;
        this.prompt = str;
    }

    @Override
    public final b9.e_2 c(b9.e_2 continuation, Object obj) {
        EditeImageActivity editeImageActivity = this.activity;
        boolean z1 = this.recordAction;
        String str = this.prompt;
        ToCreateCoroutine toCreateCoroutine = new ToCreateCoroutine(editeImageActivity, z1, str, continuation);
        toCreateCoroutine.scope = obj;
        return toCreateCoroutine;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        w9.D_2 coroutineScope = (w9.D_2) obj;
        return ((ToCreateCoroutine) c((b9.e_2) obj2, coroutineScope)).o(X8.z_2.a);
    }

    @Override
    public final Object o(Object obj) {
        c9.a_2 coroutineSingletons = c9.a_2.COROUTINE_SUSPENDED;
        X8.k_2.b(obj);
        w9.D_2 scope = (w9.D_2) this.scope;
        EditeImageActivity.Launcher launcher = EditeImageActivity.launcher;
        EditeImageActivity editeImageActivity = this.activity;
        editeImageActivity.clearSingleImage(false);
        editeImageActivity.sessionId = AvatarEditorState.editorTool;
        AppState.instance.getClass();
        Bitmap bitmap = AppState.thumbnailBitmap;
        if (bitmap == null) {
            return X8.z_2.a;
        }
        AvatarEditorState.setSelectedCategory(UUID.randomUUID().toString());
        String category = AvatarEditorState.selectedCategory;
        m9.k_2.e(category, "<set-?>");
        AvatarEditorState.editorTool = category;
        String appPackageName = AppUtils2.appPackageName;
        AppUtils2.getContext();
        if (TextUtils.isEmpty(AppFilesDir.path)) {
            AppFilesDir.path = AppFilesDir.getPath();
        }
        String path = StringConcat.concat(AppFilesDir.path, "/.avatar/", AvatarEditorState.editorTool);
        boolean scaleAndCompressToFile = ImageUtils.scaleAndCompressToFile(bitmap, 2097152, 1080, path);
        if (scaleAndCompressToFile) {
            editeImageActivity.imagePath = path;
        }
        n7.b_2.n(scope, B9.r_2.a, null, new ToCreateNavigationCoroutine(editeImageActivity, scaleAndCompressToFile, null), 2);
        if (!scaleAndCompressToFile) {
            return X8.z_2.a;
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
        return X8.z_2.a;
    }
}
