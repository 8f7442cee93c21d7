package app.ui;

import app.store.StoreStyleBean;
import function.Producer;
import lang.UnitValue;

public final class ResultCallback implements Producer {
    public final MainPortraitFragment fragment;
    public final Object item;

    public ResultCallback(MainPortraitFragment mainPortraitFragment, Object obj) {
        this.fragment = mainPortraitFragment;
        this.item = obj;
    }

    @Override
    public final Object produce() {
        StoreStyleBean style = (StoreStyleBean) this.item;
        this.fragment.openGallery(null, style);
        return UnitValue.INSTANCE;
    }
}
