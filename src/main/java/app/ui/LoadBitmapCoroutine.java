package app.ui;

import android.graphics.Bitmap;

import java.util.ArrayList;

import snap.ai.aiart.databinding.FragmentCropEditImageBinding;
import snap.ai.aiart.vm.AvatarCropViewModel;

import app.appdata.MediaItem;
import strings.StringDecoder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import facecrop.CropResult;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import app.media2.Logger;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "snap.ai.aiart.fragment.EditImageCropFragment$loadBitmap$1$1$1", f = "EditImageCropFragment.kt", l = {178, 180, 192}, m = "invokeSuspend")
public final class LoadBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final CropEditFragment cropFragment;

    public LoadBitmapCoroutine(CropEditFragment cropFragment2, Continuation<? super LoadBitmapCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.cropFragment = cropFragment2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadBitmapCoroutine(cropFragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((LoadBitmapCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ArrayList ratioHistory = cropFragment.ratioHistory;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                Logger.info(cropFragment.getLogTag(), "width=" + ((FragmentCropEditImageBinding) cropFragment.getBinding()).cropView.getWidth() + ",height=" + ((FragmentCropEditImageBinding) cropFragment.getBinding()).cropView.getHeight());
                MediaItem cropParams = cropFragment.cropParams;
                Intrinsics.checkNotNull(cropParams);
                this.label = 1;
                result = BuildersKt.withContext(Dispatchers.getIO(), new LoadBitmapCoroutine2(cropParams, cropFragment, null), this);
                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        Bitmap bitmap = (Bitmap) result;
        if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
            ((AvatarCropViewModel) cropFragment.getViewModel()).getClass();
            CropResult cropResult = AvatarCropViewModel.processBitmap(bitmap);
            String logTag = cropFragment.getLogTag();
            Integer faceCount = cropResult != null && cropResult.landmarks != null ? new Integer(cropResult.landmarks.size()) : null;
            Logger.log(3, logTag, "faceList.size=" + faceCount);
            if (cropResult != null && cropResult.status == 0) {
                ratioHistory.clear();
                ratioHistory.addAll(cropResult.landmarks);
            }
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            CoroutineContext coroutineCtx3 = Dispatchers.getMain();
            ApplyFaceResultCoroutine applyFaceResultCoroutine = new ApplyFaceResultCoroutine(bitmap, cropFragment, cropResult, null);
            this.label = 3;
            if (BuildersKt.withContext(coroutineCtx3, applyFaceResultCoroutine, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
            return Unit.INSTANCE;
        }
        CoroutineDispatcher defaultDispatcher2 = Dispatchers.getDefault();
        CoroutineContext coroutineCtx2 = Dispatchers.getMain();
        LoadFailureCoroutine loadFailureCoroutine = new LoadFailureCoroutine(cropFragment, null);
        this.label = 2;
        if (BuildersKt.withContext(coroutineCtx2, loadFailureCoroutine, this) == coroutineSuspended) {
            return coroutineSuspended;
        }
        return Unit.INSTANCE;
    }
}
