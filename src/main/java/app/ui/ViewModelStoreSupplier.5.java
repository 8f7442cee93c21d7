package app.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import core.Lazy;
import function.Supplier;
import runtime.LambdaBase;

public final class ViewModelStoreSupplier extends LambdaBase implements Supplier {
    public final Object lazy;

    public ViewModelStoreSupplier(Lazy lazy) {
        super(0);
        this.lazy = (Object) lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) ((Lazy) this.lazy).getValue()).getViewModelStore();
    }
}
