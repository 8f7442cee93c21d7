package feedback;

import X8.e_2;

import androidx.lifecycle.Z_2;
import androidx.lifecycle.n_2;

import m9.l_2;

public final class CreationExtrasGetter extends l_2 implements l9.a_2 {
        public final Object lazy;

        public CreationExtrasGetter(e_2 lazy) {
            super(0);
            this.lazy = lazy;
        }

        @Override
        public final Object d() {
            n_2 hasFactory;
            Z_2 owner = (Z_2) ((e_2) this.lazy).getValue();
            if (owner instanceof n_2) {
                hasFactory = (n_2) owner;
            } else {
                hasFactory = null;
            }
            if (hasFactory != null) {
                return hasFactory.getDefaultViewModelCreationExtras();
            }
            return m0.a_2.a_3.b;
        }
    }
