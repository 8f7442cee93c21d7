package app.ui;

import app.store.StoreStyleBean;
import app.model.StyleCategory;

public final class DeferredCallRunnable implements l9.a_2 {

    public final MainLibraryFragment owner;

    public final StoreStyleBean argument;

    @Override
    public final Object d() {
        this.owner.openGallery(this.argument);
        return X8.z_2.a;
    }

    public DeferredCallRunnable(MainLibraryFragment mainLibraryFragment, StyleCategory styleCategory, StoreStyleBean storeStyleBean) {
        this.owner = mainLibraryFragment;
        this.argument = storeStyleBean;
    }
}
