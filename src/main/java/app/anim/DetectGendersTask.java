package app.anim;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import base.ResultKt;
import base.Unit;
import continuation.Continuation;
import coroutine.DebugMetadata;
import coroutine.SuspendLambda;
import face.FaceGenderDetector;
import function.Function2;
import schema.RoomSchemaUtil;
import scope.CoroutineScope;
import suspension.CoroutineSingletons;

/** @noinspection ALL */
@DebugMetadata(c = "snap.ai.aiart.vm.AvatarCropViewModel$detectGenders$2", f = "AvatarCropViewModel.kt", l = {}, m = "invokeSuspend")
public final class DetectGendersTask extends SuspendLambda implements Function2 {

    public final Bitmap bitmap;
    public final List<float[]> faceBoxes;
    public Object scope;

    public DetectGendersTask(List<float[]> list, Bitmap bitmap, Continuation<? super DetectGendersTask> continuation) {
        super(2, (Continuation) continuation);
        this.faceBoxes = list;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        DetectGendersTask detectGendersTask = new DetectGendersTask(this.faceBoxes, this.bitmap, continuation);
        // The scope is kept so invokeSuspend can check the coroutine context for cancellation
        // between faces.
        detectGendersTask.scope = obj;
        return detectGendersTask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DetectGendersTask) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        List<float[]> list = this.faceBoxes;
        // Sized to the number of boxes since exactly one result is added per box; an empty list
        // yields an empty result.
        ArrayList arrayList = new ArrayList(list.size());
        for (float[] fArr : list) {
            // Checked before each detection so a cancelled job stops between faces rather than
            // finishing the whole list.
            RoomSchemaUtil.ensureActive(coroutineScope.getCoroutineContext());
            arrayList.add(Integer.valueOf(FaceGenderDetector.detectGender(this.bitmap, fArr)));
        }
        return arrayList;
    }
}
