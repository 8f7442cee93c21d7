package app.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import function.Producer;
import lang.LazyValue;
import runtime.LambdaBase;

public final class ViewModelStoreSupplier extends LambdaBase implements Producer {
    public final Object $ownerLazy;

    public ViewModelStoreSupplier(LazyValue lazy) {
        super(0);
        this.$ownerLazy = lazy;
    }

    @Override
    public final Object produce() {
        return ((ViewModelStoreOwner) ((LazyValue) this.$ownerLazy).getValue()).getViewModelStore();
    }
}
