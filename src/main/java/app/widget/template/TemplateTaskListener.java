package app.widget.template;

import android.graphics.Bitmap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import snap.ai.alledor.widget.template.TemplateItem;

public interface TemplateTaskListener {
    /**
     * Loads the bitmap of one template item: (bitmap, whether it is the user's photo drawn as the
     * background), or null. A suspend call: it may return COROUTINE_SUSPENDED and resume continuation.
     */
    Object processResult(Object data, int index, TemplateItem config, Continuation<? super Pair<Bitmap, Boolean>> continuation);
    void reset();
    Unit setVisible(boolean visible);
    Unit onImageLoaded(Object data, boolean result);
    Unit onLoadError(Object data, int index, TemplateItem config, Exception exception);
}
