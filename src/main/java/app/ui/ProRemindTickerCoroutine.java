package app.ui;

import android.widget.TextSwitcher;

import base.ResultUtils;
import base.Unit;
import continuations.Continuation;
import strings.StringDecoder;
import coroutines.DebugMetadata;
import coroutines.SuspendLambda;
import function.Function2;
import internal.IntRef;
import intrinsics.CoroutineSingletons;
import scope.CoroutineScope;
import scope.Delay;
import snap.ai.aiart.databinding.FragmentProRemindDialogBinding;

/* compiled from: ProRemindDialogFragment.kt */
@DebugMetadata(c = "snap.ai.alledor.fragment.ProRemindDialogFragment$showMessage$2", f = "ProRemindDialogFragment.kt", l = {85}, m = "invokeSuspend")
public final class ProRemindTickerCoroutine extends SuspendLambda implements Function2 {

    public int label;

    public final ProRemindDialogFragment fragment;

    public final CharSequence[] highlightedTitles;

    public final IntRef titleIndex;

    public final String[] titles;

    public ProRemindTickerCoroutine(ProRemindDialogFragment proRemindDialogFragment, CharSequence[] charSequenceArr, IntRef intRef, String[] stringArr, Continuation<? super ProRemindTickerCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = proRemindDialogFragment;
        this.highlightedTitles = charSequenceArr;
        this.titleIndex = intRef;
        this.titles = stringArr;
    }

    @Override
    public final Continuation c(Continuation continuation, Object obj) {
        return new ProRemindTickerCoroutine(this.fragment, this.highlightedTitles, this.titleIndex, this.titles, continuation);
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ((ProRemindTickerCoroutine) c((Continuation) obj2, coroutineScope)).o(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object o(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0 && state != 1) {
            throw new IllegalStateException(StringDecoder.d("", ""));
        }
        ResultUtils.throwOnFailure(obj);
        // Rotate the title every second until the coroutine is suspended
        do {
            ProRemindDialogFragment owner = this.fragment;
            TextSwitcher tvTitle = ((FragmentProRemindDialogBinding) owner.getBinding()).tvTitle;
            tvTitle.setText(owner.trialAvailable && owner.trialEnabled ? this.highlightedTitles[this.titleIndex.element] : this.titles[this.titleIndex.element]);
            this.titleIndex.element = (this.titleIndex.element + 1) % this.titles.length;
            this.label = 1;
        } while (Delay.delay(1000L, this) != coroutineSingletons);
        return coroutineSingletons;
    }
}
