package app.ui;

import function.Supplier;
import lang.LambdaBase;

public final class FragmentOwnerSupplier extends LambdaBase implements Supplier {
    public final RetakeLoadingFragment fragment;

    public FragmentOwnerSupplier(RetakeLoadingFragment retakeFragment) {
        super(0);
        this.fragment = retakeFragment;
    }

    @Override
    public final Object get() {
        return this.fragment;
    }
}
