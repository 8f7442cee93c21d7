package feedback;

import X8.e_2;

import androidx.lifecycle.ViewModelStoreOwner;

import m9.l_2;

public final class ViewModelStoreGetter extends l_2 implements l9.a_2 {
        public final Object lazy;

        public ViewModelStoreGetter(e_2 lazy) {
            super(0);
            this.lazy = lazy;
        }

        @Override
        public final Object d() {
            return ((ViewModelStoreOwner) ((e_2) this.lazy).getValue()).getViewModelStore();
        }
    }
