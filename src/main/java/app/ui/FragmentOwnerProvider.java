package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda implements Function0 {
    public final BuyCreditsFragment fragment;

    public FragmentOwnerProvider(BuyCreditsFragment buyCreditsFragment) {
        super(0);
        this.fragment = buyCreditsFragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
