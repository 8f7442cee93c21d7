package snap.ai.aiart.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.File;

import files.AppFilesDir;
import files.AppFilesDir;
import strings.StringUtils;
import app.utils.AppUtils2;
import app.utils.ImageUtils;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

@DebugMetadata(c = "snap.ai.aiart.activity.EnhanceActivity$gotoEnhance$1$3$onSuccess$2$1", f = "EnhanceActivity.kt", l = {}, m = "invokeSuspend")
public final class SaveEnhancedBitmapTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;

    public SaveEnhancedBitmapTask(Bitmap bitmap, Continuation<? super SaveEnhancedBitmapTask> completion) {
        super(2, (Continuation) completion);
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SaveEnhancedBitmapTask continuation = new SaveEnhancedBitmapTask(bitmap, completion);

        return continuation;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((SaveEnhancedBitmapTask) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object objAwait) {
        ResultKt.throwOnFailure(objAwait);
        if (TextUtils.isEmpty(AppFilesDir.path)) {
            AppFilesDir.path = AppFilesDir.getDefaultDir();
        }

        String poster = StringUtils.joinPath(AppFilesDir.path, "/.enhance/Enhance.png");
        File poster1 = new File(poster);
        if (poster1.exists()) {
            poster1.delete();
        }

        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        ImageUtils.saveJpeg(bitmap, poster);
        return Unit.INSTANCE;
    }
}
