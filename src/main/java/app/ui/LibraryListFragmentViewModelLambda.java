package app.ui;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class LibraryListFragmentViewModelLambda extends Lambda implements Function0 {
    public final LibraryListFragmentOwnerLambda ownerProducer;

    public LibraryListFragmentViewModelLambda(LibraryListFragmentOwnerLambda ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) ownerProducer.invoke();
    }
}
