package snap.ai.alledor.activity;

import android.graphics.drawable.Drawable;

import continuation.Continuation;

import intrinsics.CoroutineSingletons;

import suspending.DebugMetadata;
import suspending.SuspendLambda;

import function.Function2;

import snap.ai.aiart.databinding.ActivityTemplateDemoBinding;

import core.ResultUtils;
import core.Unit;

import coroutines.CoroutineScope;

/**
 * Updates the UI on the main thread.
 */
@DebugMetadata(c = "snap.ai.alledor.activity.TemplateDemoActivity$onCreate$5$1$1", f = "TemplateDemoActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowDrawableCoroutine extends SuspendLambda implements Function2 {
    public final TemplateDemoActivity activity;
    public final Drawable drawable;

    // Constructor
    public ShowDrawableCoroutine(TemplateDemoActivity activity, Drawable drawable, Continuation<? super ShowDrawableCoroutine> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
        this.drawable = drawable;
    }

    // Factory: creates a new completion instance
    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ShowDrawableCoroutine(this.activity, this.drawable, completion);
    }

    // Entry point: invokes the logic with the provided scope
    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((ShowDrawableCoroutine) create((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.checkResult(result);

        // Set the drawable to the image view
        ((ActivityTemplateDemoBinding) this.activity.getVb()).image.setImageDrawable(this.drawable);

        return Unit.INSTANCE;
    }
}
