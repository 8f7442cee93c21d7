/*
 * Click handler for a Snackbar action. It always dismisses the snackbar first and then runs the
 * callback if there is one; with a null callback the click just closes the snackbar.
 */
package app.utils;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.functions.Function0;

public final class SnackbarActionListener implements View.OnClickListener {
    public final Function0 callback;
    public final Snackbar snackbar;

    public SnackbarActionListener(Snackbar snackbar, Function0 callback) {
        this.snackbar = snackbar;
        this.callback = callback;
    }

    @Override 
    public final void onClick(View view) {
        // The dismiss happens before the callback, so the callback runs with the snackbar already
        // closing.
        this.snackbar.dismiss();
        Function0 callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
