package app.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import X8.Lazy;
import function.Supplier;
import m9.LambdaBase;

public final class ViewModelStoreSupplier extends LambdaBase implements Supplier {
    public final Object storeOwner;

    public ViewModelStoreSupplier(Lazy storeOwner) {
        super(0);
        this.storeOwner = storeOwner;
    }

    @Override
    public final Object get() {
        return ((ViewModelStoreOwner) ((Lazy) this.storeOwner).getValue()).getViewModelStore();
    }
}
