package app.aitask;

import android.view.WindowInsets;

public final class WindowInsetsBuilders {
    public static WindowInsets.Builder createBuilder(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }
}
