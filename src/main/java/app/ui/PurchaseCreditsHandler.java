package app.ui;

import strings.StringDecoder;
import snap.ai.aiart.vm.BuyCreditsViewModel;

public final class PurchaseCreditsHandler implements l9.l_2 {
    public final BuyCreditsFragment fragment;

    public PurchaseCreditsHandler(BuyCreditsFragment buyCreditsFragment) {
        this.fragment = buyCreditsFragment;
    }

    @Override
    public final Object b(Object obj) {
        String productId = (String) obj;
        int i = BuyCreditsFragment.DEFAULT_POSITION;
        StringDecoder.decode("", "");
        BuyCreditsFragment buyCreditsFragment = this.fragment;
        if (!buyCreditsFragment.isLoading) {
            ((BuyCreditsViewModel) buyCreditsFragment.getViewModel()).purchaseProduct(buyCreditsFragment, productId);
        }
        return X8.z_2.a;
    }
}
