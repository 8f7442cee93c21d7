package app.ui;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreSupplier extends m9.l_2 implements l9.a_2 {
    public final Object ownerLazy;

    public ViewModelStoreSupplier(X8.e_2 lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object d() {
        return ((ViewModelStoreOwner) ((X8.e_2) this.ownerLazy).getValue()).getViewModelStore();
    }
}
