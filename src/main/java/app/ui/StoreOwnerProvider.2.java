package app.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import function.Function0;
import m9.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Owner owner;

    public StoreOwnerProvider(Owner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) owner.invoke();
    }
}
