/*
 * Adds emoji handling to an EditText: building the helper attaches an EmojiTextWatcher and
 * installs a shared EmojiEditableFactory as the view's editable factory, and that factory is
 * created only once.
 */
package app.emoji.widget;

import android.widget.EditText;

public final class EmojiEditTextHelper {

	public final EmojiEditTextWatcherHelper helper;

	public EmojiEditTextHelper(EditText editText) {
		this.helper = new EmojiEditTextWatcherHelper(editText);
	}

	public static class EmojiHelperBase {
	}

	public static final class EmojiEditTextWatcherHelper extends EmojiHelperBase {
		public final EditText editText;
		public final EmojiTextWatcher textWatcher;

		public EmojiEditTextWatcherHelper(EditText editText) {
			this.editText = editText;
			this.textWatcher = new EmojiTextWatcher(editText);
			editText.addTextChangedListener(this.textWatcher);

			// Double-checked locking on LOCK, with the volatile instance field, means only one
			// factory is created even when helpers are built concurrently.
			if (EmojiEditableFactory.instance == null) {
				synchronized (EmojiEditableFactory.LOCK) {
					if (EmojiEditableFactory.instance == null) {
						EmojiEditableFactory factory = new EmojiEditableFactory();
						try {
							// If this class cannot be loaded, dynamicLayoutClass stays null and
							// the factory falls back to plain editables.
							EmojiEditableFactory.dynamicLayoutClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, EmojiEditableFactory.class.getClassLoader());
						} catch (Throwable ignored) {
						}
						EmojiEditableFactory.instance = factory;
					}
				}
			}
			editText.setEditableFactory(EmojiEditableFactory.instance);
		}
	}
}
