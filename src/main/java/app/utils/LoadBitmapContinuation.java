package app.utils;

import app.template.TemplateLoadManager;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * loadBitmap 方法的 Continuation 实现
 */
@DebugMetadata(c = "snap.ai.alledor.utils.TemplateLoadManager", f = "TemplateLoadManager.kt", l = {40}, m = "loadBitmap")
public final class LoadBitmapContinuation extends ContinuationImpl {
    public TemplateLoadManager savedManager;
    public Object value;
    public int state;
    public final TemplateLoadManager owner;
    public int label;

    // Holds the suspended state of loadBitmap between resumptions.
    public LoadBitmapContinuation(TemplateLoadManager owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.value = data;
        // Setting the sign bit on label marks this as a resumption, while the state number stays
        // in the lower bits.
        this.label |= Integer.MIN_VALUE;
        // Re-enters loadBitmap with this object, so only its saved fields matter; the placeholder
        // arguments are not used.
        return owner.loadBitmap(0, this, null, null);
    }
}
