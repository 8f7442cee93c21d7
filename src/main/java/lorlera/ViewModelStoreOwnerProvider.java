package lorlera;

import androidx.lifecycle.ViewModelStoreOwner;

import runtime.LambdaBase;
import function.Supplier;

public final class ViewModelStoreOwnerProvider extends LambdaBase implements Supplier<ViewModelStoreOwner> {
    public final FragmentProvider provider;

    public ViewModelStoreOwnerProvider(FragmentProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override // function.Supplier
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
