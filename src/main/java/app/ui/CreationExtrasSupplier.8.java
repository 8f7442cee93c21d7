package app.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class CreationExtrasSupplier extends m9.l_2 implements l9.a_2 {

        public final Object lazyViewModel;

        public CreationExtrasSupplier(X8.e_2 ownerLazy) {
            super(0);
            this.lazyViewModel = ownerLazy;
        }

        @Override
        public final Object d() {
            ViewModelStoreOwner value = (ViewModelStoreOwner) ((X8.e_2) lazyViewModel).getValue();
            HasDefaultViewModelProviderFactory hasDefault = null;
            if (value instanceof HasDefaultViewModelProviderFactory) {
                hasDefault = (HasDefaultViewModelProviderFactory) value;
            }
            if (hasDefault != null) {
                return hasDefault.getDefaultViewModelCreationExtras();
            }
            return m0.a_2.a_3.b;
        }
    }
