/*
 * Lottie failure listener that receives the error and takes no further action.
 */
package app.adapter;

public final class ErrorCallback implements com.airbnb.lottie.LottieListener {

    @Override
    public final void onResult(Object value) {
        Throwable error = (Throwable) value;
    }
}
