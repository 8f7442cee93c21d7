/*
 * Main-thread step that SaveVideoCoroutine runs when the task's cache check fails: it toasts the
 * save-success string, shows the save layout, and hides and stops the loading animation.
 * SaveVideoCoroutine checks its return value for null to decide whether the save state is then
 * reset.
 */
package lorlera;

import android.util.Log;
import android.view.View;

import strings.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;

import app.toast.ToastUtils;

import app.media2.Logger;

import snap.ai.aiart.R;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "snap.ai.aiart.fragment.mivovia.LorleRaFragment$saveVideo$1$2$1$1$1", f = "LorleRaFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowSaveResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LorleRaFragment fragment;
public ShowSaveResultCoroutine(LorleRaFragment fragment, Continuation<? super ShowSaveResultCoroutine> continuation) {
    super(2, (Continuation) continuation);
    this.fragment = fragment;
    
}

@Override
public final Continuation create(Object obj, Continuation continuation) {
    return new ShowSaveResultCoroutine(fragment, continuation);
}

@Override public final Object invoke(Object scope, Object continuation) {
    return ((ShowSaveResultCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
}

@Override public final Object invokeSuspend(Object p1) {
    CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(p1);
    ToastUtils.show(R.string.save_success);
    // Swaps the loading animation for the save layout; cancelAnimation then stops the animation as
    // well as hiding its view.
    fragment.getBinding().saveLayout.setVisibility(View.VISIBLE);
    fragment.getBinding().lottieLoading.setVisibility(View.GONE);
    fragment.getBinding().lottieLoading.cancelAnimation();
    // Returns Logger.log's value, logged at error level, rather than Unit; that value becomes obj2
    // in SaveVideoCoroutine.
    return Logger.log(Log.ERROR, fragment.getLogTag(), StringDecoder.decode("F28AYQBlcCARYTtsAGQ=", "6wRJ6gXe"));
}}
