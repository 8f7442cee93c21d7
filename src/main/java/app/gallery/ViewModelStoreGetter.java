package app.gallery;

import androidx.lifecycle.ViewModelStoreOwner;

import function.Supplier;
import intrinsics.LambdaBase;
import runtime.Lazy;

public final class ViewModelStoreGetter extends LambdaBase implements Supplier {
    public final Object $lazyOwner$delegate;

    public ViewModelStoreGetter(Lazy lazyOwner) {
        super(0);
        this.$lazyOwner$delegate = lazyOwner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.$lazyOwner$delegate).getValue();
        return owner.getViewModelStore();
    }
}
