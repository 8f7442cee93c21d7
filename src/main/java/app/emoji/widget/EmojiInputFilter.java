/*
 * Input filter that runs inserted text through f_2's e() when f_2.b() returns 1; when it returns 0
 * or 3, the filter registers a refresher with f_2 that reprocesses the view's whole text later.
 * Any other state, and any view in edit mode, gets the text back unchanged.
 */
package app.emoji.widget;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.f_2;

import java.lang.ref.WeakReference;

public final class EmojiInputFilter implements InputFilter {

	public final TextView textView;
	public EmojiFilterRefresher helper;

	public EmojiInputFilter(TextView textView) {
		this.textView = textView;
	}

	@Override
	public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		TextView textView = this.textView;
		if (textView.isInEditMode()) {
			return source;
		}
		int state = f_2.a().b();
		if (state != 0) {
			if (state == 1) {
				// Skips processing when the source is the view's own text being set into an empty
				// field, or when the source is null.
				if ((dend == 0 && dstart == 0 && dest.length() == 0 && source == textView.getText()) || source == null) {
					return source;
				}
				// Only the inserted slice is processed, so e() receives offsets from 0 to its
				// length.
				if (start != 0 || end != source.length()) {
					source = source.subSequence(start, end);
				}
				return f_2.a().e(source, 0, source.length());
			} else if (state != 3) {
				return source;
			}
		}
		f_2 emojiCompat = f_2.a();
		// One refresher per filter is created and reused across calls.
		if (this.helper == null) {
			this.helper = new EmojiFilterRefresher(textView, this);
		}
		emojiCompat.f(this.helper);
		return source;
	}

	// Re-processes the view's text once emoji data is available
	public static final class EmojiFilterRefresher extends f_2.f_3 {

		/**
		 * Weak references let the view and the filter be collected while the refresher is still
		 * registered with f_2.
		 */
		public final WeakReference viewRef;
		public final WeakReference filterRef;

		public EmojiFilterRefresher(TextView textView, EmojiInputFilter emojiInputFilter) {
			super();
			this.viewRef = new WeakReference<>(textView);
			this.filterRef = new WeakReference<>(emojiInputFilter);
		}

		@Override
		public final void a() {
			TextView textView = (TextView) this.viewRef.get();
			InputFilter inputFilter = (InputFilter) this.filterRef.get();
			if (inputFilter == null || textView == null) {
				return;
			}
			InputFilter[] filters = textView.getFilters();
			if (filters == null) {
				return;
			}
			for (InputFilter filter : filters) {
				if (filter != inputFilter) {
					continue;
				}
				if (textView.isAttachedToWindow()) {
					CharSequence text = textView.getText();
					f_2 emojiCompat = f_2.a();
					int end;
					if (text == null) {
						end = 0;
					} else {
						end = text.length();
					}
					CharSequence processed = emojiCompat.e(text, 0, end);
					if (text == processed) {
						return;
					}
					// The selection is read from the processed text before setText and reapplied
					// afterwards; when only one end is valid, the cursor is placed at that end.
					int selectionStart = Selection.getSelectionStart(processed);
					int selectionEnd = Selection.getSelectionEnd(processed);
					textView.setText(processed);
					if (processed instanceof Spannable) {
						Spannable spannable = (Spannable) processed;
						if (selectionStart >= 0 && selectionEnd >= 0) {
							Selection.setSelection(spannable, selectionStart, selectionEnd);
						} else if (selectionStart >= 0) {
							Selection.setSelection(spannable, selectionStart);
						} else if (selectionEnd >= 0) {
							Selection.setSelection(spannable, selectionEnd);
						}
					}
				}
				return;
			}
		}
	}
}
