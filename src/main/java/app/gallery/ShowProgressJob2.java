/*
 * A coroutine body that runs once: it takes the gallery fragment's progress bar from the view
 * binding and starts a SetSmoothProgressJob on it in the fragment's lifecycle scope. It suspends
 * nothing itself. The progress coroutine is a separate child of the lifecycle scope, so it is
 * cancelled when the fragment's lifecycle is destroyed, not when this body returns.
 */
package app.gallery;

import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import snap.ai.aiart.databinding.FragmentGalleryAllBinding;

import strings.StringDecoder;

import app.ui.BaseBindingFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

@DebugMetadata(c = "snap.ai.alledor.fragment.gallery.GalleryAllFragment$gotoBuyPage$1$1$1", f = "GalleryAllFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowProgressJob2 extends SuspendLambda implements Function2<Object, Object, Object> {
    // The fragment whose binding and lifecycle the progress work uses.
    public final GalleryAllFragment this$0;

    public ShowProgressJob2(GalleryAllFragment galleryAllFragment, Continuation<? super ShowProgressJob2> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = galleryAllFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        // Takes no value from obj, since each run needs only the fragment.
        return new ShowProgressJob2(this.this$0, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ShowProgressJob2) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BaseBindingFragment baseBindingFragment = this.this$0;
        // getBinding is cast to the gallery binding, so this must run while the fragment holds a
        // FragmentGalleryAllBinding.
        ProgressBar progressBar = ((FragmentGalleryAllBinding) baseBindingFragment.getBinding()).progress;
        // Throws if the progress view is null, before anything is launched.
        Intrinsics.checkNotNullExpressionValue(progressBar, StringDecoder.decode("", ""));
        // The empty context and the DEFAULT start keep the scope's own dispatcher and schedule the
        // job at once; launch supplies the completion that SetSmoothProgressJob gets as null here.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(baseBindingFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetSmoothProgressJob(progressBar, null));
        return Unit.INSTANCE;
    }
}
