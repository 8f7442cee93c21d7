package snap.ai.aiart.fragment;

import lazy.LazyValue;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import extras.ModelExtras;

import runtime.LambdaBase;

import function.Supplier;

public final class CreationExtrasGetter extends LambdaBase implements Supplier {
    public final Object lazy;

    public CreationExtrasGetter(LazyValue lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object get() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((LazyValue) this.lazy).getValue();
        HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        if (factoryOwner != null) {
            return factoryOwner.getDefaultViewModelCreationExtras();
        }
        return ModelExtras.Empty.INSTANCE;
    }
}
