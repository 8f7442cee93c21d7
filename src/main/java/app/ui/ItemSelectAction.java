package app.ui;

import app.store.StoreStyleBean;

public final class ItemSelectAction implements l9.a_2 {

    public final MainToolsFragment host;
    public final int position;

    public ItemSelectAction(MainToolsFragment toolsFragment, int position) {
        this.host = toolsFragment;
        this.position = position;
    }

    @Override
    public final Object d() {
        host.openGallery((StoreStyleBean) host.tools.get(position));
        return X8.z_2.a;
    }
}
