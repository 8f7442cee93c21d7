package app.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class CreationExtrasProvider extends m9.l_2 implements l9.a_2 {
    public final Object lazy;
    public CreationExtrasProvider(X8.e_2 lazy) { super(0); this.lazy = lazy; }
    @Override public final Object d() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((X8.e_2) lazy).getValue();
        HasDefaultViewModelProviderFactory hasDefaults =
                owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        return hasDefaults != null ? hasDefaults.getDefaultViewModelCreationExtras() : m0.a_2.a_3.b;
    }
}
