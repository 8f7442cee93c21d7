package app.retake;

import androidx.lifecycle.ViewModelStoreOwner;

import function.Supplier;

import internal.LambdaBase;

public final class StoreOwnerLambda extends LambdaBase implements Supplier {
    public final FragmentOwnerLambda owner;

    public StoreOwnerLambda(FragmentOwnerLambda owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object get2() {
        return (ViewModelStoreOwner) this.owner.get2();
    }
}
