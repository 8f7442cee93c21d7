/*
 * Glide listener for a history record's image that, on failure, stores on the cover downloader
 * whether the failure means the record's image URL has expired. HistoryManager.isUrlExpired makes
 * that decision from the URL and the Glide exception. Successful loads are left entirely to Glide.
 */
package app.adapter;

import android.graphics.drawable.Drawable;

import app.cover.CoverDownloader;
import app.history.HistoryManager;
import app.model.HistoryRecord;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import kotlin.jvm.internal.Intrinsics;

public final class CoverRequestListener implements RequestListener<Drawable> {
    public final CoverDownloader cache;
    public final HistoryRecord item;

    public CoverRequestListener(CoverDownloader coverDownloader, HistoryRecord historyRecord) {
        this.cache = coverDownloader;
        this.item = historyRecord;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "t");
        HistoryManager historyManager = HistoryManager.INSTANCE;
        String imageUrl = this.item.imageUrl;
        historyManager.getClass();
        // The flag is overwritten on every failure, so it reflects only the latest failed load for
        // this record. Glide may pass a null exception when it has no cause to report.
        this.cache.urlExpired = HistoryManager.isUrlExpired(imageUrl, exception);
        // Returning false keeps Glide's normal failure handling, such as any error drawable set on
        // the request.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        return false;
    }
}
