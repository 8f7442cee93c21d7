/*
 * Key listener wrapper that lets j_2.a handle forward delete (key code 112) and backspace (key
 * code 67) first, and passes every other event and call to the wrapped listener.
 */
package app.emoji.widget;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

import androidx.emoji2.text.j_2;

public final class EmojiKeyListener implements KeyListener {

	public final KeyListener delegate;
	public final EmojiKeyListenerHelper helper;

	public EmojiKeyListener(KeyListener keyListener) {
		EmojiKeyListenerHelper helper = new EmojiKeyListenerHelper();
		this.delegate = keyListener;
		this.helper = helper;
	}

	@Override
	public final void clearMetaKeyState(View view, Editable editable, int states) {
		delegate.clearMetaKeyState(view, editable, states);
	}

	@Override
	public final int getInputType() {
		return delegate.getInputType();
	}

	@Override
	public final boolean onKeyDown(View view, Editable editable, int keyCode, KeyEvent keyEvent) {
		helper.getClass();
		boolean done;
		switch (keyCode) {
			case 112:
				done = j_2.a(editable, keyEvent, true);
				break;
			case 67:
				done = j_2.a(editable, keyEvent, false);
				break;
			default:
				done = false;
				break;
		}
		// When j_2 consumed the key, the meta state is adjusted as after a normal keypress and the
		// delegate is never called, because of the short-circuit below.
		if (done) {
			MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
		}
		return done || delegate.onKeyDown(view, editable, keyCode, keyEvent);
	}

	@Override
	public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
		return delegate.onKeyOther(view, editable, keyEvent);
	}

	@Override
	public final boolean onKeyUp(View view, Editable editable, int keyCode, KeyEvent keyEvent) {
		return delegate.onKeyUp(view, editable, keyCode, keyEvent);
	}

	public final static class EmojiKeyListenerHelper {
	}
}
