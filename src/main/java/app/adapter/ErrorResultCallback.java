package app.adapter;

import com.airbnb.lottie.LottieListener;

/** Takes a failed cover animation load so it is not thrown; the placeholder stays. */
public final class ErrorResultCallback implements LottieListener<Throwable> {
    @Override
    public final void onResult(Throwable result) {
        Throwable it = result;
    }
}
