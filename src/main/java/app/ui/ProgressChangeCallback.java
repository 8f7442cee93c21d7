package app.ui;

import logging.LogHelper;

public final class ProgressChangeCallback implements l9.q_2 {

    public final BuyCreditsFragment host;

    public ProgressChangeCallback(BuyCreditsFragment buyCreditsFragment) {
        this.host = buyCreditsFragment;
    }

    @Override
    public final Object g(Object progress, Object sku, Object challengeToken) {
        int intValue = (Integer) progress;
        String str = (String) sku;
        String str2 = (String) challengeToken;

        int defaultPosition = BuyCreditsFragment.DEFAULT_POSITION;
        LogHelper.logInt(intValue, "onChangePro3: ", host.getLogTag());
        if (intValue == 1) {
            host.startPurchase(str, str2);
        }
        return X8.z_2.a;
    }
}
