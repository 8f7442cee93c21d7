package app.ui;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class LibraryListFragmentExtrasLambda extends m9.l_2 implements l9.a_2 {
    public final Object lazy;

    public LibraryListFragmentExtrasLambda(X8.e_2 lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object d() {
        ViewModelStoreOwner value = (ViewModelStoreOwner) ((X8.e_2) lazy).getValue();
        HasDefaultViewModelProviderFactory owner;
        if (value instanceof HasDefaultViewModelProviderFactory) {
            owner = (HasDefaultViewModelProviderFactory) value;
        } else {
            owner = null;
        }
        if (owner != null) {
            return owner.getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
