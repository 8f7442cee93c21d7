/*
 * Carries the state of a suspended TemplateLoadManager.loadBitmapRetry call. This class itself
 * sets only loader, through the constructor, and result and label, in o.
 */
package app.utils;

import app.template.TemplateLoadManager;
import snap.ai.alledor.widget.template.TemplateItem;

/**
 * loadBitmapRetry 方法的 Continuation 实现
 */
@d9.e_2(c = "snap.ai.alledor.utils.TemplateLoadManager", f = "TemplateLoadManager.kt", l = {94}, m = "loadBitmapRetry")
public final class LoadBitmapRetryContinuation extends d9.c_2 {
    public TemplateLoadManager savedLoader;
    public Object result;
    public int label;
    public int retryCount;
    public final TemplateLoadManager loader;
    public Object value;
    public TemplateItem owner;
    public String path;
    public int attempt;

    public LoadBitmapRetryContinuation(TemplateLoadManager loader, d9.c_2 continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object o(Object data) {
        // o keeps the resumed value, sets the top bit of label without clearing its lower bits,
        // and re-enters loadBitmapRetry with 0, this object and two nulls.
        this.result = data;
        this.label |= Integer.MIN_VALUE;
        return loader.loadBitmapRetry(0, this, null, null);
    }
}
