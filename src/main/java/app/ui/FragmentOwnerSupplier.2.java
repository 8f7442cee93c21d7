package app.ui;

import function.Supplier;
import m9.LambdaBase;

public final class FragmentOwnerSupplier extends LambdaBase implements Supplier {
    public final EffectVideoListFragment fragment;

    public FragmentOwnerSupplier(EffectVideoListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object get() {
        return this.fragment;
    }
}
