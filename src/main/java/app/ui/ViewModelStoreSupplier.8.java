package app.ui;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreSupplier extends m9.l_2 implements l9.a_2 {

        public final Object lazyViewModel;

        public ViewModelStoreSupplier(X8.e_2 ownerLazy) {
            super(0);
            this.lazyViewModel = ownerLazy;
        }

        @Override
        public final Object d() {
            return ((ViewModelStoreOwner) ((X8.e_2) lazyViewModel).getValue()).getViewModelStore();
        }
    }
