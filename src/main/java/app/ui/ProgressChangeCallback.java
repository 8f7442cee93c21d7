package app.ui;

import logging.LogHelper;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ProgressChangeCallback implements Function3 {

    public final BuyCreditsFragment host;

    public ProgressChangeCallback(BuyCreditsFragment buyCreditsFragment) {
        this.host = buyCreditsFragment;
    }

    @Override
    public final Object invoke(Object progress, Object sku, Object challengeToken) {
        int intValue = (Integer) progress;
        String str = (String) sku;
        String str2 = (String) challengeToken;

        int defaultPosition = BuyCreditsFragment.DEFAULT_POSITION;
        LogHelper.logInt(intValue, "onChangePro3: ", host.getLogTag());
        if (intValue == 1) {
            host.startPurchase(str, str2);
        }
        return Unit.INSTANCE;
    }
}
