package snap.ai.alledor.activity;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import app.appdata.MediaItem;
import kotlinx.coroutines.BuildersKt;
import facecrop.CropResult;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import app.media2.Logger;
import snap.ai.aiart.vm.AvatarCropViewModel;
import snap.ai.alledor.vm.BitmapLoadJob;
import strings.StringDecoder;
import snap.ai.aiart.activity.ImageCropActivity;

@DebugMetadata(c = "snap.ai.alledor.activity.ImageCropActivity$loadBitmap$1$1", f = "ImageCropActivity.kt", l = {677, 682, 691, 701, 747}, m = "invokeSuspend")
public final class LoadBitmapSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Bitmap bitmap;

    public int state;

    public final ImageCropActivity activity;

    public final int width;

    public final int height;

    public LoadBitmapSuspend(ImageCropActivity activity, int width, int height, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ImageCropActivity imageCropActivity = this.activity;
        int i = this.width;
        int i2 = this.height;
        return new LoadBitmapSuspend(imageCropActivity, i, i2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadBitmapSuspend) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ImageCropActivity activity = this.activity;
        CopyOnWriteArrayList faces = activity.cropRects;
        String tag = activity.tag;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Exception error;
        failed:
        {
            Bitmap loadedBitmap;
            Object faceValue;
            faceDetected:
            {
                Object loadValue;
                // state is the suspension point to resume from
                switch (state) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        try {
                            Logger.log(tag, "width=" + this.width + ",height=" + this.height);
                            AvatarCropViewModel viewModel = (AvatarCropViewModel) activity.getVm();
                            MediaItem item = activity.cropInfo;
                            Intrinsics.checkNotNull(item);
                            this.state = 1;
                            viewModel.getClass();
                            loadValue = BuildersKt.withContext(Dispatchers.getIO(), (scope, cont) -> new BitmapLoadJob(viewModel, item, this.width, this.height).load(), this);
                            if (loadValue == suspended) {
                                return suspended;
                            }
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        break;
                    case 1:
                        try {
                            ResultKt.throwOnFailure(result);
                            loadValue = result;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        break;
                    case 2:
                        try {
                            ResultKt.throwOnFailure(result);
                            return Unit.INSTANCE;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    case 3:
                        loadedBitmap = this.bitmap;
                        try {
                            ResultKt.throwOnFailure(result);
                            faceValue = result;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        break faceDetected;
                    case 4:
                        try {
                            ResultKt.throwOnFailure(result);
                            return Unit.INSTANCE;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    case 5:
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    default:
                        throw new IllegalStateException(StringDecoder.decode("", ""));
                }
                try {
                    AvatarCropViewModel.BitmapLoadResult loadResult = (AvatarCropViewModel.BitmapLoadResult) loadValue;
                    String primaryPath = loadResult.primaryPath;
                    if (primaryPath != null) {
                        MediaItem item = activity.cropInfo;
                        if (item != null) {
                            item.primaryPath = primaryPath;
                        }
                    }
                    String secondaryPath = loadResult.secondaryPath;
                    if (secondaryPath != null) {
                        MediaItem item = activity.cropInfo;
                        if (item != null) {
                            item.secondaryPath = secondaryPath;
                        }
                    }
                    loadedBitmap = loadResult.bitmap;
                    if (loadedBitmap != null && !loadedBitmap.isRecycled() && loadedBitmap.getWidth() > 0 && loadedBitmap.getHeight() > 0) {
                        Logger.logAt(3, tag, StringDecoder.decode("", ""));
                        FaceDetectAction detectAction = new FaceDetectAction(activity, loadedBitmap, null);
                        this.bitmap = loadedBitmap;
                        this.state = 3;
                        faceValue = BuildersKt.withContext(Dispatchers.getDefault(), detectAction, this);
                        if (faceValue == suspended) {
                            return suspended;
                        }
                        break faceDetected;
                    }
                    InvalidBitmapAction invalidAction = new InvalidBitmapAction(activity, null);
                    this.state = 2;
                    if (BuildersKt.withContext(Dispatchers.getMain(), invalidAction, this) == suspended) {
                        return suspended;
                    }
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                return Unit.INSTANCE;
            }
            try {
                CropResult cropResult = (CropResult) faceValue;
                ArrayList landmarks;
                Integer faceCount;
                if (cropResult != null && (landmarks = cropResult.landmarks) != null) {
                    faceCount = Integer.valueOf(landmarks.size());
                } else {
                    faceCount = null;
                }
                Logger.logAt(3, tag, "detectFaceData end, faceList.size=" + faceCount);
                if (cropResult != null && cropResult.status == 0) {
                    faces.clear();
                    faces.addAll(cropResult.landmarks);
                }
                ApplyCropResult applyAction = new ApplyCropResult(loadedBitmap, activity, cropResult, null);
                this.bitmap = null;
                this.state = 4;
                if (BuildersKt.withContext(Dispatchers.getMain(), applyAction, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            } catch (Exception e) {
                error = e;
            }
        }
        Logger.log(tag, "Error loading bitmap: " + error.getMessage());
        error.printStackTrace();
        LoadFailureAction failureAction = new LoadFailureAction(activity, null);
        this.bitmap = null;
        this.state = 5;
        if (BuildersKt.withContext(Dispatchers.getMain(), failureAction, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
