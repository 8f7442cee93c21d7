package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewLifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import app.room.schema.LazyAction;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import appcompat.AppCompatActivity;
import appcompat.AppCompatDialog;
import coroutines.CoroutineLauncher;
import ui.createguide.BindingHolder;
import lorlera.FeedbackFragment;
import fragments.RecordFragment;
import fragments.RecordFragment$LoadTask;
import fragments.RetakeFlowFragment;
import app.media2.ClickThrottle;
import internal.Intrinsics;
import navigation.Navigator;
import app.utils.NetworkUtils;
import review.ReviewFragment;
import state.SessionState;
import support.LifecycleScopes;
import support.StringDecoder;
import app.toast.ToastUtils;

import java.util.ArrayList;

import snap.ai.alledor.activity.CreateActivity;
import snap.ai.alledor.activity.GalleryActivity;
import snap.ai.alledor.activity.RetakeActivity;
import snap.ai.alledor.activity.SelectActivity;
import snap.ai.alledor.databinding.ActivityCreateBinding;
import snap.ai.alledor.fragment.AvatarTaskListFragment;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ActionClickListener2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    NewStyleDialog dialog = (NewStyleDialog) target;
                    ArrayList events = AnalyticsUtils.events;
                    AnalyticsUtils.logEvent(AnalyticsEvent.NewStyleClick, "Close");
                    dialog.dismiss(true, new LazyAction(dialog, 1));
                    return;
                }
            case 1:
                {
                    AppCompatDialog dialog = ((DialogHolder) target).dialog;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                        throw null;
                    }
                    dialog.dismiss();
                    return;
                }
            case 2:
                {
                    AvatarTaskListFragment fragment = (AvatarTaskListFragment) target;
                    AppCompatActivity activity = fragment.requireAppCompatActivity();
                    if (!NetworkUtils.isAvailable(activity)) {
                        ToastUtils.show(2131886643);
                    } else {
                        int requestCode = SelectActivity.requestCode;
                        Context context = fragment.requireContext();
                        StringDecoder.decode("", "");
                        SelectActivity.Companion.start(context, StringDecoder.decode("", ""), "", "", "");
                    }
                    return;
                }
            case 3:
                {
                    RecordFragment fragment = (RecordFragment) target;
                    RecordFragment.Companion companion = RecordFragment.Companion;
                    BaseBundle arguments = fragment.mArguments;
                    long id = -1L;
                    if (arguments != null) {
                        id = arguments.getLong(StringDecoder.decode("", ""), -1L);
                    }
                    if (id <= 0L) {
                        fragment.close();
                    } else {
                        FragmentViewLifecycleOwner owner = fragment.getViewLifecycleOwner();
                        StringDecoder.decode("", "");
                        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(owner), null, null, new RecordFragment$LoadTask(id, fragment, null), 3);
                    }
                    return;
                }
            case 4:
                {
                    RetakeFlowFragment fragment = (RetakeFlowFragment) target;
                    String tag = RetakeFlowFragment.TAG;
                    SessionState.pending = false;
                    if (SessionState.shouldFinish()) {
                        Activity activity = fragment.getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    } else if (fragment.getActivity() instanceof RetakeActivity) {
                        FragmentActivity fragmentActivity = fragment.getActivity();
                        Intrinsics.checkNotNull(fragmentActivity,
                                StringDecoder.decode("",
                                ""));
                        RetakeActivity activity = (RetakeActivity) fragmentActivity;
                        if (activity.pendingTasks.isEmpty()) {
                            activity.finish();
                        } else {
                            Navigator.removeFragment(activity, RetakeFlowFragment.class, null);
                        }
                    } else {
                        AppCompatActivity activity = fragment.requireAppCompatActivity();
                        Navigator.removeFragment(activity, RetakeFlowFragment.class, null);
                    }
                    return;
                }
            case 5:
                {
                    ViewPager2 pager = (ViewPager2) target;
                    ArrayList events = AnalyticsUtils.events;
                    AnalyticsUtils.logEvent(AnalyticsEvent.AvatarStyle_Click, StringDecoder.decode("", ""));
                    if (pager != null) {
                        pager.setCurrentItem(pager.getCurrentItem() - 1);
                    }
                    return;
                }
            case 6:
                {
                    FeedbackFragment fragment = (FeedbackFragment) target;
                    ArrayList events = AnalyticsUtils.events;
                    AnalyticsUtils.logEvent(AnalyticsEvent.VideoFeedback, StringDecoder.decode("", ""));
                    fragment.select(FeedbackFragment.Option.DEFAULT);
                    return;
                }
            case 7:
                {
                    ReviewFragment fragment = (ReviewFragment) target;
                    if (fragment.getActivity() instanceof CreateActivity) {
                        FragmentActivity fragmentActivity = fragment.getActivity();
                        Intrinsics.checkNotNull(fragmentActivity,
                                StringDecoder.decode("",
                                ""));
                        BindingHolder holder = ((CreateActivity) fragmentActivity).bindingHolder;
                        if (holder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                            throw null;
                        }
                        ActivityCreateBinding binding = holder.binding;
                        binding.ivGoodReview.setClickable(true);
                        binding.ivBadReview.setClickable(true);
                    }
                    AppCompatActivity activity = fragment.requireAppCompatActivity();
                    Integer anim = 2130772032;
                    Navigator.removeFragment(activity, ReviewFragment.class, anim);
                    return;
                }
            default:
                {
                    GalleryActivity activity = (GalleryActivity) target;
                    int requestCode = GalleryActivity.REQUEST_CODE;
                    if (ClickThrottle.isAllowed(500, StringDecoder.decode("", ""))) {
                        if (activity.openMode == 2) {
                            new GalleryPicker(activity).openSelected(false);
                        } else {
                            new GalleryPicker(activity).openDefault(false);
                        }
                        ArrayList events = AnalyticsUtils.events;
                        AnalyticsUtils.logEvent(AnalyticsEvent.SelectPageClick, StringDecoder.decode("", ""));
                    }
                    return;
                }
        }
    }
}
