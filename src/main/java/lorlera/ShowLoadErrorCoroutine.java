/*
 * Main-thread step that LoadBitmapCoroutine runs when the decoded bitmap is unusable: it shows the
 * load-failed message as a toast, then sends the fragment back.
 */
package lorlera;

import app.toast.ToastUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import snap.ai.aiart.R;

/**
 * 图片加载错误提示 Coroutine
 */
@DebugMetadata(c = "snap.ai.aiart.fragment.mivovia.MivoViaCropImageFragment$loadBitmap$1$1$1$1", f = "MivoViaCropImageFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowLoadErrorCoroutine extends SuspendLambda implements Function2 {
    public final CropImageFragment fragment;
    // Arity 2 matches Function2's scope and continuation; the fragment is the only captured value.
    public ShowLoadErrorCoroutine(CropImageFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowLoadErrorCoroutine(fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowLoadErrorCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED; // 流程挂起/恢复机制标识
        ResultKt.throwOnFailure(obj);
        // The message text is resolved through the fragment here, whereas ApplyBitmapCoroutine's
        // failure branch hands the resource id to ToastUtils directly.
        ToastUtils.showText(this.fragment.getString(R.string.save_picture_load_failed));
        this.fragment.goBack();
        return Unit.INSTANCE;
    }
}
