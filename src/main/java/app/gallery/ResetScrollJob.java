package app.gallery;

import androidx.fragment.app.FragmentActivity;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "snap.ai.alledor.fragment.gallery.GalleryPortraitFragment$initListener$9", f = "GalleryPortraitFragment.kt", l = {}, m = "invokeSuspend")
public final class ResetScrollJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object L$1;
    public final /* synthetic */ GalleryNewFragment this$0;

    public ResetScrollJob(GalleryNewFragment fragment, kotlin.coroutines.Continuation<? super ResetScrollJob> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ResetScrollJob job = new ResetScrollJob(this.this$0, continuation);
        job.L$1 = value;
        return job;
    }

    @Override
    public final Object invoke(Object self, Object continuation) {
        return ((ResetScrollJob) create((Boolean) self, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        kotlin.ResultKt.throwOnFailure(value);


        Object flag = this.L$1;
        if (kotlin.jvm.internal.Intrinsics.areEqual(flag, Boolean.TRUE)) {
            GalleryNewFragment fragment = this.this$0;
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                fragment.setListBottomMargin(0);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
