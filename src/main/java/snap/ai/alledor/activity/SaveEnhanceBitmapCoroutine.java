package snap.ai.alledor.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import files.AppFilesDir;
import strings.StringUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.utils.AppUtils2;
import app.utils.ImageUtils;

@DebugMetadata(c = "snap.ai.alledor.activity.EnhanceActivity$gotoEnhance$1$2$onResourceReady$1$1", f = "EnhanceActivity.kt", l = {}, m = "invokeSuspend")
public final class SaveEnhanceBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;

    public SaveEnhanceBitmapCoroutine(Bitmap bitmap, Continuation<? super SaveEnhanceBitmapCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.bitmap = bitmap;
    }

    // Replaces the stored enhance image with the given bitmap.
    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        String appPackageName = AppUtils2.appPackageName;
        AppUtils2.getContext();
        String str = AppFilesDir.path;
        if (TextUtils.isEmpty(str)) {
            AppFilesDir.path = AppFilesDir.getDirectory();
        }
        String path = StringUtils.concat(AppFilesDir.path, "/.enhance/Enhance.png");
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        ImageUtils.saveJpeg(this.bitmap, path);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveEnhanceBitmapCoroutine(bitmap, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveEnhanceBitmapCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
