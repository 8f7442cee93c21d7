package app.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class LibraryListFragmentOwnerLambda extends Lambda implements Function0 {
    public final LibraryListFragment fragment;

    public LibraryListFragmentOwnerLambda(LibraryListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
