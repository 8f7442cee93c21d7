package app.ui;

import function.Supplier;
import runtime.Unit;
import app.store.StoreStyleBean;
import styles.StyleCategory;

public final class ResultDispatchRunnable implements Supplier {
    public final StyleCategory callback;
    public final Object payload;
    public final MainPortraitFragment target;

    public ResultDispatchRunnable(MainPortraitFragment target, StyleCategory callback, Object payload) {
        this.target = target;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final Object get() {
        StoreStyleBean styleBean = (StoreStyleBean) payload;
        target.applyStyle(callback, styleBean);
        return Unit.INSTANCE;
    }
}
