package app.ui;

public final class OwnerSupplier extends m9.l_2 implements l9.a_2 {
    public final SingleEnhanceLoadingFragment fragment;

    public OwnerSupplier(SingleEnhanceLoadingFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        return fragment;
    }
}
