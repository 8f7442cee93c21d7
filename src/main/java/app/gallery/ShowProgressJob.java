package app.gallery;

import android.widget.ProgressBar;

import snap.ai.aiart.databinding.FragmentGalleryProtraitBinding;
import androidx.lifecycle.LifecycleOwnerKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "snap.ai.alledor.fragment.gallery.GalleryPortraitFragment$gotoBuyPage$1$1$1", f = "GalleryPortraitFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowProgressJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final /* synthetic */ GalleryNewFragment this$0;

    public ShowProgressJob(GalleryNewFragment fragment, kotlin.coroutines.Continuation<? super ShowProgressJob> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ShowProgressJob(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object self, Object continuation) {
        return (

                (ShowProgressJob) create((kotlinx.coroutines.CoroutineScope) self, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {

        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;


        kotlin.ResultKt.throwOnFailure(value);


        GalleryNewFragment fragment = this.this$0;
        ProgressBar progressBar = ((FragmentGalleryProtraitBinding) fragment.getBinding()).progress;

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, strings.StringDecoder.d("", ""));


        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SmoothProgressCoroutine(progressBar, null));


        return kotlin.Unit.INSTANCE;


    }
}
