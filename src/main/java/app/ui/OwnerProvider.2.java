package app.ui;

import function.Producer;
import runtime.LambdaBase;

public final class OwnerProvider extends LambdaBase implements Producer {
    public final RetakeFragment $fragment;

    public OwnerProvider(RetakeFragment retakeFragment) {
        super(0);
        this.$fragment = retakeFragment;
    }

    @Override
    public final Object produce() {
        return this.$fragment;
    }
}
