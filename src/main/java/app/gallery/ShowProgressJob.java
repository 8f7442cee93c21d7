package app.gallery;

import android.widget.ProgressBar;

import snap.ai.aiart.databinding.FragmentGalleryProtraitBinding;
import androidx.lifecycle.LifecycleOwnerKt;

@d9.e_2(c = "snap.ai.alledor.fragment.gallery.GalleryPortraitFragment$gotoBuyPage$1$1$1", f = "GalleryPortraitFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowProgressJob extends d9.h_2 implements l9.p_2 {
    public final /* synthetic */ GalleryNewFragment this$0;

    public ShowProgressJob(GalleryNewFragment fragment, b9.e_2<? super ShowProgressJob> continuation) {
        super(2, (b9.e_2) continuation);
        this.this$0 = fragment;
    }

    @Override
    public final b9.e_2 c(b9.e_2 continuation, Object value) {
        return new ShowProgressJob(this.this$0, continuation);
    }

    @Override
    public final Object l(Object self, Object continuation) {
        return (

                (ShowProgressJob) c((b9.e_2) continuation, (w9.D_2) self)).o(X8.z_2.a);
    }

    @Override
    public final Object o(Object value) {

        c9.a_2 coroutineSingletons = c9.a_2.COROUTINE_SUSPENDED;


        X8.k_2.b(value);


        GalleryNewFragment fragment = this.this$0;
        ProgressBar progressBar = ((FragmentGalleryProtraitBinding) fragment.getBinding()).progress;

        m9.k_2.d(progressBar, strings.StringDecoder.d("", ""));


        n7.b_2.n(LifecycleOwnerKt.getLifecycleScope(fragment), null, null, new SmoothProgressCoroutine(progressBar, null), 3);


        return X8.z_2.a;


    }
}
