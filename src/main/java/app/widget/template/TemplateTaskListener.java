package app.widget.template;

import kotlin.Unit;
import snap.ai.alledor.widget.template.TemplateItem;

public interface TemplateTaskListener {
    Object processResult(Object data, int index, TemplateItem config, kotlin.coroutines.Continuation<? super kotlin.Pair<android.graphics.Bitmap, Boolean>> continuation);
    void reset();
    Unit onTemplateProcess(boolean isLoading);
    Unit onImageLoaded(Object data, boolean result);
    Unit onLoadError(Object data, int index, TemplateItem config, Exception exception);
}
