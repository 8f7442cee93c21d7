package app.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import function.Supplier;
import lang.LambdaBase;

public final class ViewModelOwnerSupplier extends LambdaBase implements Supplier {
    public final FragmentOwnerSupplier ownerSupplier;

    public ViewModelOwnerSupplier(FragmentOwnerSupplier factory) {
        super(0);
        this.ownerSupplier = factory;
    }

    @Override
    public final Object get() {
        return (ViewModelStoreOwner) ownerSupplier.get();
    }
}
