package app.adapter;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import snap.ai.aiart.activity.CreateActivity;
import snap.ai.alledor.model.avatar.ResultModel;
import strings.StringDecoder;
import app.media2.Logger;
import app.toast.ToastUtils;
import app.ui.ConfirmDiscardTryFreeFragment;
import app.utils.NetworkUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener
{
    public final TemplateAdapter owner;
    public final int position;

    public RetryClickListener(int position, TemplateAdapter owner)
    {
        this.position = position;
        this.owner = owner;
    }

    @Override
    public void onClick(View view)
    {
        int position = this.position;
        Logger.log(3, "ConfirmDiscardImageAdapter", (new StringBuilder("Retry clicked for position: ")).append(position).toString());
        ConfirmDiscardTryFreeFragment fragment = owner.fragment;
        FragmentActivity activity = fragment.getActivity();
        Intrinsics.checkNotNull(activity, StringDecoder.decode("", ""));
        if (((CreateActivity)activity).isBusy)
            return;
        boolean connected = NetworkUtils.checkInternetConnection(fragment.getHostActivity());
        if (!connected) {
            ToastUtils.show(2131886643);
            return;
        }
        ((ResultModel)fragment.results.get(position)).setLoadType(0);
        RecyclerView.Adapter adapter = fragment.adapter;
        if (adapter != null) {
            adapter.notifyItemChanged(position, StringDecoder.decode("", ""));
        }
        FragmentActivity hostActivity = fragment.getActivity();
        Intrinsics.checkNotNull(hostActivity,
                StringDecoder.decode("", ""));
        CreateActivity createActivity = (CreateActivity) hostActivity;
        createActivity.isClickMore = false;
        createActivity.isClickChatEdit = false;
        createActivity.isClickRecreate = false;
        createActivity.hasPendingResult = false;
        CreateActivity.startGenerate(createActivity, 20, false, false, false, position, 382);
    }
}
