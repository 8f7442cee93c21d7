package app.gallery;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerGetter extends Lambda implements Function0 {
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
