/*
 * A coroutine body that receives a new banner height and passes it to the fragment. create makes a
 * fresh instance that holds the emitted value, invoke runs that instance at once, and
 * invokeSuspend applies the margin. Nothing here suspends, so every run finishes in one call.
 */
package app.gallery;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The banner's height changed: the all-photos tab's lists keep clear of it (GalleryAllFragment.applyBottomMargin). */
public final class BottomMarginJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final GalleryAllFragment fragment;

    public BottomMarginJob(GalleryAllFragment fragment, Continuation<? super BottomMarginJob> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        BottomMarginJob job = new BottomMarginJob(fragment, continuation);
        // The value is stored on the new instance because invokeSuspend reads the field, not its
        // argument.
        job.value = value;
        return job;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((BottomMarginJob) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Values that are not Integer, null included, are ignored.
        if (value instanceof Integer) {
            fragment.applyBottomMargin((Integer) value);
        }
        return Unit.INSTANCE;
    }
}
