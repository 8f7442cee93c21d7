package app.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

public final class CreationExtrasSupplier extends m9.l_2 implements l9.a_2 {
    public final X8.e_2 ownerLazy;

    public CreationExtrasSupplier(X8.e_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object d() {
        Object owner = ownerLazy.getValue();
        m0.a_2 extras =
                (owner instanceof HasDefaultViewModelProviderFactory)
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : m0.a_2.a_3.b;
        return extras;
    }
}
