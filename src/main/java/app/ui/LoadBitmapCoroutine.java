package app.ui;

import android.graphics.Bitmap;

import java.util.ArrayList;

import snap.ai.aiart.databinding.FragmentCropEditImageBinding;
import snap.ai.aiart.vm.AvatarCropViewModel;

import app.appdata.MediaItem;
import common.MainDispatcher;
import common.StringDecoder;
import continuation.Continuation;
import coroutines.DebugMetadata;
import coroutines.SuspendBlock;
import dispatch.CoroutineCtx;
import dispatch.CoroutineScope;
import dispatch.DispatcherPool;
import facecrop.CropResult;
import function.Function2;
import lang.NullChecks;
import launch.CoroutineLauncher;
import app.media2.Logger;
import runtime.ResultUtils;
import runtime.Unit;
import scheduling.SchedulerDispatcher;
import suspension.CoroutineSingletons;

@DebugMetadata(c = "snap.ai.aiart.fragment.EditImageCropFragment$loadBitmap$1$1$1", f = "EditImageCropFragment.kt", l = {178, 180, 192}, m = "invokeSuspend")
public final class LoadBitmapCoroutine extends SuspendBlock implements Function2 {
    public int label;
    public final CropEditFragment cropFragment;

    public LoadBitmapCoroutine(CropEditFragment cropFragment2, Continuation<? super LoadBitmapCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.cropFragment = cropFragment2;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new LoadBitmapCoroutine(cropFragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((LoadBitmapCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ArrayList ratioHistory = cropFragment.ratioHistory;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                Logger.info(cropFragment.getLogTag(), "width=" + ((FragmentCropEditImageBinding) cropFragment.getBinding()).cropView.getWidth() + ",height=" + ((FragmentCropEditImageBinding) cropFragment.getBinding()).cropView.getHeight());
                MediaItem cropParams = cropFragment.cropParams;
                NullChecks.checkNotNull(cropParams);
                this.label = 1;
                result = CoroutineLauncher.withContext(DispatcherPool.ioDispatcher, new BitmapDecodeCoroutine(cropParams, cropFragment, null), this);
                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            case 2:
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            case 3:
                ResultUtils.throwOnFailure(result);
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
            SchedulerDispatcher defaultDispatcher = DispatcherPool.defaultDispatcher;
            CoroutineCtx coroutineCtx3 = MainDispatcher.dispatcher;
            ApplyFaceResultCoroutine applyFaceResultCoroutine = new ApplyFaceResultCoroutine(bitmap, cropFragment, cropResult, null);
            this.label = 3;
            if (CoroutineLauncher.withContext(coroutineCtx3, applyFaceResultCoroutine, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
            return Unit.INSTANCE;
        }
        SchedulerDispatcher defaultDispatcher2 = DispatcherPool.defaultDispatcher;
        CoroutineCtx coroutineCtx2 = MainDispatcher.dispatcher;
        LoadFailureCoroutine loadFailureCoroutine = new LoadFailureCoroutine(cropFragment, null);
        this.label = 2;
        if (CoroutineLauncher.withContext(coroutineCtx2, loadFailureCoroutine, this) == coroutineSuspended) {
            return coroutineSuspended;
        }
        return Unit.INSTANCE;
    }
}
