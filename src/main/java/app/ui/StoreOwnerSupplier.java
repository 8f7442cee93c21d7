package app.ui;

import function.Supplier;
import m9.LambdaBase;

public final class StoreOwnerSupplier extends LambdaBase implements Supplier {
    public final FragmentOwnerSupplier fragmentOwner;

    public StoreOwnerSupplier(FragmentOwnerSupplier fragmentOwner) {
        super(0);
        this.fragmentOwner = fragmentOwner;
    }

    @Override
    public final Object get() {
        return this.fragmentOwner.get();
    }
}
