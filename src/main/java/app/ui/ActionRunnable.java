package app.ui;

import app.store.StoreStyleBean;
import snap.ai.aiart.activity.RetakeActivity;

public final class ActionRunnable implements l9.a_2 {

    public final int kind;
    public final Object target;
    public final int position;

    public ActionRunnable(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final Object d() {
        switch (kind) {
            case 0: {
                MainToolsFragment host = (MainToolsFragment) target;
                host.openGallery((StoreStyleBean) host.tools.get(position));
                return X8.z_2.a;
            }
            default:
                RetakeActivity.saveImages((RetakeActivity) target, position, false, 4);
                return X8.z_2.a;
        }
    }
}
