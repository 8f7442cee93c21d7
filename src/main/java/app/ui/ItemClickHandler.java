package app.ui;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import lorlera.LorleRaFragment;
import app.mivovia.VideoCacheUtil;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.anim.VideoTaskStateSetter;
import app.media2.ClickThrottle;
import app.media2.FileUtils;
import app.model.MivoViaTask;
import app.toast.ToastUtils;
import app.utils.AppUtils2;
import app.utils.NetworkUtils;
import app.video2.VideoTaskBean;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import strings.StringDecoder;
import androidx.appcompat.app.AppCompatActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import navigation.Navigator;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import snap.ai.aiart.activity.CreateActivity;
import snap.ai.alledor.fragment.VideoTaskListFragment;
import snap.ai.aiart.vm.VideoTaskViewModel;

public final class ItemClickHandler implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    public final int kind;
    public final BaseBindingFragment host;

    public ItemClickHandler(BaseBindingFragment hostFragment, int kind) {
        this.kind = kind;
        this.host = hostFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter list, View view, int position) {
        onClick(list, view, position);
    }

    @Override
    public final void onClick(BaseQuickAdapter list, View view, int position) {
        if (this.kind != 1) {
            if (this.kind != 0) {
                new VideoTaskItemClick((VideoTaskListFragment) this.host).onClick(list, view, position);
                return;
            } else {
                Object[] formatArgs = new Object[1];
                MainPortraitFragment mainPortraitFragment = (MainPortraitFragment) this.host;
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
                ArrayList recentActions = AnalyticsUtils.recentActions;
                AnalyticsUtils.logEvent(AnalyticsEvent.MainPageClick, StringDecoder.decode("", ""));
                String appPackageName = AppUtils2.appPackageName;
                FragmentActivity activity = mainPortraitFragment.requireActivity();
                StringDecoder.decode("", "");
                Context context = mainPortraitFragment.requireContext();
                formatArgs[0] = mainPortraitFragment.requireContext().getString(2131886149);
                AppUtils2.sendFeedbackEmail(activity, null, context.getString(2131886421, formatArgs));
                return;
            }
        } else {
            ResultListFragment resultListFragment = (ResultListFragment) this.host;
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            FragmentActivity activity = resultListFragment.getActivity();
            Intrinsics.checkNotNull(activity, StringDecoder.decode("", ""));
            if (!((CreateActivity) activity).isBusy) {
                if (!NetworkUtils.checkInternetConnection(resultListFragment.getHostActivity())) {
                    ToastUtils.showMessageRes(2131886643);
                } else {
                    FragmentActivity activity2 = resultListFragment.getActivity();
                    Intrinsics.checkNotNull(activity2, StringDecoder.decode("", ""));
                    CreateActivity createActivity = (CreateActivity) activity2;
                    createActivity.pendingRetry = false;
                    createActivity.pendingRedraw = false;
                    createActivity.pendingUpscale = false;
                    createActivity.pendingExtend = false;
                    CreateActivity.startGenerate(createActivity, 20, false, false, false, position, 382);
                }
            }
            return;
        }
    }
}
