package app.gallery;

import androidx.recyclerview.widget.GridLayoutManager;

public final class HeaderSpanLookup2 extends GridLayoutManager.SpanSizeLookup {
    @Override
    public final int getSpanSize(int position) {
        if (position == 0) {
            return 4;
        }
        return 1;
    }
}
