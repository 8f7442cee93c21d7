package app.ui;

import app.adapter.TypedListAdapter;
import app.aitask.FragmentFinder;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.model.TaskInfoModel;
import app.navigation.Navigator;
import app.strings.StringDecoder;
import app.toast.ToastUtils;
import snap.ai.aiart.activity.ImageCropActivity;
import snap.ai.aiart.activity.ProActivity;
import snap.ai.aiart.fragment.AvatarTaskListFragment;

public final class CallbackDispatcher implements l9.l_2 {
    public final int kind;
    public final Object target;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object b(Object p1) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                AvatarTaskListFragment fragment = (AvatarTaskListFragment) target;
                Long tick = (Long) p1;
                TypedListAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    int index = 0;
                    for (Object item : adapter.items) {
                        int next = index + 1;
                        if (index < 0) {
                            Y8.k_2.z();
                            throw null;
                        }
                        // Only running tasks show a countdown that needs refreshing.
                        if (((TaskInfoModel) item).taskStatus == 2) {
                            adapter.notifyItemChanged(index, "updateTimer");
                        }
                        index = next;
                    }
                }
                return X8.z_2.a;
            }
            case 1: {
                ImageCropActivity activity = (ImageCropActivity) target;
                boolean booleanValue = (Boolean) p1;
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    androidx.fragment.app.j_2 shareScreen = (ShareAppScreen) FragmentFinder.find("VWUAUz5wJm88dH5yVmcHZSV0CGEXYT5lNShaLl4p",
                            "Gtp0Uofa", activity.getSupportFragmentManager(), ShareAppScreen.class);
                    if (shareScreen == null || !shareScreen.E0()) {
                        Navigator.show$default(Navigator.INSTANCE, activity, ShareAppScreen.class, null, 0, false, 252);
                    }
                    String s;
                    String s1;
                    if (booleanValue) {
                        s = "fmkZaT9lMjI=";
                        s1 = "jSuqii5X";
                    } else {
                        s = "A2lUaSRlIzE=";
                        s1 = "pLO9PG2R";
                    }
                    String label = StringDecoder.decode(s, s1);
                    AnalyticsUtils.logEvent(AnalyticsEvent.FriendsShare_PV, label);
                }
                return X8.z_2.a;
            }
            default: {
                ProActivity activity = (ProActivity) target;
                boolean booleanValue = (Boolean) p1;
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    if (booleanValue) {
                        ToastUtils.show(activity.getString(2131886780));
                    } else {
                        ToastUtils.show(activity.getString(2131886777));
                    }
                }
                return X8.z_2.a;
            }
        }
    }
}
