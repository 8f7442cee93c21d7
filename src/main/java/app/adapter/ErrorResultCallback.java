package app.adapter;

import com.airbnb.lottie.LottieListener;

/** Takes a failed cover animation load so it is not thrown; the placeholder stays. */
public final class ErrorResultCallback implements LottieListener {
    @Override
    public final void onResult(Object result) {
        Throwable it = (Throwable) result;
    }
}
