package app.ui;

import app.store.StoreStyleBean;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ResultCallback implements Function0 {
    public final MainPortraitFragment fragment;
    public final Object item;

    public ResultCallback(MainPortraitFragment mainPortraitFragment, Object obj) {
        this.fragment = mainPortraitFragment;
        this.item = obj;
    }

    @Override
    public final Object invoke() {
        StoreStyleBean style = (StoreStyleBean) this.item;
        this.fragment.openGallery(null, style);
        return Unit.INSTANCE;
    }
}
