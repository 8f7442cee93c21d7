/*
 * Coroutine body that opens SaveAsFragment in the activity's main navigation host and passes along
 * the bundle that the save step filled. SaveImageContinuation runs it on the main dispatcher once
 * the image file is in place. Each run gets a fresh instance from create, so the captured activity
 * and bundle are its only state.
 */
package snap.ai.aiart.activity;

import android.os.Bundle;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import navigation.Navigator;
import snap.ai.aiart.R;
import app.ui.SaveAsFragment;

@DebugMetadata(c = "snap.ai.aiart.activity.CreateActivity$toSave$3$1", f = "CreateActivity.kt", l = {}, m = "invokeSuspend")
public final class OpenPreviewContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreateActivity activity;
    public final Bundle bundle;

    public OpenPreviewContinuation(CreateActivity createActivity, Bundle bundle2, Continuation<? super OpenPreviewContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.activity = createActivity;
        this.bundle = bundle2;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies only the captured activity and bundle; the incoming value is ignored.
        return new OpenPreviewContinuation(this.activity, this.bundle, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((OpenPreviewContinuation) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure. The body has no suspension point,
        // so this is its only check.
        ResultKt.throwOnFailure(obj);
        Integer enterAnim = new Integer(2130772033);
        Integer exitAnim = new Integer(2130772032);
        Navigator.getFromStack(this.activity, SaveAsFragment.class, this.bundle, R.id.nav_host_fragment_activity_main, false, false, enterAnim, exitAnim);
        return Unit.INSTANCE;
    }
}
