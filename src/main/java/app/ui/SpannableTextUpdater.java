/*
 * The text colour is spanned over the whole text, then each match of the highlight is coloured
 * over it in the highlight colour.
 */
package app.ui;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import snap.ai.aiart.databinding.FragmentInsUnlockBinding;

/** Writes the Instagram page's explanation in its text colour with the highlighted word (Instagram) in the other. */
public final class SpannableTextUpdater implements Runnable {
    public final InsUnlockFragment fragment;
    public final String text;
    public final String highlight;
    public final int textColor;
    public final int highlightColor;

    public SpannableTextUpdater(InsUnlockFragment fragment, String text, String highlight, int textColor, int highlightColor) {
        this.fragment = fragment;
        this.text = text;
        this.highlight = highlight;
        this.textColor = textColor;
        this.highlightColor = highlightColor;
    }

    @Override
    public final void run() {
        // Does nothing once the page's view is gone, since the runnable can run after that.
        if (fragment.getView() == null) {
            return;
        }
        SpannableString spannable = new SpannableString(text);
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        spannable.setSpan(new ForegroundColorSpan(textColor), 0, text.length(), 33);
        // An empty highlight is skipped, since indexOf would find it at the same place forever.
        // Example: "Follow Instagram on Instagram" with "Instagram" colours 7 to 16, then 20 to
        // 29, and then indexOf gives -1.
        int start = highlight.isEmpty() ? -1 : text.indexOf(highlight);
        while (start >= 0) {
            spannable.setSpan(new ForegroundColorSpan(highlightColor), start, start + highlight.length(), 33);
            start = text.indexOf(highlight, start + highlight.length());
        }
        ((FragmentInsUnlockBinding) fragment.getBinding()).tvContent.setText(spannable);
    }
}
