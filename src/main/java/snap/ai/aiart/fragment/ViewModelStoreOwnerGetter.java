package snap.ai.aiart.fragment;

import androidx.lifecycle.ViewModelStoreOwner;

import runtime.LambdaBase;

import function.Supplier;

public final class ViewModelStoreOwnerGetter extends LambdaBase implements Supplier {
    public final OwnerFragmentGetter ownerGetter;

    public ViewModelStoreOwnerGetter(OwnerFragmentGetter ownerFragmentGetter) {
        super(0);
        this.ownerGetter = ownerFragmentGetter;
    }

    @Override
    public final Object get() {
        return (ViewModelStoreOwner) this.ownerGetter.get();
    }
}
