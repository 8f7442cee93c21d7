/*
 * Each invoke resolves a colour resource to an int through the adapter's context; kind picks which
 * resource is used.
 */
package provider;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.functions.Function0;

import snap.ai.aiart.R;

/**
 * The lazy colours of the credits list (read once the adapter is attached): 0 the colour of a
 * credit gain, 1 the colour of a spend.
 */
public final class SourceHolder implements Function0<Integer> {
    public final BaseQuickAdapter adapter;
    public final int kind;

    public SourceHolder(BaseQuickAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public Integer invoke() {
        // Any kind other than 0, such as 1 or 7, gives the spend colour.
        int color = kind == 0 ? R.color.credit_positive : R.color.credit_negative;
        return ContextCompat.getColor(adapter.getContext(), color);
    }
}
