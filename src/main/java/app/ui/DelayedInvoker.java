package app.ui;

import app.store.StoreStyleBean;
import app.style.StyleCategory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelayedInvoker implements Function0 {
    public final AvatarGridFragment fragment;
    public final StyleCategory category;
    public final StoreStyleBean style;

    public DelayedInvoker(AvatarGridFragment avatarGridFragment, StyleCategory styleCategory, StoreStyleBean storeStyleBean) {
        this.fragment = avatarGridFragment;
        this.category = styleCategory;
        this.style = storeStyleBean;
    }

    @Override
    public final Object invoke() {
        StoreStyleBean storeStyleBean = this.style;
        AvatarGridFragment.openGallery(this.fragment, this.category, storeStyleBean, 4);
        return Unit.INSTANCE;
    }
}
