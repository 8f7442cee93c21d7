/*
 * Decides whether to retry a result thumbnail load. If the cover view still carries this item's
 * tag, the model started under 30 seconds ago, the network is up and the URL is non-empty, it
 * posts an EnhanceCallbackTask with branch 0 onto the cover view to restart the Glide request.
 * Otherwise it sets load type 1, updates the overlay, calls the placeholder supplier and launches
 * ResultThumbCoverRetry in the view model's scope on the main dispatcher.
 */
package app.adapter;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.utils.NetworkUtils;
import snap.ai.alledor.model.avatar.ResultModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class EnhanceTask implements Runnable {
    public final ResultThumbTarget callback;
    public final ResultThumbAdapter fragment;
    public final ResultThumbAdapter.ThumbViewHolder holder;
    /**
     * Supplies the start time; resultModel is the one whose URL is checked and whose load type is
     * changed.
     */
    public final ResultModel originalModel;
    public final ResultModel resultModel;
    public final String tag;

    public EnhanceTask(ResultThumbAdapter.ThumbViewHolder thumbViewHolder, String str, ResultModel resultModel, ResultThumbAdapter resultThumbAdapter, ResultModel resultModel2, ResultThumbTarget resultThumbTarget) {
        this.holder = thumbViewHolder;
        this.tag = str;
        this.originalModel = resultModel;
        this.fragment = resultThumbAdapter;
        this.resultModel = resultModel2;
        this.callback = resultThumbTarget;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // For example, a start 10,000 ms ago passes (10000 < 30000); one 31,000 ms ago goes to the
        // fallback.
        boolean z2 = Intrinsics.areEqual(this.holder.binding.coverIv.getTag(), this.tag) && System.currentTimeMillis() - this.originalModel.getStartTime() < 30000L;
        ResultThumbAdapter resultThumbAdapter = this.fragment;
        ResultModel resultModel = this.resultModel;
        // reload only while the holder still shows this item, the start is recent and the network is up
        if (z2) {
            Context context = resultThumbAdapter.getContext();
            NetworkUtils.INSTANCE.getClass();
            if (NetworkUtils.checkInternetConnection(context)) {
                // An empty URL ends the task with neither a retry nor a failure state.
                if (resultModel.getUrl().length() == 0) {
                    return;
                }
                // Posting to the view runs the restart on the main thread after the current
                // message.
                this.holder.binding.coverIv.post(new EnhanceCallbackTask(this.callback, resultModel, resultThumbAdapter, this.holder, 0));
                return;
            }
        }
        resultModel.setLoadType(1);
        ResultThumbAdapter.setOverlayVisibility(resultThumbAdapter, this.holder, null, Boolean.FALSE, Boolean.FALSE, Boolean.TRUE, 1);
        resultThumbAdapter.placeholderSupplier.invoke();
        BuildersKt.launch(ViewModelKt.getViewModelScope(resultThumbAdapter.viewModel), MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new ResultThumbCoverRetry(resultThumbAdapter, this.holder, null));
    }
}
