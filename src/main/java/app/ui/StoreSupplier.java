package app.ui;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class StoreSupplier extends Lambda implements Function0 {
    public final Object lazy;

    public StoreSupplier(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) ((Lazy) lazy).getValue()).getViewModelStore();
    }
}
