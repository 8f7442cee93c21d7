package app.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class CreationExtrasSupplier extends m9.l_2 implements l9.a_2 {
    public final Object ownerLazy;

    public CreationExtrasSupplier(X8.e_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object d() {
        ViewModelStoreOwner value = (ViewModelStoreOwner) ((X8.e_2) ownerLazy).getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (value instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) value;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            return factoryOwner.getDefaultViewModelCreationExtras();
        }
        return m0.a_2.a_3.b;
    }
}
