/*
 * ClickableSpan that runs a Kotlin Function0 when tapped, and sets its underline from the style
 * value.
 */
package app.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function0;

/** A tappable link in a text: runs its action; style 1 draws it underlined in the text's colour. */
public final class LinkClickSpan extends ClickableSpan {
    public final Function0<?> action;
    public final int style;

    public LinkClickSpan(Function0<?> action, int style) {
        this.action = action;
        this.style = style;
    }

    @Override
    public void onClick(View widget) {
        action.invoke();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(ds.getColor());
        // ClickableSpan's own draw state turns the underline on; here only style 1 keeps it, and
        // any other value turns it off.
        ds.setUnderlineText(style == 1);
    }
}
