/*
 * Receives the credit record list from a flow and updates the activity. On the first emission, an
 * empty list while the app is created and offline triggers a no-internet toast. After that, each
 * emission logs the list size, submits a non-empty list to the adapter, or enables the adapter's
 * empty view when the list is empty. Overscroll on the list view is allowed for scrolling content
 * and turned off when the list is empty.
 */
package snap.ai.aiart.activity;

import android.view.View;

import java.util.Collection;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.appdata.AppState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.media2.Logger;
import snap.ai.aiart.R;
import snap.ai.aiart.databinding.ActivityCreditDetailsBinding;
import app.toast.ToastUtils;
import app.utils.NetworkUtils;

public final class RecordListCollector<T> implements FlowCollector {
    public final CreditDetailsActivity activity;

    public RecordListCollector(CreditDetailsActivity creditDetailsActivity) {
        this.activity = creditDetailsActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        List list = (List) obj;
        if (list == null) {
            return Unit.INSTANCE;
        }
        CreditDetailsActivity activity = this.activity;
        // The toast check needs all three conditions: first load, empty list, and app created; an
        // empty first list while online shows no toast.
        if (activity.pendingFirstLoad && list.isEmpty()) {
            if (AppState.isCreated) {
                if (!NetworkUtils.checkInternetConnection(activity)) {
                    ToastUtils.showToast(R.string.check_permission_no_internet);
                }
            }
        }
        // Cleared on every non-null emission, non-empty ones included, so no later empty list can
        // trigger the toast.
        activity.pendingFirstLoad = false;
        String str = activity.tag;
        Logger.log(3, str, "recordListSize: " + list.size());
        Collection collection = list;
        if (!collection.isEmpty()) {
            if (!collection.isEmpty()) {
                BaseQuickAdapter adapter = activity.adapter;
                // A null adapter skips submission, but the overscroll mode below is still set.
                if (adapter != null) {
                    adapter.submitList(list);
                }
            }
            ((ActivityCreditDetailsBinding) activity.getVb()).rv.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
        } else {
            BaseQuickAdapter adapterBase = activity.adapter;
            if (adapterBase != null) {
                // An empty list does not reach submitList, so the adapter keeps whatever list it
                // had before and only turns on its empty view.
                adapterBase.setEmptyViewEnable(true);
            }
            ((ActivityCreditDetailsBinding) activity.getVb()).rv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        return Unit.INSTANCE;
    }
}
