package app.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import X8.Lazy;
import function.Function0;
import m9.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Object lazy;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) ((Lazy) lazy).getValue()).getViewModelStore();
    }
}
