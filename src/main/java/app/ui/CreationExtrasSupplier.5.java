package app.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import core.Lazy;
import function.Supplier;
import runtime.LambdaBase;
import viewmodel.ViewModelExtras;

public final class CreationExtrasSupplier extends LambdaBase implements Supplier {
    public final Object lazy;

    public CreationExtrasSupplier(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.lazy).getValue();

        HasDefaultViewModelProviderFactory factoryOwner = null;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        }
        if (factoryOwner != null) {
            return factoryOwner.getDefaultViewModelCreationExtras();
        }
        return ViewModelExtras.Empty.INSTANCE;
    }
}
