package app.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.utils.AppUtils2;

public final class ClickableLinkSpan extends ClickableSpan {
    public final BuyCreditsFragment owner;

    public ClickableLinkSpan(BuyCreditsFragment buyCreditsFragment) {
        this.owner = buyCreditsFragment;
    }

    @Override
    public final void onClick(View widget) {
        BuyCreditsFragment.openPolicy(this.owner, 1);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        String packageName = AppUtils2.appPackageName;
        ds.setColor(AppUtils2.getColor(2131099762));
        ds.setUnderlineText(true);
    }
}
