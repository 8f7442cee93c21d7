package app.ui;

public final class OwnerProvider extends m9.l_2 implements l9.a_2 {
    public final SaveAsFragment fragment;

    public OwnerProvider(SaveAsFragment saveAsFragment) {
        super(0);
        this.fragment = saveAsFragment;
    }

    @Override
    public final Object d() {
        return this.fragment;
    }
}
