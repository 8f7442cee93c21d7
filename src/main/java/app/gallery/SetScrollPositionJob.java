package app.gallery;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "snap.ai.alledor.fragment.gallery.GalleryPortraitFragment$initView$2", f = "GalleryPortraitFragment.kt", l = {}, m = "invokeSuspend")
public final class SetScrollPositionJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object L$1;
    public final /* synthetic */ GalleryNewFragment this$0;

    public SetScrollPositionJob(GalleryNewFragment fragment, kotlin.coroutines.Continuation<? super SetScrollPositionJob> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        SetScrollPositionJob job = new SetScrollPositionJob(this.this$0, continuation);
        job.L$1 = value;
        return job;
    }

    @Override
    public final Object invoke(Object self, Object continuation) {
        return ((SetScrollPositionJob) create((Integer) self, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        kotlin.ResultKt.throwOnFailure(value);


        Object integer = this.L$1;
        if (integer != null) {
            this.this$0.setListBottomMargin(((Integer) integer).intValue());
        }

        return kotlin.Unit.INSTANCE;
    }
}
