package app.ui;

import app.store.StoreStyleBean;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ItemSelectAction implements Function0 {

    public final MainToolsFragment host;
    public final int position;

    public ItemSelectAction(MainToolsFragment toolsFragment, int position) {
        this.host = toolsFragment;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        host.openGallery((StoreStyleBean) host.tools.get(position));
        return Unit.INSTANCE;
    }
}
