/*
 * Wraps an EditText's input connection so that deleting text next to a k_2 span removes the whole
 * span in one edit. When f_2 is set up and its b() returns 1, the constructor also writes the
 * emoji metadata version and a replaceAll flag of false into the editor extras. Both delete
 * methods try EmojiDeleteHelper first and fall back to the wrapped connection when it deletes
 * nothing.
 */
package app.emoji.widget;

import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import androidx.emoji2.text.f_2;
import androidx.emoji2.text.k_2;

import f0.c_2;

public final class EmojiInputConnection extends InputConnectionWrapper {

	public final EditText editText;
	public final EmojiDeleteHelper helper;

	public EmojiInputConnection(EditText editText, InputConnection inputConnection, EditorInfo editorInfo) {

		// A non-mutable wrapper, so the target connection cannot be replaced later.
		super(inputConnection, false);
		this.editText = editText;
		this.helper = new EmojiDeleteHelper();
		if (f_2.k != null) {
			f_2 emojiCompat = f_2.a();
			if (emojiCompat.b() == 1) {
				// Without an EditorInfo there are no extras to write, so the constructor stops
				// here.
				if (editorInfo == null) {
					return;
				}
				if (editorInfo.extras == null) {
					editorInfo.extras = new Bundle();
				}
				f_2.a_2 holder = emojiCompat.e;
				holder.getClass();
				Bundle extras = editorInfo.extras;
				c_2 reader = holder.c.a;
				// A zero offset means field slot 4 is absent, in which case version 0 is reported.
				int offset = reader.a(4);
				int version = offset != 0 ? reader.b.getInt(offset + reader.a) : 0;
				extras.putInt("android.support.text.emoji.emojiCompat_metadataVersion", version);
				Bundle bundle = editorInfo.extras;
				bundle.putBoolean("android.support.text.emoji.emojiCompat_replaceAll", false);
			}
		}
	}

	@Override
	public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
		Editable editable = this.editText.getEditableText();
		this.helper.getClass();
		// Character-count mode: lengths are counted in chars.
		if (!EmojiDeleteHelper.deleteSurroundingEmoji(this, editable, beforeLength, afterLength, false)) {
			return super.deleteSurroundingText(beforeLength, afterLength);
		}
		return true;
	}

	@Override
	public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
		Editable editable = this.editText.getEditableText();
		this.helper.getClass();
		// Code-point mode: a surrogate pair counts as a single unit.
		if (!EmojiDeleteHelper.deleteSurroundingEmoji(this, editable, beforeLength, afterLength, true)) {
			return super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
		}
		return true;
	}

	public static final class EmojiDeleteHelper {

		/**
		 * Returns true only when it deleted something, which needs a non-null editable,
		 * non-negative lengths and a collapsed cursor. It widens the range around the cursor to
		 * cover every k_2 span it touches and deletes that range in one batch edit; with no span
		 * in range it returns false so that the caller performs a normal delete.
		 */
		public static boolean deleteSurroundingEmoji(EmojiInputConnection emojiInputConnection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
			int selectionStart;
			int selectionEnd;
			if (editable == null || beforeLength < 0 || afterLength < 0) {
				return false;
			}
			selectionStart = Selection.getSelectionStart(editable);
			selectionEnd = Selection.getSelectionEnd(editable);
			// A selected range or a missing cursor leaves the delete to the default path.
			if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
				return false;
			}
			int start;
			int end;
			if (inCodePoints) {
				// Walk back by code points; an unpaired surrogate gives -1
				int maxBefore = Math.max(beforeLength, 0);
				int len = editable.length();
				if (selectionStart < 0 || len < selectionStart || maxBefore < 0) {
					start = -1;
				} else {
					start = selectionStart;
					boolean waitingForHigh = false;
					// A non-surrogate char counts as one code point, and a low surrogate counts
					// only together with the high surrogate before it; for example, with "a" plus
					// a pair and the cursor at 3 with before 1, the walk steps over the low and
					// then the high surrogate and ends with start 1.
					while (maxBefore != 0) {
						start--;
						if (start < 0) {
							// Running past the beginning stops at 0, unless half of a pair is
							// still pending.
							start = waitingForHigh ? -1 : 0;
							break;
						}
						char c = editable.charAt(start);
						if (waitingForHigh) {
							if (!Character.isHighSurrogate(c)) {
								start = -1;
								break;
							}
							maxBefore--;
							waitingForHigh = false;
							continue;
						}
						if (!Character.isSurrogate(c)) {
							maxBefore--;
							continue;
						}
						if (Character.isHighSurrogate(c)) {
							start = -1;
							break;
						}
						waitingForHigh = true;
					}
				}
				// Walk forward by code points; an unpaired surrogate gives -1
				int maxAfter = Math.max(afterLength, 0);
				len = editable.length();
				if (selectionEnd < 0 || len < selectionEnd || maxAfter < 0) {
					end = -1;
				} else {
					end = selectionEnd;
					boolean waitingForLow = false;
					while (maxAfter != 0) {
						// Reaching the end clamps to len, unless a high surrogate is still waiting
						// for its low half.
						if (end >= len) {
							end = waitingForLow ? -1 : len;
							break;
						}
						char c = editable.charAt(end);
						if (waitingForLow) {
							if (!Character.isLowSurrogate(c)) {
								end = -1;
								break;
							}
							maxAfter--;
							end++;
							waitingForLow = false;
							continue;
						}
						if (!Character.isSurrogate(c)) {
							maxAfter--;
							end++;
							continue;
						}
						if (Character.isLowSurrogate(c)) {
							end = -1;
							break;
						}
						end++;
						waitingForLow = true;
					}
				}
				if (start == -1 || end == -1) {
					return false;
				}
			} else {
				// Char mode only clamps to the text bounds; for example, cursor 2 with before 5
				// gives start 0.
				start = Math.max(selectionStart - beforeLength, 0);
				end = Math.min(selectionEnd + afterLength, editable.length());
			}
			// The span bounds may extend past the requested range, so start and end grow to cover
			// each whole span.
			k_2[] spans = editable.getSpans(start, end, k_2.class);
			if (spans != null && spans.length > 0) {
				for (k_2 span : spans) {
					int newStart = editable.getSpanStart(span);
					int newEnd = editable.getSpanEnd(span);
					start = Math.min(newStart, start);
					end = Math.max(newEnd, end);
				}
				start = Math.max(start, 0);
				end = Math.min(end, editable.length());
				// The batch edit groups the delete into one change for the input method.
				emojiInputConnection.beginBatchEdit();
				editable.delete(start, end);
				emojiInputConnection.endBatchEdit();
				return true;
			}
			return false;
		}
	}
}
