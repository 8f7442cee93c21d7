package app.gallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import snap.ai.alledor.vm.GalleryViewModel;
import app.appdata.MediaItem;
import snap.ai.alledor.activity.GalleryNewActivity;
import snap.ai.aiart.vm.GalleryNewViewModel;

public final class PhotoAddCallback implements Function1 {
    public final GalleryAllFragment fragment;
    public final MediaItem item;
    public final GalleryNewActivity activity;

    public PhotoAddCallback(GalleryAllFragment fragment, MediaItem item, GalleryNewActivity activity) {
        this.fragment = fragment;
        this.item = item;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            ((GalleryNewViewModel) this.fragment.getViewModel()).addItem(this.item);
        } else {
            ((GalleryViewModel) this.fragment.host.getViewModel()).showFaceCheckFailed();
        }
        return Unit.INSTANCE;
    }
}
