package snap.ai.aiart.fragment;

import lazy.LazyValue;

import extras.ViewModelExtras;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import function.Supplier;

import runtime.LambdaBase;

/**
 * Supplies creation extras from the owner's defaults when the owner provides them, otherwise empty
 * extras, so ViewModel creation never receives null extras.
 */
public final class CreationExtrasSupplier extends LambdaBase implements Supplier {
    public final Object $ownerProducer$delegate;

    public CreationExtrasSupplier(LazyValue lazy) {
        super(0);
        this.$ownerProducer$delegate = lazy;
    }

    @Override
    public final Object get() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((LazyValue) this.$ownerProducer$delegate).getValue();
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : ViewModelExtras.Empty.INSTANCE;
    }
}
