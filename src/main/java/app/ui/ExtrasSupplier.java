package app.ui;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ExtrasSupplier extends m9.l_2 implements l9.a_2 {
    public final Object lazy;

    public ExtrasSupplier(X8.e_2 lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object d() {
        ViewModelStoreOwner three = (ViewModelStoreOwner) ((X8.e_2) lazy).getValue();

        HasDefaultViewModelProviderFactory two;
        if (three instanceof HasDefaultViewModelProviderFactory) {
            two = (HasDefaultViewModelProviderFactory) three;
        } else {
            two = null;
        }

        if (two != null) {
            return two.getDefaultViewModelCreationExtras();
        }

        return CreationExtras.Empty.INSTANCE;
    }

}
