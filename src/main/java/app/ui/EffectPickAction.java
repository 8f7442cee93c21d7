package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.store.StoreStyleBean;

public final class EffectPickAction implements Function0 {

    public final EffectListFragment fragment;
    public final StoreStyleBean bean;

    public EffectPickAction(EffectListFragment effectListFragment, StoreStyleBean storeStyleBean) {
        this.fragment = effectListFragment;
        this.bean = storeStyleBean;
    }

    @Override
    public final Object invoke() {
        StoreStyleBean storeStyleBean = this.bean;
        EffectListFragment effectListFragment = this.fragment;
        effectListFragment.launchGallery(effectListFragment.selectedEffect, storeStyleBean);
        return Unit.INSTANCE;
    }
}
