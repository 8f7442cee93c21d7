package snap.ai.aiart.fragment;

import lazy.LazyValue;

import androidx.lifecycle.ViewModelStoreOwner;

import runtime.LambdaBase;

import function.Supplier;

public final class ViewModelStoreGetter extends LambdaBase implements Supplier {
    public final Object lazy;

    public ViewModelStoreGetter(LazyValue lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object get() {
        return ((ViewModelStoreOwner) ((LazyValue) this.lazy).getValue()).getViewModelStore();
    }
}
