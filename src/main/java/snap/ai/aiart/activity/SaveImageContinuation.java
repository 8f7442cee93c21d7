/*
 * Two-step coroutine that saves the current result image and then opens the save screen. It loads
 * the bitmap for the view model's current result URL on the IO dispatcher and stores it in
 * AppState.coverBitmap. When that bitmap is usable, its width and height go into the shared
 * bundle. It writes the bitmap as JPEG to the path only if no file is there yet. When the file
 * exists or the write reports success, it records the path in history and runs
 * OpenPreviewContinuation on the main dispatcher. The label field tracks which suspension the body
 * resumes from.
 */
package snap.ai.aiart.activity;

import android.graphics.Bitmap;
import android.os.Bundle;

import app.media2.FileUtils;
import app.appdata.AppState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import app.anim.CreateLoadBitmapTask;
import snap.ai.alledor.vm.CreateViewModel;
import strings.StringDecoder;
import app.utils.ImageUtils;

@DebugMetadata(c = "snap.ai.aiart.activity.CreateActivity$toSave$3", f = "CreateActivity.kt", l = {2556, 2572}, m = "invokeSuspend")
public final class SaveImageContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds AppState.INSTANCE across the first suspension and is cleared before the second one.
    public AppState imageHolder;
    // Resume point: 0 before the bitmap load, 1 after it, 2 after the navigation step. Any other
    // value throws.
    public int label;
    public final CreateActivity activity;
    public final Bundle bundle;
    // Shared mutable holder for the target file path; it is read here but never reassigned.
    public final Ref.ObjectRef<String> path;

    public SaveImageContinuation(CreateActivity createActivity, Bundle bundle2, Ref.ObjectRef<String> objectRef, Continuation<? super SaveImageContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.activity = createActivity;
        this.bundle = bundle2;
        this.path = objectRef;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Bundle bundle2 = this.bundle;
        Ref.ObjectRef<String> objectRef = this.path;
        return new SaveImageContinuation(this.activity, bundle2, objectRef, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SaveImageContinuation) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        boolean z = true;
        CreateActivity activity = this.activity;
        AppState appState;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw new IllegalStateException(StringDecoder.decode("BmE4bBl0IiBFcg5zL202J2xiMGYucisgZWlddgFrLydFdz10USAubxBvHnQzbmU=", "EveT9Moj"));
                }
                ResultKt.throwOnFailure(obj);
                // Resumed after the main-thread navigation has finished, so nothing is left to do.
                return Unit.INSTANCE;
            }
            appState = this.imageHolder;
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            appState = AppState.INSTANCE;
            String url = ((CreateViewModel) activity.getVm()).getCurrentResultModel().getUrl();
            this.imageHolder = appState;
            this.label = 1;
            // If the load suspends, the method returns and is later re-entered with label 1, where
            // obj carries the loaded bitmap.
            obj = BuildersKt.withContext(Dispatchers.getIO(), new CreateLoadBitmapTask(url, false, null), this);
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        // Stored before the usability check, so an unusable bitmap still replaces the previous
        // cover.
        AppState.coverBitmap = (Bitmap) obj;
        boolean usable = ImageUtils.isBitmapUsable(AppState.coverBitmap);
        Bundle bundle2 = this.bundle;
        if (usable) {
            String decode1 = StringDecoder.decode("V2QddAlpIm0vcG9pU3Ro", "YEdznSUe");
            Bitmap bitmap = AppState.coverBitmap;
            bundle2.putInt(decode1, bitmap.getWidth());
            String decode12 = StringDecoder.decode("KGQjdDppBW0DcCNlM2c7dA==", "8sMJxqIy");
            Bitmap bitmap2 = AppState.coverBitmap;
            bundle2.putInt(decode12, bitmap2.getHeight());
        }
        Ref.ObjectRef<String> path = this.path;
        // z starts true, so a file that is already present counts as saved and is not overwritten.
        // In that case saveJpeg is never called and z stays true.
        if (!FileUtils.exists(path.element)) {
            Bitmap bitmap3 = AppState.coverBitmap;
            z = ImageUtils.saveJpeg(bitmap3, path.element);
        }
        if (z) {
            activity.recordTemplateToHistory(path.element);
            MainCoroutineDispatcher main = MainDispatcherLoader.dispatcher;
            OpenPreviewContinuation morePages = new OpenPreviewContinuation(activity, bundle2, null);
            // Released before suspending again; label 2 makes the next resume return at once.
            this.imageHolder = null;
            this.label = 2;
            if (BuildersKt.withContext(main, morePages, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
