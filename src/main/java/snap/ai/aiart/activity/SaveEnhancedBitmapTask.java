package snap.ai.aiart.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.File;

import files.AppFilesDir;
import files.AppFilesDir;
import strings.StringUtils;
import app.utils.AppUtils2;
import app.utils.ImageUtils;

@d9.e_2(c = "snap.ai.aiart.activity.EnhanceActivity$gotoEnhance$1$3$onSuccess$2$1", f = "EnhanceActivity.kt", l = {}, m = "invokeSuspend")
public final class SaveEnhancedBitmapTask extends d9.h_2 implements l9.p_2 {
    public final Bitmap bitmap;

    public SaveEnhancedBitmapTask(Bitmap bitmap, b9.e_2<? super SaveEnhancedBitmapTask> completion) {
        super(2, (b9.e_2) completion);
        this.bitmap = bitmap;
    }

    @Override
    public final b9.e_2 c(b9.e_2 completion, Object value) {
        SaveEnhancedBitmapTask continuation = new SaveEnhancedBitmapTask(bitmap, completion);

        return continuation;
    }

    @Override
    public final Object l(Object scope, Object completion) {
        w9.D_2 coroutineScope = (w9.D_2) scope;
        return ((SaveEnhancedBitmapTask) c((b9.e_2) completion, coroutineScope)).o(X8.z_2.a);
    }

    @Override
    public final Object o(Object objAwait) {
        X8.k_2.b(objAwait);
        AppUtils2.getInstance();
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
        return X8.z_2.a;
    }
}
