/*
 * Contract for a tagged, cancellable asynchronous task yielding a String.
 */
package app.async;

import futures.ResultFuture;

public interface AsyncStringTask {
    String getTag();

    ResultFuture<String> getResultFuture();

    void cancel();
}
