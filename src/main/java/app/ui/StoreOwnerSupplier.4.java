package app.ui;

import androidx.lifecycle.ViewModelStoreOwner;

public final class StoreOwnerSupplier extends m9.l_2 implements l9.a_2 {
    public final OwnerSupplier ownerSupplier;

    public StoreOwnerSupplier(OwnerSupplier ownerSupplier) {
        super(0);
        this.ownerSupplier = ownerSupplier;
    }

    @Override
    public final Object d() {
        return (ViewModelStoreOwner) this.ownerSupplier.d();
    }
}
