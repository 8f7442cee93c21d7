package app.gallery;

import app.appdata.MediaItem;
import kotlin.jvm.functions.Function1;
import snap.ai.alledor.vm.GalleryViewModel;
import kotlin.Unit;
import snap.ai.alledor.activity.GalleryNewActivity;
import snap.ai.aiart.vm.GalleryNewViewModel;

public final class GalleryItemCallback
        implements Function1 {
    public GalleryItemCallback(GalleryNewFragment fragment, MediaItem item, GalleryNewActivity activity) {
        this.fragment = fragment;
        this.item = item;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean result = (Boolean) obj;
        if (result) {
            GalleryNewViewModel viewModel = (GalleryNewViewModel) this.fragment.getViewModel();
            viewModel.addItem(this.item);
        } else {
            ((GalleryViewModel) this.fragment.containerFragment.getViewModel()).showFaceCheckFailed();
        }

        return Unit.INSTANCE;
    }

    public final GalleryNewFragment fragment;
    public final MediaItem item;
    public final GalleryNewActivity activity;
}
