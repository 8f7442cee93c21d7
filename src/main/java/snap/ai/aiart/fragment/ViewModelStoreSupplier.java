package snap.ai.aiart.fragment;

import lazy.LazyValue;

import androidx.lifecycle.ViewModelStoreOwner;

import function.Supplier;

import runtime.LambdaBase;

/**
 * Reads the ViewModel store from the lazily resolved owner, so the owner is only produced on first
 * use.
 */
public final class ViewModelStoreSupplier extends LambdaBase implements Supplier {
    public final Object $ownerProducer$delegate;

    public ViewModelStoreSupplier(LazyValue lazy) {
        super(0);
        this.$ownerProducer$delegate = lazy;
    }

    @Override
    public final Object get() {
        return ((ViewModelStoreOwner) ((LazyValue) this.$ownerProducer$delegate).getValue()).getViewModelStore();
    }
}
