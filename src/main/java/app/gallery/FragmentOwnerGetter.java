package app.gallery;

import function.Supplier;
import intrinsics.LambdaBase;

public final class FragmentOwnerGetter extends LambdaBase implements Supplier {
    public final GalleryContainerFragment fragment;

    public FragmentOwnerGetter(GalleryContainerFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
