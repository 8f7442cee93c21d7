package app.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import X8.Lazy;
import function.Supplier;
import m0.CreationExtras;
import m9.LambdaBase;

public final class CreationExtrasSupplier extends LambdaBase implements Supplier {
    public final Object storeOwner;

    public CreationExtrasSupplier(Lazy storeOwner) {
        super(0);
        this.storeOwner = storeOwner;
    }

    @Override
    public final Object get() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.storeOwner).getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }

        if (factoryOwner != null) {
            return factoryOwner.getDefaultViewModelCreationExtras();
        }

        return CreationExtras.Empty.INSTANCE;
    }
}
