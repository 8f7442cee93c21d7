/*
 * Carries the state of a suspended TemplateLoadManager.loadBitmap call.
 */
package app.utils;

import app.template.TemplateLoadManager;

/**
 * loadBitmap 方法的 Continuation 实现
 */
@d9.e_2(c = "snap.ai.alledor.utils.TemplateLoadManager", f = "TemplateLoadManager.kt", l = {40}, m = "loadBitmap")
public final class LoadBitmapContinuation extends d9.c_2 {
    public TemplateLoadManager savedManager;
    public Object value;
    public int state;
    public final TemplateLoadManager owner;
    public int label;

    public LoadBitmapContinuation(TemplateLoadManager owner, d9.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object o(Object data) {
        // o keeps the resumed value, ORs the sign bit into label without clearing its other bits,
        // then re-enters loadBitmap passing 0, this object and two nulls.
        this.value = data;
        this.label |= Integer.MIN_VALUE;
        return owner.loadBitmap(0, this, null, null);
    }
}
