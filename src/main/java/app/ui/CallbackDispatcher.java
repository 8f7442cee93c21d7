package app.ui;

import app.adapter.TypedListAdapter;
import app.aitask.FragmentFinder;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.model.TaskInfoModel;
import navigation.Navigator;
import strings.StringDecoder;
import app.toast.ToastUtils;
import snap.ai.aiart.activity.ImageCropActivity;
import snap.ai.aiart.activity.ProActivity;
import snap.ai.aiart.fragment.AvatarTaskListFragment;
import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

public final class CallbackDispatcher implements Function1 {
    public final int kind;
    public final Object target;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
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
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Only running tasks show a countdown that needs refreshing.
                        if (((TaskInfoModel) item).taskStatus == 2) {
                            adapter.notifyItemChanged(index, "updateTimer");
                        }
                        index = next;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ImageCropActivity activity = (ImageCropActivity) target;
                boolean booleanValue = (Boolean) p1;
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    Fragment shareScreen = (ShareAppScreen) FragmentFinder.find("VWUAUz5wJm88dH5yVmcHZSV0CGEXYT5lNShaLl4p",
                            "Gtp0Uofa", activity.getSupportFragmentManager(), ShareAppScreen.class);
                    if (shareScreen == null || !shareScreen.isVisible()) {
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
                return Unit.INSTANCE;
            }
            default: {
                ProActivity.showRestoreResult((ProActivity) target, (Boolean) p1);
                return Unit.INSTANCE;
            }
        }
    }
}
