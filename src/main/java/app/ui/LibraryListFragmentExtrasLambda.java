package app.ui;

public final class LibraryListFragmentExtrasLambda extends m9.l_2 implements l9.a_2 {
    public final Object lazy;

    public LibraryListFragmentExtrasLambda(X8.e_2 lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object d() {
        androidx.lifecycle.Z_2 value = (androidx.lifecycle.Z_2) ((X8.e_2) lazy).getValue();
        androidx.lifecycle.n_2 owner;
        if (value instanceof androidx.lifecycle.n_2) {
            owner = (androidx.lifecycle.n_2) value;
        } else {
            owner = null;
        }
        if (owner != null) {
            return owner.getDefaultViewModelCreationExtras();
        }
        return m0.a_2.a_3.b;
    }
}
