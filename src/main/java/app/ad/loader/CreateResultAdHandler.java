package app.ad.loader;

import X3.s_2;

import Za.ToastUtils;
import app.utils.AppUtils2;
import app.utils.NetworkUtils;
import G3.AppUtils;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.appdata.AppState;
import app.media2.Logger;
import app.ui.AdHostHolder;
import app.ui.ResultListFragment;
import f.ActivityHost;
import i3.ListAdapterBase;
import B9.StringDecoder;
import m9.Intrinsics;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.storage.p_2;
import com.google.firebase.storage.q_2;

import java.util.ArrayList;

import o0.y_2;

import r0.o_2;

import snap.ai.alledor.activity.CreateActivity;
import snap.ai.alledor.ad.AdPreloader;
import snap.ai.alledor.databinding.ActivityCreateBinding;
import snap.ai.alledor.model.avatar.ResultModel;
import snap.ai.alledor.vm.CreateViewModel;

public final class CreateResultAdHandler
        implements s_2, q_2.a_2, ListAdapterBase.OnItemClickListener2, o_2.a_2 {

    public final Object target;

    public CreateResultAdHandler(Context context, RewardedAdLoader rewardedAdLoader) {
        this.target = rewardedAdLoader;
    }

    public CreateResultAdHandler(Object target) {
        this.target = target;
    }

    @Override
    public void b(Object event) {
        androidx.media3.exoplayer.c_2.b_2 source = (androidx.media3.exoplayer.c_2.b_2) this.target;
        ((y_2.c_2) event).R(source.this$0.U);
    }

    @Override
    public void c(Object listener, Object snapshot) {
        com.google.firebase.storage.o_2 task = (com.google.firebase.storage.o_2) this.target;
        P4.e_2 completeListener = (P4.e_2) listener;
        p_2.c.a(task);
        completeListener.onComplete(task);
    }

    @Override
    public void onItemClick(ListAdapterBase listAdapterBase, View view, int position) {
        ResultListFragment fragment = (ResultListFragment) this.target;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        NetworkUtils networkUtils = NetworkUtils.INSTANCE;
        ActivityHost hostActivity = fragment.getHostActivity();
        networkUtils.getClass();
        if (!NetworkUtils.getCheckNetworkConnection2(hostActivity) && !((ResultModel) fragment.resultList.get(position)).isUnLock()) {
            ToastUtils.show(2131886643);
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        Intrinsics.c(activity,
                StringDecoder.decode("",
                ""));
        if (!((CreateActivity) activity).isBusy && listAdapterBase.getItems().size() > position
                && ((ResultModel) listAdapterBase.getItems().get(position)).getLoadType() == 2) {
            Ya.LoadingDialog loadingDialog = fragment.loadingDialog;
            if (loadingDialog == null || !loadingDialog.isShowing()) {
                ArrayList recentActions = AnalyticsUtils.recentActions;
                AppDataStore appDataStore = AppDataStore.INSTANCE;
                AnalyticsEvent event = appDataStore.getCheckFlag() ? AnalyticsEvent.ResultPageClick_Pro : AnalyticsEvent.ResultPageClick;
                int picNumber = position + 1;
                AnalyticsUtils.logEvent(event, "Pic_" + picNumber);
                FragmentActivity activity1 = fragment.getActivity();
                Intrinsics.c(activity1,
                        StringDecoder.decode("",
                        ""));
                ((CreateActivity) activity1).isClickMore = false;
                FragmentActivity activity2 = fragment.getActivity();
                Intrinsics.c(activity2,
                        StringDecoder.decode("",
                        ""));
                ((CreateActivity) activity2).isClickRecreate = false;
                int previousPosition = ((CreateViewModel) fragment.getViewModel()).imageIndex;
                ((CreateViewModel) fragment.getViewModel()).imageIndex = position;
                ((CreateViewModel) fragment.getViewModel()).styleResults.get(fragment.position).selectedIndex = ((CreateViewModel) fragment.getViewModel()).imageIndex;
                ((CreateViewModel) fragment.getViewModel()).resultIndex = ((CreateViewModel) fragment.getViewModel()).imageIndex;
                if (((ResultModel) fragment.resultList.get(position)).isUnLock() || position <= 0) {
                    FragmentActivity activity3 = fragment.getActivity();
                    Intrinsics.c(activity3,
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
                Intrinsics.c(activity4,
                        StringDecoder.decode("",
                        ""));
                CreateActivity createActivity = (CreateActivity) activity4;
                createActivity.pageSize = 20;
                createActivity.pendingItem = null;
                createActivity.unlocked = true;
                createActivity.setCurrentStyle(null);
                if (!appDataStore.getCheckFlag()) {
                    String appPackageName = AppUtils2.appPackageName;
                    AppUtils2.openProActivity(fragment.requireContext(), "Pic_" + picNumber);
                    fragment.requireActivity().overridePendingTransition(2130772027, 2130772018);
                    FragmentActivity activity5 = fragment.getActivity();
                    Intrinsics.c(activity5,
                            StringDecoder.decode("",
                            ""));
                    ((CreateActivity) activity5).isFromGallery = true;
                    return;
                }
                FragmentActivity activity5 = fragment.getActivity();
                Intrinsics.c(activity5,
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
    public void onUserEarnedReward(r4.b_2 rewardItem) {
        RewardedAdLoader rewardedAdManager = (RewardedAdLoader) this.target;
        Intrinsics.checkNotNullParameter(rewardedAdManager.getLogTag() + " onRewarded", "msg");
        AppUtils analytics = rewardedAdManager.analytics;
        if (analytics != null) {
            analytics.getClass();
            AdHostHolder holder = AdPreloader.loaderErrorListener;
            if (holder != null) {
                holder.fragment.rewardEarned = true;
                AppState.instance.getClass();
                AppState.isInitialized = true;
            }
        }
    }
}
