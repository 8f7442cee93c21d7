package app.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import function.Supplier;
import runtime.LambdaBase;

public final class StoreOwnerSupplier extends LambdaBase implements Supplier {
    public final FragmentOwnerSupplier owner;

    public StoreOwnerSupplier(FragmentOwnerSupplier ownerSupplier) {
        super(0);
        this.owner = ownerSupplier;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.owner.invoke();
    }
}
