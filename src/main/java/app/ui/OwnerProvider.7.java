package app.ui;

public final class OwnerProvider extends m9.l_2 implements l9.a_2 {
    public final MainToolsFragment fragment;
    public OwnerProvider(MainToolsFragment fragment) { super(0); this.fragment = fragment; }
    @Override public final Object d() { return fragment; }
}
