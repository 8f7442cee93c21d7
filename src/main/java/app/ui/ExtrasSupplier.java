package app.ui;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class ExtrasSupplier extends Lambda implements Function0 {
    public final Object lazy;

    public ExtrasSupplier(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner three = (ViewModelStoreOwner) ((Lazy) lazy).getValue();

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
