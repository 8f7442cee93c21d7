package app.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerSupplier extends Lambda implements Function0 {

    public final OwnerProvider owner;

    public ViewModelStoreOwnerSupplier(OwnerProvider ownerProvider) {
        super(0);
        this.owner = ownerProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) owner.invoke();
    }
}
