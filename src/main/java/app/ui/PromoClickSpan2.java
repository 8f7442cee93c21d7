package app.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.billing.BillingManager;
import app.db.HistoryQueryBlock;
import strings.StringDecoder;
import app.utils.AppUtils2;
import kotlin.jvm.internal.Intrinsics;
import snap.ai.aiart.R;
import snap.ai.aiart.activity.ProActivity;
import snap.ai.alledor.fragment.ChristmasPromotionFragment;

public final class PromoClickSpan2 extends ClickableSpan {
    public final int kind;
    public final Object target;

    public PromoClickSpan2(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, StringDecoder.decode("", ""));
                if (((ChristmasPromotionFragment) this.target).isAdded()) {
                    AnalyticsUtils.logEvent(AnalyticsEvent.ProPageClick, StringDecoder.decode("", ""));
                    BillingManager.queryPurchasesWith(new ChristmasPromotionFragment.RestoreResult(new HistoryQueryBlock(2)));
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(view, StringDecoder.decode("", ""));
                new ProActivity.LinkSpan((ProActivity) this.target, 2).onClick(view);
                return;
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(textPaint, StringDecoder.decode("", ""));
                super.updateDrawState(textPaint);
                textPaint.setColor(AppUtils2.getColor(R.color.color_plus_promotion_red));
                textPaint.setUnderlineText(true);
                return;
            default:
                Intrinsics.checkNotNullParameter(textPaint, StringDecoder.decode("", ""));
                super.updateDrawState(textPaint);
                textPaint.setColor(AppUtils2.getColor(R.color.color_3));
                textPaint.setUnderlineText(true);
                return;
        }
    }
}
