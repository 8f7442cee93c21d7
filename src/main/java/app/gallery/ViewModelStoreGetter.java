package app.gallery;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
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
