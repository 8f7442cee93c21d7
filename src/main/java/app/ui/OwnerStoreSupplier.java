package app.ui;

import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerStoreSupplier extends m9.l_2 implements l9.a_2 {
    public final OwnerSupplier ownerSupplier;

    public OwnerStoreSupplier(OwnerSupplier ownerSupplier) {
        super(0);
        this.ownerSupplier = ownerSupplier;
    }

    @Override
    public final Object d() {
        return (ViewModelStoreOwner) ownerSupplier.d();
    }
}
