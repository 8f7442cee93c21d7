package lorlera;

import androidx.lifecycle.ViewModelStoreOwner;

import runtime.LambdaBase;
import function.Supplier;
import core.Lazy;

public final class ViewModelStoreProvider extends LambdaBase implements Supplier<Object> {
    public final Lazy lazy;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override // function.Supplier
    public final Object invoke() {
        ViewModelStoreOwner owner;
        owner = ((ViewModelStoreOwner) this.lazy.getValue());
        return owner.getViewModelStore();
    }
}
