package app.ui;

import strings.StringDecoder;
import snap.ai.aiart.vm.BuyCreditsViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PurchaseCreditsHandler implements Function1 {
    public final BuyCreditsFragment fragment;

    public PurchaseCreditsHandler(BuyCreditsFragment buyCreditsFragment) {
        this.fragment = buyCreditsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String productId = (String) obj;
        int i = BuyCreditsFragment.DEFAULT_POSITION;
        StringDecoder.decode("", "");
        BuyCreditsFragment buyCreditsFragment = this.fragment;
        if (!buyCreditsFragment.isLoading) {
            ((BuyCreditsViewModel) buyCreditsFragment.getViewModel()).purchaseProduct(buyCreditsFragment, productId);
        }
        return Unit.INSTANCE;
    }
}
