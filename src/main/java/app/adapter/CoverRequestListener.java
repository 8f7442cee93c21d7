package app.adapter;

import android.graphics.drawable.Drawable;

import app.cover.CoverDownloader;
import app.history.HistoryManager;
import app.model.HistoryRecord;

/**
 * On cover load failure, records whether the failure came from an expired image URL.
 */
public final class CoverRequestListener implements c3.g<Drawable> {
    public final CoverDownloader cache;
    public final HistoryRecord item;

    public CoverRequestListener(CoverDownloader coverDownloader, HistoryRecord historyRecord) {
        this.cache = coverDownloader;
        this.item = historyRecord;
    }

    @Override
    public boolean c(N2.r_2 exception, d3.i_2 target) {
        m9.k_2.e(target, "t");
        HistoryManager historyManager = HistoryManager.INSTANCE;
        String imageUrl = this.item.imageUrl;
        historyManager.getClass();
        // The flag is recalculated on every failure, so a later failure can clear it.
        this.cache.urlExpired = HistoryManager.isUrlExpired(imageUrl, exception);
        // False lets the request's normal error handling still run.
        return false;
    }

    @Override
    public void a(Object resource, Object model, L2.a_2 dataSource) {
        m9.k_2.e(model, "model");
        m9.k_2.e(dataSource, "dataSource");
    }
}
