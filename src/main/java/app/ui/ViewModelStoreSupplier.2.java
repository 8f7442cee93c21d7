package app.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import function.Supplier;
import lang.LambdaBase;
import runtime.Lazy;

public final class ViewModelStoreSupplier extends LambdaBase implements Supplier {
    public final Object ownerLazy;

    public ViewModelStoreSupplier(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object get() {
        return ((ViewModelStoreOwner) ((Lazy) ownerLazy).getValue()).getViewModelStore();
    }
}
