/*
 * Runs face-based gender detection for the crop screen as a two-step coroutine. On first entry it
 * hands the face boxes and bitmap to DetectGendersTask on the default dispatcher and may suspend.
 * When resumed with the result list, it copies that list into the activity's selectedIndices and
 * logs its size. Only for a single face box, and while AppState.adShown is set, does it then
 * update the gender spinner. It either selects the detected value and shows the layout, or hides
 * the layout when the result is empty or its first value is not 0 or 1.
 */
package snap.ai.aiart.activity;

import android.graphics.Bitmap;
import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.appdata.AppState;
import app.anim.DetectGendersTask;
import app.media2.Logger;
import snap.ai.aiart.databinding.ActivityImageCropBinding;
import snap.ai.aiart.vm.AvatarCropViewModel;
import strings.StringDecoder;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

@DebugMetadata(c = "snap.ai.aiart.activity.ImageCropActivity$runGenderDetection$1", f = "ImageCropActivity.kt", l = {769}, m = "invokeSuspend")
public final class GenderDetectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Resume state is 0 before detection starts and 1 after it; any other value makes
    // invokeSuspend throw.
    public int label;
    public final ImageCropActivity activity;
    public final Bitmap bitmap;
    public final List<float[]> faceBoxes;

    public GenderDetectionCoroutine(ImageCropActivity imageCropActivity, Bitmap bitmap, List<float[]> list, Continuation<? super GenderDetectionCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = imageCropActivity;
        this.bitmap = bitmap;
        this.faceBoxes = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Bitmap bitmap = this.bitmap;
        List<float[]> list = this.faceBoxes;
        return new GenderDetectionCoroutine(this.activity, bitmap, list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((GenderDetectionCoroutine) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        String str = this.activity.tag;
        List<float[]> list = this.faceBoxes;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            AvatarCropViewModel avatarCropViewModel = (AvatarCropViewModel) this.activity.getVm();
            Bitmap bitmap = this.bitmap;
            // This check fails before label is advanced, so a null bitmap aborts the coroutine
            // without starting detection.
            Intrinsics.checkNotNull(bitmap);
            // Set before the call so that, if withContext suspends, the next invokeSuspend takes
            // the else branch and reads the detection result from obj.
            this.label = 1;
            avatarCropViewModel.getClass();
            obj = BuildersKt.withContext(Dispatchers.getDefault(), new DetectGendersTask(list, bitmap, null), this);
            // When suspended, the marker is returned and this method is called again later with
            // the detection result.
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("AGE_bFZ0JSBQcjdzEG1RJ29iJ2Yjcj8gTmkZdjprBydDdzp0HiApbwVvJ3QMbmU=", "xKBiiwUb"));
            }
            ResultKt.throwOnFailure(obj);
        }
        List list2 = (List) obj;
        // The contents are replaced by clear followed by addAll, so a reader on another thread can
        // briefly see the list empty.
        CopyOnWriteArrayList copyOnWriteArrayList = this.activity.selectedIndices;
        copyOnWriteArrayList.clear();
        copyOnWriteArrayList.addAll(list2);
        Logger.log(3, str, "detectGenderData end，genderList.size=" + copyOnWriteArrayList.size());
        // The gender selector is only driven by the result when exactly one face was given
        if (list.size() == 1) {
            AppState.instance.getClass();
            if (AppState.adShown) {
                ImageCropActivity imageCropActivity = this.activity;
                // Only the first element is checked: a result of [1] selects spinner item 1 and
                // shows the layout, while [] or [2] logs an error and hides it.
                if (list2.isEmpty() || (((Number) list2.get(0)).intValue() != 0 && ((Number) list2.get(0)).intValue() != 1)) {
                    Logger.e(str, "性别检测错误 " + (list2.isEmpty() ? StringDecoder.decode("hZfz582TrJ6c", "oAGGjckz") : String.valueOf(((Number) list2.get(0)).intValue())));
                    View view = ((ActivityImageCropBinding) imageCropActivity.getVb()).layoutSpinner;
                    // Visibility 4 is View.INVISIBLE, so the layout keeps its space; setVisibility
                    // is skipped when the layout is already in that state.
                    if (view != null && view.getVisibility() != 4) {
                        view.setVisibility(4);
                    }
                } else {
                    ((ActivityImageCropBinding) imageCropActivity.getVb()).spinner.setSelection(((Number) list2.get(0)).intValue());
                    ((ActivityImageCropBinding) imageCropActivity.getVb()).tvSpinner.setText((CharSequence) imageCropActivity.tabTitles.get(((ActivityImageCropBinding) imageCropActivity.getVb()).spinner.getSelectedItemPosition()));
                    // This is the counterpart of the error branch: the layout is made visible (0)
                    // only if it is not already visible.
                    View view2 = ((ActivityImageCropBinding) imageCropActivity.getVb()).layoutSpinner;
                    if (view2 != null && view2.getVisibility() != 0) {
                        view2.setVisibility(0);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
