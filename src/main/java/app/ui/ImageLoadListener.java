package app.ui;

import android.graphics.drawable.Drawable;

import app.util.StringDecoder;

public final class ImageLoadListener implements c3.g<Drawable> {
    @Override
    public final void a(Object any, Object object, L2.a_2 dataSource) {
        StringDecoder.decode("", "");
        m9.k_2.e(object, StringDecoder.decode("", ""));
        m9.k_2.e(dataSource, StringDecoder.decode("", ""));
    }

    @Override
    public final boolean c(N2.r_2 exception, d3.i_2 target) {
        m9.k_2.e(target, StringDecoder.decode("", ""));
        return false;
    }
}
