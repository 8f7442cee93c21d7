package app.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import extras.ExtrasBag;
import function.Producer;
import lang.LazyValue;
import runtime.LambdaBase;

public final class CreationExtrasSupplier extends LambdaBase implements Producer {
    public final Object $ownerLazy;

    public CreationExtrasSupplier(LazyValue lazy) {
        super(0);
        this.$ownerLazy = lazy;
    }

    @Override
    public final Object produce() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((LazyValue) this.$ownerLazy).getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            return factoryOwner.getDefaultViewModelCreationExtras();
        }
        return ExtrasBag.Empty.INSTANCE;
    }
}
