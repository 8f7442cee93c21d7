package app.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import function.Producer;
import runtime.LambdaBase;

public final class ViewModelOwnerSupplier extends LambdaBase implements Producer {
    public final OwnerProvider $ownerProducer;

    public ViewModelOwnerSupplier(OwnerProvider ownerProvider) {
        super(0);
        this.$ownerProducer = ownerProvider;
    }

    @Override
    public final Object produce() {
        return (ViewModelStoreOwner) this.$ownerProducer.produce();
    }
}
