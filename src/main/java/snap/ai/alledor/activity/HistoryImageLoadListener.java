package snap.ai.alledor.activity;

import android.graphics.drawable.Drawable;

import app.history.HistoryManager;
import app.model.HistoryRecord;
import app.mivovia.TypedRunnable;
import snap.ai.alledor.databinding.ActivityHistoryResultBinding;

public final class HistoryImageLoadListener implements c3.g<Drawable> {

    public final HistoryRecord historyRecord;
    public final HistoryResultActivity activity;
    public final boolean fromCache;

    public HistoryImageLoadListener(HistoryRecord historyRecord, HistoryResultActivity activity, boolean fromCache) {
        this.historyRecord = historyRecord;
        this.activity = activity;
        this.fromCache = fromCache;
    }

    @Override
    public final void a(Object obj, Object model, L2.a_2 dataSource) {
        Drawable drawable = (Drawable) obj;
        B9.y_2.d("", "");
        m9.k_2.e(model, B9.y_2.d("", ""));
        m9.k_2.e(dataSource, B9.y_2.d("", ""));
        if (!fromCache) {
            HistoryManager.INSTANCE.getClass();
            HistoryManager.restoreLocalImage(historyRecord);
        }

        BaseActivity activity = this.activity;
        ((ActivityHistoryResultBinding) activity.getVb()).ivResult.post(new TypedRunnable(7, activity, drawable));
    }

    @Override
    public final boolean c(N2.r_2 exception, d3.i_2 target) {
        m9.k_2.e(target, B9.y_2.d("", ""));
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
