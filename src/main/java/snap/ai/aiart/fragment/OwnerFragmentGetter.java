package snap.ai.aiart.fragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class OwnerFragmentGetter extends Lambda implements Function0 {
    public final SelectStyleFragment fragment;

    public OwnerFragmentGetter(SelectStyleFragment selectStyleFragment) {
        super(0);
        this.fragment = selectStyleFragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
