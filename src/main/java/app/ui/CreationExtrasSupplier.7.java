package app.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class CreationExtrasSupplier extends m9.l_2 implements l9.a_2 {
    public final Object ownerLazy;

    public CreationExtrasSupplier(X8.e_2 lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object d() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((X8.e_2) this.ownerLazy).getValue();
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : m0.a_2.a_3.b;
    }
}
