package app.ui;

import android.widget.TextSwitcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import strings.StringDecoder;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import snap.ai.aiart.databinding.FragmentProRemindDialogBinding;
import kotlin.jvm.internal.Ref;

/* compiled from: ProRemindDialogFragment.kt */
@DebugMetadata(c = "snap.ai.alledor.fragment.ProRemindDialogFragment$showMessage$2", f = "ProRemindDialogFragment.kt", l = {85}, m = "invokeSuspend")
public final class ProRemindTickerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;

    public final ProRemindDialogFragment fragment;

    public final CharSequence[] highlightedTitles;

    public final Ref.IntRef titleIndex;

    public final String[] titles;

    public ProRemindTickerCoroutine(ProRemindDialogFragment proRemindDialogFragment, CharSequence[] charSequenceArr, Ref.IntRef intRef, String[] stringArr, Continuation<? super ProRemindTickerCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = proRemindDialogFragment;
        this.highlightedTitles = charSequenceArr;
        this.titleIndex = intRef;
        this.titles = stringArr;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProRemindTickerCoroutine(this.fragment, this.highlightedTitles, this.titleIndex, this.titles, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ((ProRemindTickerCoroutine) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0 && state != 1) {
            throw new IllegalStateException(StringDecoder.d("", ""));
        }
        ResultKt.throwOnFailure(obj);
        // Rotate the title every second until the coroutine is suspended
        do {
            ProRemindDialogFragment owner = this.fragment;
            TextSwitcher tvTitle = ((FragmentProRemindDialogBinding) owner.getBinding()).tvTitle;
            tvTitle.setText(owner.trialAvailable && owner.trialEnabled ? this.highlightedTitles[this.titleIndex.element] : this.titles[this.titleIndex.element]);
            this.titleIndex.element = (this.titleIndex.element + 1) % this.titles.length;
            this.label = 1;
        } while (DelayKt.delay(1000L, this) != coroutineSingletons);
        return coroutineSingletons;
    }
}
