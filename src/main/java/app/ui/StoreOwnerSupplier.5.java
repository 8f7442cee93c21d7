package app.ui;

import androidx.lifecycle.ViewModelStoreOwner;

public final class StoreOwnerSupplier extends m9.l_2 implements l9.a_2 {

        public final FragmentOwnerSupplier owner;

        public StoreOwnerSupplier(FragmentOwnerSupplier fragmentOwnerSupplier) {
            super(0);
            this.owner = fragmentOwnerSupplier;
        }

        @Override
        public final Object d() {
            return (ViewModelStoreOwner) this.owner.d();
        }
    }
