package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerSupplier extends Lambda implements Function0 {
    public final FragmentOwnerSupplier fragmentOwner;

    public StoreOwnerSupplier(FragmentOwnerSupplier fragmentOwner) {
        super(0);
        this.fragmentOwner = fragmentOwner;
    }

    @Override
    public final Object invoke() {
        return this.fragmentOwner.invoke();
    }
}
