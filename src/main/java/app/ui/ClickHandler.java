package app.ui;

import android.content.Intent;
import android.view.View;

import app.model.HistoryRecord;
import app.store.StoreStyleBean;
import snap.ai.alledor.activity.HistoryResultActivity;

/**
 * A click on a screen's button, picked by {@link #kind} (the screen's own type per kind). 2: the
 * history result page's "use" button opens the photo picker for the record's style again.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2: {
                HistoryResultActivity activity = (HistoryResultActivity) target;
                HistoryRecord record = activity.result;
                if (record == null) {
                    return;
                }
                // The store's style when it still lists it; else the record's own style (the tools).
                StoreStyleBean style = activity.sourceInfo;
                if (style == null) {
                    style = new StoreStyleBean();
                    style.styleId = record.styleId;
                    style.styleType = record.styleType;
                    style.styleName = record.styleName;
                }
                snap.ai.alledor.activity.GalleryNewActivity.Launcher.start(activity, false, style, "", style.styleType, 0, null, false);
                return;
            }
            default:
                throw new IllegalArgumentException("ClickHandler kind " + kind);
        }
    }
}
