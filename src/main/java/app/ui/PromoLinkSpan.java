package app.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import strings.StringDecoder;
import app.utils.AppUtils2;
import kotlin.jvm.internal.Intrinsics;
import snap.ai.aiart.R;
import snap.ai.aiart.activity.ProActivity;
import snap.ai.alledor.fragment.ChristmasPromotionFragment;

public final class PromoLinkSpan extends ClickableSpan {
    public final int kind;
    public final Object target;

    public PromoLinkSpan(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, StringDecoder.decode("", ""));
                ChristmasPromotionFragment.onLinkClicked((ChristmasPromotionFragment) this.target, 1);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, StringDecoder.decode("", ""));
                ProActivity.onLinkClicked((ProActivity) this.target, 1);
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
