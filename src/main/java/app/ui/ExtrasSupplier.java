package app.ui;

public final class ExtrasSupplier extends m9.l_2 implements l9.a_2 {
    public final Object lazy;

    public ExtrasSupplier(X8.e_2 lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object d() {
        androidx.lifecycle.Z_2 three = (androidx.lifecycle.Z_2) ((X8.e_2) lazy).getValue();

        androidx.lifecycle.n_2 two;
        if (three instanceof androidx.lifecycle.n_2) {
            two = (androidx.lifecycle.n_2) three;
        } else {
            two = null;
        }

        if (two != null) {
            return two.getDefaultViewModelCreationExtras();
        }

        return m0.a_2.a_3.b;
    }

}
