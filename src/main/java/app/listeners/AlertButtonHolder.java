/*
 * Holds a callback that receives an alert dialog's result; the constructor keeps only the function
 * and discards the context.
 */
package app.listeners;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class AlertButtonHolder {
    public final Function1 resultHandler;

    public AlertButtonHolder(Context context, Function1 imageUrlListQuery) {
        this.resultHandler = imageUrlListQuery;
    }
}
