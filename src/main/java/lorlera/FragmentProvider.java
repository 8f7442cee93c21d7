package lorlera;

import androidx.lifecycle.ViewModelStoreOwner;

import runtime.LambdaBase;
import function.Supplier;

public final class FragmentProvider extends LambdaBase implements Supplier<ViewModelStoreOwner> {
    public final LivePromptFragment fragment;

    public FragmentProvider(LivePromptFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // function.Supplier
    public final ViewModelStoreOwner invoke() {
        return this.fragment;
    }
}
