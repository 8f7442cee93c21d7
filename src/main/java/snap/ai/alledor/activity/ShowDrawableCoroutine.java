package snap.ai.alledor.activity;

import android.graphics.drawable.Drawable;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import snap.ai.aiart.databinding.ActivityTemplateDemoBinding;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

/**
 * Updates the UI on the main thread.
 */
@DebugMetadata(c = "snap.ai.alledor.activity.TemplateDemoActivity$onCreate$5$1$1", f = "TemplateDemoActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowDrawableCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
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
    public final Continuation create(Object value, Continuation completion) {
        return new ShowDrawableCoroutine(this.activity, this.drawable, completion);
    }

    // Entry point: invokes the logic with the provided scope
    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((ShowDrawableCoroutine) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        // Set the drawable to the image view
        ((ActivityTemplateDemoBinding) this.activity.getVb()).image.setImageDrawable(this.drawable);

        return Unit.INSTANCE;
    }
}
