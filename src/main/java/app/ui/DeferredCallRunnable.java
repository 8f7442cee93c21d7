package app.ui;

import app.store.StoreStyleBean;
import app.model.StyleCategory;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DeferredCallRunnable implements Function0 {

    public final MainLibraryFragment owner;

    public final StoreStyleBean argument;

    @Override
    public final Object invoke() {
        this.owner.openGallery(this.argument);
        return Unit.INSTANCE;
    }

    public DeferredCallRunnable(MainLibraryFragment mainLibraryFragment, StyleCategory styleCategory, StoreStyleBean storeStyleBean) {
        this.owner = mainLibraryFragment;
        this.argument = storeStyleBean;
    }
}
