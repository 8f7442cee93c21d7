package feedback;

import X8.e_2;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import m9.l_2;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasGetter extends l_2 implements l9.a_2 {
        public final Object lazy;

        public CreationExtrasGetter(e_2 lazy) {
            super(0);
            this.lazy = lazy;
        }

        @Override
        public final Object d() {
            HasDefaultViewModelProviderFactory hasFactory;
            ViewModelStoreOwner owner = (ViewModelStoreOwner) ((e_2) this.lazy).getValue();
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                hasFactory = (HasDefaultViewModelProviderFactory) owner;
            } else {
                hasFactory = null;
            }
            if (hasFactory != null) {
                return hasFactory.getDefaultViewModelCreationExtras();
            }
            return CreationExtras.Empty.INSTANCE;
        }
    }
