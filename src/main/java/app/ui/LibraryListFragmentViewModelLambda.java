package app.ui;

public final class LibraryListFragmentViewModelLambda extends m9.l_2 implements l9.a_2 {
    public final LibraryListFragmentOwnerLambda ownerProducer;

    public LibraryListFragmentViewModelLambda(LibraryListFragmentOwnerLambda ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object d() {
        return (androidx.lifecycle.Z_2) ownerProducer.d();
    }
}
