package feedback;

import kotlin.Lazy;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;

public final class CreationExtrasGetter extends Lambda implements Function0 {
        public final Object lazy;

        public CreationExtrasGetter(Lazy lazy) {
            super(0);
            this.lazy = lazy;
        }

        @Override
        public final Object invoke() {
            HasDefaultViewModelProviderFactory hasFactory;
            ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.lazy).getValue();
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
