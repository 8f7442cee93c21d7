package app.ui;

import m9.Lambda;
import function.Function0;

public final class OwnerProvider extends Lambda implements Function0 {

    public final EffectListFragment fragment;

    public OwnerProvider(EffectListFragment effectListFragment) {
        super(0);
        this.fragment = effectListFragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
