package app.ui;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class LibraryListFragmentExtrasLambda extends Lambda implements Function0 {
    public final Object lazy;

    public LibraryListFragmentExtrasLambda(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) lazy).getValue();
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
