package snap.ai.aiart.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import function.Supplier;

import runtime.LambdaBase;

/**
 * Casts the supplied fragment to ViewModelStoreOwner; a non-owner would throw ClassCastException.
 */
public final class ViewModelOwnerSupplier extends LambdaBase implements Supplier {
    public final FragmentSupplier $ownerProducer;

    public ViewModelOwnerSupplier(FragmentSupplier supplier) {
        super(0);
        this.$ownerProducer = supplier;
    }

    @Override
    public final Object get() {
        return (ViewModelStoreOwner) this.$ownerProducer.get();
    }
}
