package app.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerSupplier extends Lambda implements Function0 {
    public final OwnerProvider $ownerProducer;

    public ViewModelOwnerSupplier(OwnerProvider ownerProvider) {
        super(0);
        this.$ownerProducer = ownerProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
