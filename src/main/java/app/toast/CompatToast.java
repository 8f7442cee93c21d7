/*
 * Platform Toast that also implements ToastApi and keeps a reference to the text view inside its
 * custom view, so setText updates that view as well.
 */
package app.toast;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import toastapi.ToastApi;

public class CompatToast extends Toast implements ToastApi {
    public TextView textView;

    public CompatToast(Context context) {
        super(context);
    }

    @Override // android.widget.Toast
    public final void setText(CharSequence charSequence) {
        super.setText(charSequence);
        TextView textView = this.textView;
        if (textView == null) {
            return;
        }
        textView.setText(charSequence);
    }

    @Override // android.widget.Toast
    public final void setView(View view) {
        super.setView(view);
        // Cleared first, so a null view, or a view without a text view, leaves no stale reference
        // to the previous view's text.
        this.textView = null;
        if (view == null) {
            return;
        }
        this.textView = ToastApi.findTextView(view);
    }
}
