/*
 * Stores toast settings (duration, gravity with offsets, margins and custom view) in fields for
 * subclasses to apply. It also keeps the text view found inside the custom view, so setText can
 * update it.
 */
package app.toast;

import android.view.View;
import android.widget.TextView;

import toastapi.ToastApi;

public abstract class ToastBase implements ToastApi {
    public int duration;
    public int gravity;
    public float horizontalMargin;
    public TextView textView;
    public View view;
    public float verticalMargin;
    public int xOffset;
    public int yOffset;

    @Override // toastapi.ToastApi
    public final void setDuration(int i) {
        this.duration = i;
    }

    @Override // toastapi.ToastApi
    public final void setGravity(int i, int i2, int i3) {
        this.gravity = i;
        this.xOffset = i2;
        this.yOffset = i3;
    }

    @Override // toastapi.ToastApi
    public final void setMargin(float f, float f2) {
        this.horizontalMargin = f;
        this.verticalMargin = f2;
    }

    @Override // toastapi.ToastApi
    public final void setText(CharSequence charSequence) {
        // Text is ignored while no custom view with a text view is set.
        TextView textView = this.textView;
        if (textView == null) {
            return;
        }
        textView.setText(charSequence);
    }

    @Override // toastapi.ToastApi
    public final void setView(View view) {
        this.view = view;
        // Reset before the lookup, so replacing or clearing the view drops the old text view.
        this.textView = null;
        if (view == null) {
            return;
        }
        this.textView = ToastApi.findTextView(view);
    }
}
