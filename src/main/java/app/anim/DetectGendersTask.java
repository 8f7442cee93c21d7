/*
 * Detects a gender value for each face box in one bitmap and returns a list of Integer results in
 * the same order as the boxes; an empty box list gives an empty list. create stores the coroutine
 * scope on the new instance so that invokeSuspend can check for cancellation before each face.
 */
package app.anim;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ai.faceattr.FaceAttributeDetector;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** @noinspection ALL */
@DebugMetadata(c = "snap.ai.aiart.vm.AvatarCropViewModel$detectGenders$2", f = "AvatarCropViewModel.kt", l = {}, m = "invokeSuspend")
public final class DetectGendersTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Bitmap bitmap;
    public final List<float[]> faceBoxes;
    // This field is set only by create, and invokeSuspend casts and uses it, so the instance that
    // runs must come from create, as invoke does.
    public Object scope;

    public DetectGendersTask(List<float[]> list, Bitmap bitmap, Continuation<? super DetectGendersTask> continuation) {
        super(2, (Continuation) continuation);
        this.faceBoxes = list;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DetectGendersTask detectGendersTask = new DetectGendersTask(this.faceBoxes, this.bitmap, continuation);
        detectGendersTask.scope = obj;
        return detectGendersTask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DetectGendersTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        List<float[]> list = this.faceBoxes;
        // The list is presized to the box count because exactly one result is added per box.
        ArrayList arrayList = new ArrayList(list.size());
        for (float[] fArr : list) {
            // ensureActive throws CancellationException once the job is cancelled, so work stops
            // between faces; a detection already running is not interrupted.
            JobKt.ensureActive(coroutineScope.getCoroutineContext());
            arrayList.add(Integer.valueOf(FaceAttributeDetector.detectGender(this.bitmap, fArr)));
        }
        return arrayList;
    }
}
