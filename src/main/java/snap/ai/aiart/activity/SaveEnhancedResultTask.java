package snap.ai.aiart.activity;

import android.graphics.Bitmap;

import strings.StringDecoder;
import app.history.HistoryManager;

@d9.e_2(c = "snap.ai.aiart.activity.EnhanceActivity$gotoEnhance$1$3$onSuccess$3$1", f = "EnhanceActivity.kt", l = {535}, m = "invokeSuspend")
public final class SaveEnhancedResultTask extends d9.h_2 implements l9.p_2 {
    public int stepIndex;
    public final Bitmap bitmap;
    public final String path;
    public final EnhanceActivity activity;

    public SaveEnhancedResultTask(Bitmap bitmap, String path, EnhanceActivity activity, b9.e_2<? super SaveEnhancedResultTask> completion) {
        super(2, (b9.e_2) completion);
        this.bitmap = bitmap;
        this.path = path;
        this.activity = activity;
    }

    @Override
    public final b9.e_2 c(b9.e_2 completion, Object value) {
        SaveEnhancedResultTask continuation = new SaveEnhancedResultTask(bitmap, path, activity, completion);

        return continuation;
    }

    @Override
    public final Object l(Object scope, Object completion) {
        w9.D_2 coroutineScope = (w9.D_2) scope;
        return ((SaveEnhancedResultTask) c((b9.e_2) completion, coroutineScope)).o(X8.z_2.a);
    }

    @Override
    public final Object o(Object objAwait) {
        c9.a_2 coroutine_suspended = c9.a_2.COROUTINE_SUSPENDED;
        int i = stepIndex;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            X8.k_2.b(objAwait);
            return X8.z_2.a;
        }
        X8.k_2.b(objAwait);
        HistoryManager historyManager = HistoryManager.INSTANCE;
        boolean normalizedOutputSaved = activity.fromIntentFlag;
        stepIndex = 1;
        if (HistoryManager.saveBitmapRecord(historyManager, 3000, "", bitmap, path, normalizedOutputSaved, this) == coroutine_suspended) {
            return coroutine_suspended;
        }
        return X8.z_2.a;
    }
}
