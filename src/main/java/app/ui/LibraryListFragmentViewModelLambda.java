package app.ui;

import androidx.lifecycle.ViewModelStoreOwner;

public final class LibraryListFragmentViewModelLambda extends m9.l_2 implements l9.a_2 {
    public final LibraryListFragmentOwnerLambda ownerProducer;

    public LibraryListFragmentViewModelLambda(LibraryListFragmentOwnerLambda ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object d() {
        return (ViewModelStoreOwner) ownerProducer.d();
    }
}
