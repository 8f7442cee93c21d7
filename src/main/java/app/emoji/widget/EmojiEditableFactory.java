/*
 * Editable factory that wraps new text in n_2 together with the DynamicLayout ChangeWatcher class
 * when that class was found, and otherwise returns the platform's default editable.
 */
package app.emoji.widget;

import android.text.Editable;

import androidx.emoji2.text.n_2;

public final class EmojiEditableFactory extends Editable.Factory {
	public static volatile EmojiEditableFactory instance = null;
	public static Class<?> dynamicLayoutClass;
	public static final Object LOCK = new Object();

	@Override
	public final Editable newEditable(CharSequence charSequence) {
		return dynamicLayoutClass != null ? new n_2(dynamicLayoutClass, charSequence) : super.newEditable(charSequence);
	}
}
