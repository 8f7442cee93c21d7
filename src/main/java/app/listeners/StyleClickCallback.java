package app.listeners;

import app.store.StoreStyleBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StyleClickCallback implements Function0 {

    public final NewStyleDialog dialog;

    public final StoreStyleBean style;

    public StyleClickCallback(NewStyleDialog newStyleDialog, StoreStyleBean storeStyleBean) {
        this.dialog = newStyleDialog;
        this.style = storeStyleBean;
    }

    @Override
    public final Object invoke() {
        StoreStyleBean storeStyleBean = this.style;
        dialog.onSelect.invoke(storeStyleBean);
        return Unit.INSTANCE;
    }
}
