package snap.ai.alledor.activity;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import strings.StringDecoder;
import app.utils.AppUtils2;

public final class ClickableLinkSpan extends ClickableSpan {
    public final Function0<Unit> callback;

    public ClickableLinkSpan(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode("", ""));
        this.callback.invoke();
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, StringDecoder.decode("", ""));
        super.updateDrawState(textPaint);
        String appPackageName = AppUtils2.appPackageName;
        textPaint.setColor(AppUtils2.getColor(2131099762));
        textPaint.setUnderlineText(true);
    }
}
