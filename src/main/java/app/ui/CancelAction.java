package app.ui;

import snap.ai.alledor.fragment.MainStyleFragment;
import app.store.StoreStyleBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CancelAction implements Function0 {
    public final MainStyleFragment host;
    public final StoreStyleBean item;

    public CancelAction(MainStyleFragment host, StoreStyleBean item) {
        this.host = host;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        this.host.openGalleryNew(this.item);
        return Unit.INSTANCE;
    }
}
