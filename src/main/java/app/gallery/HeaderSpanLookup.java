package app.gallery;

import androidx.recyclerview.widget.GridLayoutManager;

public final class HeaderSpanLookup extends GridLayoutManager.SpanSizeLookup {
    @Override
    public final int getSpanSize(int position) {
        // The first item spans the whole row, the others take one column
        int spanSize = 4;
        if (position != 0) {
            spanSize = 1;
        }

        return (int)spanSize;
    }
}
