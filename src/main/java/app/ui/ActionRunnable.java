package app.ui;

import app.store.StoreStyleBean;
import snap.ai.alledor.activity.RetakeActivity;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ActionRunnable implements Function0 {

    public final int kind;
    public final Object target;
    public final int position;

    public ActionRunnable(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                MainToolsFragment host = (MainToolsFragment) target;
                host.openGallery((StoreStyleBean) host.tools.get(position));
                return Unit.INSTANCE;
            }
            default:
                RetakeActivity.saveResults((RetakeActivity) target, position, false, 4);
                return Unit.INSTANCE;
        }
    }
}
