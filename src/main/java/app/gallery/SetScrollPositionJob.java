package app.gallery;

@d9.e_2(c = "snap.ai.alledor.fragment.gallery.GalleryPortraitFragment$initView$2", f = "GalleryPortraitFragment.kt", l = {}, m = "invokeSuspend")
public final class SetScrollPositionJob extends d9.h_2 implements l9.p_2 {
    public Object L$1;
    public final /* synthetic */ GalleryNewFragment this$0;

    public SetScrollPositionJob(GalleryNewFragment fragment, b9.e_2<? super SetScrollPositionJob> continuation) {
        super(2, (b9.e_2) continuation);
        this.this$0 = fragment;
    }

    @Override
    public final b9.e_2 c(b9.e_2 continuation, Object value) {
        SetScrollPositionJob job = new SetScrollPositionJob(this.this$0, continuation);
        job.L$1 = value;
        return job;
    }

    @Override
    public final Object l(Object self, Object continuation) {
        return ((SetScrollPositionJob) c((b9.e_2) continuation, (Integer) self)).o(X8.z_2.a);
    }

    @Override
    public final Object o(Object value) {
        c9.a_2 coroutineSingletons = c9.a_2.COROUTINE_SUSPENDED;

        X8.k_2.b(value);


        Object integer = this.L$1;
        if (integer != null) {
            this.this$0.setListBottomMargin(((Integer) integer).intValue());
        }

        return X8.z_2.a;
    }
}
