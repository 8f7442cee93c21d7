package app.adapter;

import android.graphics.drawable.Drawable;

public final class StyleImageListener implements c3.g<Drawable> {

    @Override
    public final void a(Object result, Object model, L2.a_2 dataSource) {
        Drawable resource = (Drawable) result;
        m9.k_2.e(model, "model");
        m9.k_2.e(dataSource, "dataSource");
    }

    @Override
    public final boolean c(N2.r_2 exception, d3.i_2 target) {
        m9.k_2.e(target, "target");
        return false;
    }
}
