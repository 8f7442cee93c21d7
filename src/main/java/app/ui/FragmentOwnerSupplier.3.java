package app.ui;

import function.Supplier;
import runtime.LambdaBase;

public final class FragmentOwnerSupplier extends LambdaBase implements Supplier {
    public final GalleryPreviewFragment owner;

    public FragmentOwnerSupplier(GalleryPreviewFragment fragment) {
        super(0);
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        return owner;
    }
}
