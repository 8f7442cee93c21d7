package snap.ai.alledor.activity;

import android.graphics.drawable.Drawable;

import app.history.HistoryManager;
import app.model.HistoryRecord;
import app.mivovia.TypedRunnable;
import snap.ai.aiart.databinding.ActivityHistoryResultBinding;
import snap.ai.aiart.activity.BaseActivity;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryImageLoadListener implements RequestListener<Drawable> {

    public final HistoryRecord historyRecord;
    public final HistoryResultActivity activity;
    public final boolean fromCache;

    public HistoryImageLoadListener(HistoryRecord historyRecord, HistoryResultActivity activity, boolean fromCache) {
        this.historyRecord = historyRecord;
        this.activity = activity;
        this.fromCache = fromCache;
    }

    @Override
    public final boolean onResourceReady(Drawable obj, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) obj;
        strings.StringDecoder.d("", "");
        Intrinsics.checkNotNullParameter(model, strings.StringDecoder.d("", ""));
        Intrinsics.checkNotNullParameter(dataSource, strings.StringDecoder.d("", ""));
        if (!fromCache) {
            HistoryManager.INSTANCE.getClass();
            HistoryManager.restoreLocalImage(historyRecord);
        }

        BaseActivity activity = this.activity;
        ((ActivityHistoryResultBinding) activity.getVb()).ivResult.post(new TypedRunnable(7, activity, drawable));
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, strings.StringDecoder.d("", ""));
        HistoryManager historyManager = HistoryManager.INSTANCE;
        String resolvedUrl = historyRecord.imageUrl;
        historyManager.getClass();
        if (HistoryManager.isUrlExpired(resolvedUrl, exception)) {
            int flag = HistoryResultActivity.DEFAULT_FLAG;
            activity.showDamagedState();
        }
        return false;
    }
}
