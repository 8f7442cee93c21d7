package snap.ai.alledor.activity;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.View;

import androidx.datastore.preferences.core.Preferences;

import java.util.Iterator;

import app.adapter.AspectRatioAdapter;
import app.appdata.AppDataStore;
import app.template.AspectRatios;
import model.FaceSquare;
import facecrop.CropResult;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.media2.Logger;
import snap.ai.aiart.vm.AvatarCropViewModel;
import app.model.CropRatio;
import snap.ai.aiart.databinding.ActivityImageCropBinding;
import app.store.StoreStyleBean;
import app.toast.ToastUtils;
import strings.StringDecoder;
import snap.ai.aiart.activity.ImageCropActivity;

@DebugMetadata(c = "snap.ai.alledor.activity.ImageCropActivity$loadBitmap$1$1$4", f = "ImageCropActivity.kt", l = {}, m = "invokeSuspend")
public final class ApplyCropResult extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;

    public final ImageCropActivity activity;

    public final CropResult cropResult;

    public ApplyCropResult(Bitmap bitmap, ImageCropActivity activity, CropResult cropResult, Continuation completion) {
        super(2, completion);
        this.bitmap = bitmap;
        this.activity = activity;
        this.cropResult = cropResult;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        ImageCropActivity imageCropActivity = this.activity;
        CropResult cropResult = this.cropResult;
        return new ApplyCropResult(this.bitmap, imageCropActivity, cropResult, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        return ((ApplyCropResult) create((CoroutineScope) object, (Continuation) object1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ImageCropActivity activity = this.activity;
        String tag = activity.tag;
        ResultKt.throwOnFailure(object);
        Bitmap bitmap = this.bitmap;
        if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
            ((ActivityImageCropBinding) activity.getVb()).cropView.setBitmap(bitmap);
            ((ActivityImageCropBinding) activity.getVb()).cropView.refresh();
            CropResult cropResult = this.cropResult;
            if (cropResult != null && cropResult.status == 0) {
                FaceSquare faceSquare = cropResult.cropRect;
                if (faceSquare != null) {
                    RectF rectF = (RectF) faceSquare.rect;
                    Logger.log(tag, "maxFaceSquare=" + rectF);
                    ((ActivityImageCropBinding) activity.getVb()).cropView.setFaceRect(rectF);
                }
            } else {
                Integer integer;
                if (cropResult != null) {
                    integer = Integer.valueOf(cropResult.status);
                } else {
                    integer = null;
                }
                Logger.log(tag, "人脸识别失败，faceResultCode=" + integer);
                // No face found: use the centred square of the bitmap
                RectF rectF;
                if (bitmap.getWidth() > bitmap.getHeight()) {
                    float left = (bitmap.getWidth() - bitmap.getHeight()) / 2.0F;
                    float halfWidth = bitmap.getWidth() / 2.0F;
                    float right = bitmap.getHeight() / 2.0F + halfWidth;
                    float bottom = bitmap.getHeight();
                    rectF = new RectF(left, 0.0F, right, bottom);
                } else {
                    float top = (bitmap.getHeight() - bitmap.getWidth()) / 2.0F;
                    float right = bitmap.getWidth();
                    float halfWidth = bitmap.getWidth() / 2.0F;
                    float bottom = bitmap.getHeight() / 2.0F + halfWidth;
                    rectF = new RectF(0.0F, top, right, bottom);
                }
                ((ActivityImageCropBinding) activity.getVb()).cropView.setFaceRect(rectF);
            }
            Integer styleType = activity.getStyleType();
            int i = 0;
            if (styleType != null) {
                Iterator iterator = AspectRatios.getRatios(false).iterator();
                Object object1;
                do {
                    if (!iterator.hasNext()) {
                        object1 = null;
                        break;
                    }
                    object1 = iterator.next();
                } while (((CropRatio) object1).id != styleType.intValue());
                CropRatio cropRatio = (CropRatio) object1;
                float ratioX;
                float ratioY;
                if (cropRatio != null) {
                    ratioX = cropRatio.ratioX;
                    ratioY = cropRatio.ratioY;
                } else {
                    ratioX = 1.0F;
                    ratioY = 1.0F;
                }
                ((ActivityImageCropBinding) activity.getVb()).cropView.setAspectRatio(ratioX, ratioY);
            } else {
                StoreStyleBean storeStyleBean = activity.styleModel;
                int ratioId;
                if (storeStyleBean != null && storeStyleBean.isAltRatioStyle()) {
                    AppDataStore appDataStore = AppDataStore.INSTANCE;
                    Preferences.Key key = AppDataStore.Keys.lastAltRatioKey();
                    appDataStore.getClass();
                    ratioId = AppDataStore.getInt(key, 2);
                } else {
                    AppDataStore appDataStore = AppDataStore.INSTANCE;
                    Preferences.Key key = AppDataStore.Keys.lastRatioKey();
                    appDataStore.getClass();
                    ratioId = AppDataStore.getInt(key, 1);
                }
                for (Object object1 : AspectRatios.getRatios(false)) {
                    int next = i + 1;
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    CropRatio cropRatio = (CropRatio) object1;
                    if (cropRatio.id == ratioId) {
                        Logger.log(tag, "applyPreviousCropRatio ratioId=" + ratioId + " index=" + i);
                        AspectRatioAdapter aspectRatioAdapter = activity.ratioAdapter;
                        if (aspectRatioAdapter != null) {
                            aspectRatioAdapter.setSelectedPosition(i);
                        }
                        ((ActivityImageCropBinding) activity.getVb()).cropView.setAspectRatio(cropRatio.ratioX, cropRatio.ratioY);
                    }
                    i = next;
                }
            }
            View view = ((ActivityImageCropBinding) activity.getVb()).loadingLayout;
            if (view != null && view.getVisibility() != 8) {
                view.setVisibility(8);
            }
            Runnable actionTask = activity.actionTask;
            if (actionTask != null) {
                actionTask.run();
            }
            activity.cropJob = null;
            ImageCropActivity.startCropTask(activity);
        } else {
            Logger.log(tag, StringDecoder.decode("", ""));
            activity.cropJob = null;
            ToastUtils.showMessageRes(2131886684);
            activity.getOnBackPressedDispatcher().onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
