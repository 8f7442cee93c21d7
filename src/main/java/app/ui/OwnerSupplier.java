package app.ui;

public final class OwnerSupplier extends m9.l_2 implements l9.a_2 {
    public final OwnerProvider ownerProvider;

    public OwnerSupplier(OwnerProvider ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object d() {
        return (androidx.lifecycle.Z_2) this.ownerProvider.invoke();
    }
}
