package app.gallery;

import androidx.fragment.app.FragmentActivity;

@d9.e_2(c = "snap.ai.alledor.fragment.gallery.GalleryPortraitFragment$initListener$9", f = "GalleryPortraitFragment.kt", l = {}, m = "invokeSuspend")
public final class ResetScrollJob extends d9.h_2 implements l9.p_2 {
    public Object L$1;
    public final /* synthetic */ GalleryNewFragment this$0;

    public ResetScrollJob(GalleryNewFragment fragment, b9.e_2<? super ResetScrollJob> continuation) {
        super(2, (b9.e_2) continuation);
        this.this$0 = fragment;
    }

    @Override
    public final b9.e_2 c(b9.e_2 continuation, Object value) {
        ResetScrollJob job = new ResetScrollJob(this.this$0, continuation);
        job.L$1 = value;
        return job;
    }

    @Override
    public final Object l(Object self, Object continuation) {
        return ((ResetScrollJob) c((b9.e_2) continuation, (Boolean) self)).o(X8.z_2.a);
    }

    @Override
    public final Object o(Object value) {
        c9.a_2 coroutineSingletons = c9.a_2.COROUTINE_SUSPENDED;

        X8.k_2.b(value);


        Object flag = this.L$1;
        if (m9.k_2.a(flag, Boolean.TRUE)) {
            GalleryNewFragment fragment = this.this$0;
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                fragment.setListBottomMargin(0);
            }
        }
        return X8.z_2.a;
    }
}
