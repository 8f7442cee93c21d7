package app.ui;

import app.store.StoreStyleBean;

public final class ItemActionRunnable implements l9.a_2 {
    public final MainToolsFragment owner;
    public final int position;

    public ItemActionRunnable(MainToolsFragment owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final Object d() {
        int position = this.position;
        MainToolsFragment owner = this.owner;
        owner.openGallery((StoreStyleBean) owner.tools.get(position));
        return X8.z_2.a;
    }
}
