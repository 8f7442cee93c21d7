package app.ui;

import androidx.lifecycle.ViewModelStoreOwner;

public final class StoreOwnerSupplier extends m9.l_2 implements l9.a_2 {
    public final OwnerSupplier owner;

    public StoreOwnerSupplier(OwnerSupplier owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object d() {
        return (ViewModelStoreOwner) owner.d();
    }
}
