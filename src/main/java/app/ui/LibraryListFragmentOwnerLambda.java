package app.ui;

public final class LibraryListFragmentOwnerLambda extends m9.l_2 implements l9.a_2 {
    public final LibraryListFragment fragment;

    public LibraryListFragmentOwnerLambda(LibraryListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        return fragment;
    }
}
