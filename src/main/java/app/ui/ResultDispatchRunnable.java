package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.store.StoreStyleBean;
import app.model.StyleCategory;

public final class ResultDispatchRunnable implements Function0 {
    public final StyleCategory callback;
    public final Object payload;
    public final MainPortraitFragment target;

    public ResultDispatchRunnable(MainPortraitFragment target, StyleCategory callback, Object payload) {
        this.target = target;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        StoreStyleBean styleBean = (StoreStyleBean) payload;
        target.applyStyle(callback, styleBean);
        return Unit.INSTANCE;
    }
}
