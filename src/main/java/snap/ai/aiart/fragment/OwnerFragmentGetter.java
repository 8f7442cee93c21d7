package snap.ai.aiart.fragment;

import runtime.LambdaBase;

import function.Supplier;

public final class OwnerFragmentGetter extends LambdaBase implements Supplier {
    public final SelectStyleFragment fragment;

    public OwnerFragmentGetter(SelectStyleFragment selectStyleFragment) {
        super(0);
        this.fragment = selectStyleFragment;
    }

    @Override
    public final Object get() {
        return this.fragment;
    }
}
