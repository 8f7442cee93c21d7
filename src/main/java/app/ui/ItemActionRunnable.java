package app.ui;

import app.store.StoreStyleBean;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ItemActionRunnable implements Function0 {
    public final MainToolsFragment owner;
    public final int position;

    public ItemActionRunnable(MainToolsFragment owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        int position = this.position;
        MainToolsFragment owner = this.owner;
        owner.openGallery((StoreStyleBean) owner.tools.get(position));
        return Unit.INSTANCE;
    }
}
