/*
 * Implementations get the context and the error, and the call returns nothing.
 */
package b9;

import android.content.Context;

/** Takes an error an ad loader ran into. */
public interface ErrorLogger {
    void report(Context context, Throwable error);
}
