/*
 * Drives loading of the crop image as a resumable state machine whose label records the next
 * resume point: 1 receives the decoded bitmap, 3 resumes after gender detection, and 2 and 4
 * finish after a main-thread step. Decoding runs in LoadBitmapAsyncCoroutine on the IO dispatcher.
 * An unusable result goes to ShowLoadErrorCoroutine on the main dispatcher. A usable one goes
 * through face detection, waits for CropImageFragment.detGender when the fragment's mode is 1, and
 * then goes to ApplyBitmapCoroutine on the main dispatcher.
 */
package lorlera;

import android.graphics.Bitmap;

import app.appdata.MediaItem;
import app.media2.Logger;
import app.strings.StringDecoder;

import facecrop.CropResult;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import snap.ai.aiart.vm.AvatarCropViewModel;

/**
 * Coroutine を使用した画像読み込み処理
 */
@DebugMetadata(c = "snap.ai.aiart.fragment.mivovia.MivoViaCropImageFragment$loadBitmap$1$1$1", f = "MivoViaCropImageFragment.kt", l = {194, 196, 210, 213}, m = "invokeSuspend")
public final class LoadBitmapCoroutine extends SuspendLambda implements Function2 {
    
    // Hold the bitmap and face result across the gender-detection suspension only; they are set
    // just before label 3 and cleared before label 4.
    public Bitmap bitmap;
    public CropResult faceResult;
    
    public int label;
    
    public final CropImageFragment fragment;

    public LoadBitmapCoroutine(CropImageFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }
    
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadBitmapCoroutine(fragment, continuation);
    }
    
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadBitmapCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CropImageFragment fragment = this.fragment;
        ArrayList faceBoxes = fragment.faceBoxes;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED; // 流程挂起/恢复机制标识
        int i = label;
        CropResult responseData2;
        Bitmap bitmap;
        resumed: {
            // Labels 2 and 4 only rethrow a failure from the main-thread step, since nothing
            // follows it. Label 3 restores the saved values and breaks out of the block straight
            // to the apply step.
            if (i != 0) {
                if (i != 1) {
                    if (i == 2) {
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    } else if (i == 3) {
                        // Resumed after gender detection
                        responseData2 = this.faceResult;
                        bitmap = this.bitmap;
                        ResultKt.throwOnFailure(obj);
                        break resumed;
                    } else if (i != 4) {
                        // Any other label means a resume in a state this method never sets.
                        throw new IllegalStateException(StringDecoder.decode("UWEYbGt0OSBpcl1zQm0PJ2tiIGYWcjwgSmkbdghrXScSdx10IyA1bzxvTXRebmU=", "mug85Rge"));
                    } else {
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                } else {
                    ResultKt.throwOnFailure(obj);
                }
            } else {
                ResultKt.throwOnFailure(obj);
                Logger.log(fragment.getLogTag(), "width=" + fragment.getBinding().cropView.getWidth() + ",height=" + fragment.getBinding().cropView.getHeight());
                MediaItem responseData = fragment.cropArgs;
                // cropArgs must be set before this coroutine starts; a null throws here, before
                // any decoding.
                Intrinsics.checkNotNull(responseData);
                label = 1;
                // Decode the bitmap on the IO dispatcher
                obj = BuildersKt.withContext(Dispatchers.getIO(), new LoadBitmapAsyncCoroutine(responseData, fragment, null), this);
                // If withContext completes without suspending, obj already holds the bitmap and
                // execution falls through to the same code that label 1 resumes into.
                if (obj == suspended) {
                    return suspended;
                }
            }
            bitmap = (Bitmap) obj;
            // A null, recycled or zero-sized bitmap leads to the error coroutine and ends the
            // load; nothing else runs afterwards.
            if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
                MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
                ShowLoadErrorCoroutine showLoadErrorCoroutine = new ShowLoadErrorCoroutine(fragment, null);
                label = 2;
                if (BuildersKt.withContext(mainDispatcher, showLoadErrorCoroutine, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            ((AvatarCropViewModel) fragment.getViewModel()).getClass();
            responseData2 = AvatarCropViewModel.processBitmap(bitmap);
            String logTag = fragment.getLogTag();
            ArrayList landmarks;
            Integer weakRef = null;
            // Logs the landmark count, or null when there is no result or no landmark list.
            if (responseData2 != null && (landmarks = responseData2.landmarks) != null) {
                int size = landmarks.size();
                weakRef = new Integer(size);
            }
            Logger.println(3, logTag, "faceList.size=" + weakRef);
            // faceBoxes is replaced only on status 0; otherwise it keeps whatever it held before.
            if (responseData2 != null && responseData2.status == 0) {
                faceBoxes.clear();
                faceBoxes.addAll(responseData2.landmarks);
            }
            // In mode 1 the bitmap is also stored on the fragment before gender detection. In
            // other modes detection is skipped and the flow goes straight to the apply step with
            // the local values.
            if (fragment.mode == 1) {
                fragment.bitmap.set(bitmap);
                this.bitmap = bitmap;
                this.faceResult = responseData2;
                label = 3;
                if (CropImageFragment.detGender(fragment, this) == suspended) {
                    return suspended;
                }
            }
        }
        MainCoroutineDispatcher mainDispatcher2 = MainDispatcherLoader.dispatcher;
        ApplyBitmapCoroutine applyBitmapCoroutine = new ApplyBitmapCoroutine(bitmap, fragment, responseData2, null);
        // Clearing the fields before suspending at label 4 stops this continuation from holding
        // the bitmap while the main-thread step runs. The values already passed to
        // ApplyBitmapCoroutine are unaffected.
        this.bitmap = null;
        this.faceResult = null;
        label = 4;
        if (BuildersKt.withContext(mainDispatcher2, applyBitmapCoroutine, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

}
