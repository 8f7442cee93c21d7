package app.widget.template;

import java.util.ArrayList;

import d9.ContinuationImpl;
import d9.DebugMetadata;
import snap.ai.alledor.widget.template.TemplateView;

@DebugMetadata(c = "snap.ai.alledor.widget.template.TemplateView", f = "TemplateView.kt", l = {1238, 1241, 1276, 1277}, m = "setData")
public final class TemplateSetDataContinuation extends ContinuationImpl {
    public Object state;
    public ArrayList items;
    public boolean pending;
    public TemplateTaskListener listener;
    public TemplateView owner;
    public Object resultValue;
    public int stateBits;
    public final TemplateView templateView;

    public TemplateSetDataContinuation(TemplateView templateView, ContinuationImpl completion) {
        super(completion);
        this.templateView = templateView;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.templateView.setData(null, null, false, this);
    }
}
