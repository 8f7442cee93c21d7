package app.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import java.util.ArrayList;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.billing.BillingManager;
import strings.StringDecoder;
import app.purchase.PurchasesCallback;
import app.utils.AppUtils2;
import snap.ai.aiart.R;
import kotlin.jvm.internal.Intrinsics;

public final class ProPageClickSpan extends ClickableSpan {
    public final BuyCreditsFragment page;

    public ProPageClickSpan(BuyCreditsFragment page) {
        this.page = page;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, StringDecoder.decode("", ""));
        ArrayList events = AnalyticsUtils.events;
        AnalyticsUtils.logEvent(AnalyticsEvent.ProPageClick, StringDecoder.decode("", ""));
        BillingManager billingManager = BillingManager.INSTANCE;
        PurchasesCallback callback = new PurchasesCallback(this.page, 1);
        billingManager.getClass();
        BillingManager.queryPurchasesWith(callback);
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, StringDecoder.decode("", ""));
        super.updateDrawState(ds);
        String tag = AppUtils2.TAG;
        ds.setColor(AppUtils2.getColor(R.color.button_blue_link_color));
        ds.setUnderlineText(true);
    }
}
