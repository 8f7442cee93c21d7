package app.ui;

import androidx.lifecycle.ViewModelStoreOwner;

public final class LibraryListFragmentStoreLambda extends m9.l_2 implements l9.a_2 {
    public final Object lazy;

    public LibraryListFragmentStoreLambda(X8.e_2 lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object d() {
        return ((ViewModelStoreOwner) ((X8.e_2) lazy).getValue()).getViewModelStore();
    }
}
