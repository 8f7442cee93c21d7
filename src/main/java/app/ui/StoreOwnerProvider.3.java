package app.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import m9.Lambda;
import function.Function0;

public final class StoreOwnerProvider extends Lambda implements Function0 {

    public final OwnerProvider ownerProvider;

    public StoreOwnerProvider(OwnerProvider ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProvider.invoke();
    }
}
