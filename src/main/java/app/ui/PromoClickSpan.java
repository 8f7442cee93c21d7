package app.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import strings.StringDecoder;
import app.utils.AppUtils2;
import snap.ai.aiart.R;
import snap.ai.aiart.activity.ProActivity;
import snap.ai.alledor.fragment.ChristmasPromotionFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PromoClickSpan extends ClickableSpan {
    public final int type;
    public final Object page;

    public PromoClickSpan(Object page, int type) {
        this.type = type;
        this.page = page;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View widget) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(widget, StringDecoder.decode("", ""));
                ChristmasPromotionFragment.openPolicy((ChristmasPromotionFragment) this.page, 0);
                break;
            default:
                Intrinsics.checkNotNullParameter(widget, StringDecoder.decode("", ""));
                ProActivity.openPolicyPage((ProActivity) this.page, 0);
                break;
        }
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint ds) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(ds, StringDecoder.decode("", ""));
                super.updateDrawState(ds);
                String tag = AppUtils2.TAG;
                ds.setColor(AppUtils2.getColor(R.color.main__space_1));
                ds.setUnderlineText(true);
                break;
            default:
                Intrinsics.checkNotNullParameter(ds, StringDecoder.decode("", ""));
                super.updateDrawState(ds);
                String tag2 = AppUtils2.TAG;
                ds.setColor(AppUtils2.getColor(R.color.button_blue_link_color));
                ds.setUnderlineText(true);
                break;
        }
    }
}
