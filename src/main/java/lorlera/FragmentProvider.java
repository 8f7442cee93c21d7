package lorlera;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FragmentProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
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
