package snap.ai.aiart.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.util.UUID;

import app.appdata.AppState;
import app.alledor.store.AvatarEditorState;
import kotlinx.coroutines.BuildersKt;
import strings.StringDecoder;
import files.AppFilesDir;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import app.media2.Logger;
import app.utils.AppUtils2;
import app.utils.ImageUtils;

@DebugMetadata(c = "snap.ai.aiart.activity.ImageCropActivity$startMultiUploadGenerate$2", f = "ImageCropActivity.kt", l = {1149, 1163}, m = "invokeSuspend")
public final class UploadAvatarCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final ImageCropActivity $activity;
    public final String $imagePath;

    public UploadAvatarCoroutine(ImageCropActivity imageCropActivity, String str, Continuation continuation) {
        super(2, continuation);
        this.$activity = imageCropActivity;
        this.$imagePath = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final UploadAvatarCoroutine create(Object obj, Continuation continuation) {
        return new UploadAvatarCoroutine(this.$activity, this.$imagePath, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((UploadAvatarCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            Bitmap decodeScaledPath = ImageUtils.decodeScaledPath(this.$activity, 1080, 1080, this.$imagePath);
            if (!ImageUtils.isBitmapUsable(decodeScaledPath)) {
                String str = this.$activity.tag;
                Logger.log(str, StringDecoder.decode("", ""));
                MainCoroutineDispatcher dispatcherMain = MainDispatcherLoader.dispatcher;
                UploadFailureCoroutine uploadFailureCoroutine = new UploadFailureCoroutine(this.$activity, null);
                this.label = 1;
                if (BuildersKt.withContext(dispatcherMain, uploadFailureCoroutine, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                return Unit.INSTANCE;
            }
            AppState.thumbnailBitmap = decodeScaledPath;
            AvatarEditorState.setSelectedCategory(UUID.randomUUID().toString());
            String str2 = AvatarEditorState.selectedCategory;
            AvatarEditorState.editorTool = str2;
            this.$activity.styleId = str2;
            AppUtils2.getContext();
            if (TextUtils.isEmpty(AppFilesDir.baseDir)) {
                AppFilesDir.baseDir = AppFilesDir.getDir();
            }
            String str3 = AppFilesDir.baseDir + "/.avatar/" + AvatarEditorState.editorTool;
            ImageUtils.compressToFile(2097152, decodeScaledPath, str3);
            MainCoroutineDispatcher dispatcherMain2 = MainDispatcherLoader.dispatcher;
            UploadSuccessCoroutine uploadSuccessCoroutine = new UploadSuccessCoroutine(this.$activity, decodeScaledPath, str3, null);
            this.label = 2;
            if (BuildersKt.withContext(dispatcherMain2, uploadSuccessCoroutine, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        } else if (i != 2) {
            throw new IllegalStateException(StringDecoder.decode("", ""));
        } else {
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
