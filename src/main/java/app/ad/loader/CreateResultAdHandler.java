package app.ad.loader;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

import app.toast.ToastUtils;
import app.utils.AppUtils2;
import app.utils.NetworkUtils;
import app.utils.AppUtils;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.appdata.AppState;
import app.media2.Logger;
import ui.AdUi.AdHostHolder;
import app.ui.ResultListFragment;
import androidx.appcompat.app.AppCompatActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;


import java.util.ArrayList;


import snap.ai.aiart.activity.CreateActivity;
import snap.ai.alledor.ad.AdPreloader;
import snap.ai.aiart.databinding.ActivityCreateBinding;
import snap.ai.alledor.model.avatar.ResultModel;
import snap.ai.alledor.vm.CreateViewModel;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class CreateResultAdHandler
        implements OnUserEarnedRewardListener, BaseQuickAdapter.OnItemClickListener {

    public final Object target;

    public CreateResultAdHandler(Context context, RewardedAdLoader rewardedAdLoader) {
        this.target = rewardedAdLoader;
    }

    public CreateResultAdHandler(Object target) {
        this.target = target;
    }

    @Override
    public void onClick(BaseQuickAdapter listAdapterBase, View view, int position) {
        ResultListFragment fragment = (ResultListFragment) this.target;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        NetworkUtils networkUtils = NetworkUtils.INSTANCE;
        AppCompatActivity hostActivity = fragment.getHostActivity();
        networkUtils.getClass();
        if (!NetworkUtils.checkInternetConnection(hostActivity) && !((ResultModel) fragment.resultList.get(position)).isUnLock()) {
            ToastUtils.show(2131886643);
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        Intrinsics.checkNotNull(activity,
                StringDecoder.decode("",
                ""));
        if (!((CreateActivity) activity).isBusy && listAdapterBase.getItems().size() > position
                && ((ResultModel) listAdapterBase.getItems().get(position)).getLoadType() == 2) {
            {
                ArrayList recentActions = AnalyticsUtils.recentActions;
                AppDataStore appDataStore = AppDataStore.INSTANCE;
                AnalyticsEvent event = appDataStore.checkFlag() ? AnalyticsEvent.ResultPageClick_Pro : AnalyticsEvent.ResultPageClick;
                int picNumber = position + 1;
                AnalyticsUtils.logEvent(event, "Pic_" + picNumber);
                FragmentActivity activity1 = fragment.getActivity();
                Intrinsics.checkNotNull(activity1,
                        StringDecoder.decode("",
                        ""));
                ((CreateActivity) activity1).isClickMore = false;
                FragmentActivity activity2 = fragment.getActivity();
                Intrinsics.checkNotNull(activity2,
                        StringDecoder.decode("",
                        ""));
                ((CreateActivity) activity2).isClickRecreate = false;
                int previousPosition = ((CreateViewModel) fragment.getViewModel()).imageIndex;
                ((CreateViewModel) fragment.getViewModel()).imageIndex = position;
                ((CreateViewModel) fragment.getViewModel()).styleResults.get(fragment.position).imageIndex = ((CreateViewModel) fragment.getViewModel()).imageIndex;
                ((CreateViewModel) fragment.getViewModel()).resultIndex = ((CreateViewModel) fragment.getViewModel()).imageIndex;
                if (((ResultModel) fragment.resultList.get(position)).isUnLock() || position <= 0) {
                    FragmentActivity activity3 = fragment.getActivity();
                    Intrinsics.checkNotNull(activity3,
                            StringDecoder.decode("",
                            ""));
                    CreateActivity createActivity = (CreateActivity) activity3;
                    View originalImage = ((ActivityCreateBinding) createActivity.getVb()).originalImage;
                    if (originalImage != null && originalImage.getVisibility() != 4) {
                        originalImage.setVisibility(4);
                    }
                    View previewIv = ((ActivityCreateBinding) createActivity.getVb()).previewIv;
                    if (previewIv != null && previewIv.getVisibility() != 0) {
                        previewIv.setVisibility(0);
                    }
                    CreateActivity.showPreview(createActivity, 3);
                    RecyclerView.Adapter adapter = fragment.adapter;
                    if (adapter != null) {
                        adapter.notifyItemChanged(((CreateViewModel) fragment.getViewModel()).imageIndex, StringDecoder.decode("", ""));
                    }
                    RecyclerView.Adapter adapter2 = fragment.adapter;
                    if (adapter2 != null) {
                        adapter2.notifyItemChanged(previousPosition, StringDecoder.decode("", ""));
                    }
                    Logger.log(fragment.logTag,
                            "onItemClick currentImagePosition:" + ((CreateViewModel) fragment.getViewModel()).imageIndex + " oldPosition=" + previousPosition);
                    ((CreateViewModel) fragment.getViewModel()).imageIndex = position;
                    return;
                }
                FragmentActivity activity4 = fragment.getActivity();
                Intrinsics.checkNotNull(activity4,
                        StringDecoder.decode("",
                        ""));
                CreateActivity createActivity = (CreateActivity) activity4;
                createActivity.pageSize = 20;
                createActivity.pendingItem = null;
                createActivity.unlocked = true;
                createActivity.setCurrentStyle(null);
                if (!appDataStore.checkFlag()) {
                    String appPackageName = AppUtils2.appPackageName;
                    AppUtils2.startProActivity(fragment.requireContext(), "Pic_" + picNumber);
                    fragment.requireActivity().overridePendingTransition(2130772027, 2130772018);
                    FragmentActivity activity5 = fragment.getActivity();
                    Intrinsics.checkNotNull(activity5,
                            StringDecoder.decode("",
                            ""));
                    ((CreateActivity) activity5).isFromGallery = true;
                    return;
                }
                FragmentActivity activity5 = fragment.getActivity();
                Intrinsics.checkNotNull(activity5,
                        StringDecoder.decode("",
                        ""));
                CreateActivity.startGenerate((CreateActivity) activity5, 20, false, true, false, 0, 1016);
                ((ResultModel) fragment.resultList.get(0)).setGenerate(false);
                int size = fragment.resultList.size();
                for (int index = 0; index < size; index++) {
                    ((ResultModel) fragment.resultList.get(index)).setUnLock(fragment.shouldUnlock(fragment.resultList));
                    ((ResultModel) fragment.resultList.get(index)).setGenerate(index != 0);
                    RecyclerView.Adapter adapter = fragment.adapter;
                    if (adapter != null) {
                        adapter.notifyItemChanged(index, StringDecoder.decode("", ""));
                    }
                }
            }
        }
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        RewardedAdLoader rewardedAdManager = (RewardedAdLoader) this.target;
        Intrinsics.checkNotNullParameter(rewardedAdManager.getLogTag() + " onRewarded", "msg");
        Object analytics = rewardedAdManager.analytics;
        if (analytics != null) {
            analytics.getClass();
            AdHostHolder holder = AdPreloader.hostHolder;
            if (holder != null) {
                holder.fragment.rewardEarned = true;
                AppState.instance.getClass();
                AppState.isInitialized = true;
            }
        }
    }
}
