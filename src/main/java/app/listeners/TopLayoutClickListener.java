/*
 * Shared click handler that dispatches on an integer type to one of ten actions, each casting the
 * stored target to the class that type expects; a mismatched pair fails with a ClassCastException
 * on click. Some branches act directly, such as dismissing a ConfirmDialogHelper's dialog, opening
 * the pro screen from a ShareFragment, or running a PermissionSheet's callback before it dismisses
 * itself. Others build a nested listener of the target's class and forward the click to it. Any
 * type outside 0 to 8 launches a coroutine for a TemplateDemoActivity.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import strings.StringDecoder;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import kotlinx.coroutines.BuildersKt;
import navigation.Navigator;
import scheduling.Schedulers;
import app.media2.ClickThrottle;
import app.ui.BaseBindingFragment;
import app.ui.ConfirmDiscardTryFreeFragment;
import app.ui.InsUnlockFragment;
import app.ui.PermissionSheet;
import app.ui.SeekHelpFragment;
import app.ui.StyleMoreFragment;
import app.utils.AppUtils2;

import snap.ai.aiart.activity.PolicyActivity;
import snap.ai.aiart.activity.RemoveActivity;
import snap.ai.alledor.activity.TemplateDemoActivity;
import snap.ai.alledor.activity.TemplateDemoActivity$e;
import snap.ai.aiart.fragment.ShareFragment;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;

public final class TopLayoutClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public TopLayoutClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((ConfirmDialogHelper) obj).dialog.dismiss();
                return;
            case 1:
                ShareFragment shareFragment = (ShareFragment) obj;
                // Taps inside the 500 throttle window do nothing. When a tap is allowed, the pro
                // screen opens and the transition animation is overridden right after the start.
                if (ClickThrottle.isAllowed(500, StringDecoder.decode("", ""))) {
                    AppUtils2.openProActivity(shareFragment.a1(), StringDecoder.decode("", ""));
                    shareFragment.Z0().overridePendingTransition(2130772027, 2130772018);
                    return;
                }
                return;
            case 2:
                new ConfirmDiscardTryFreeFragment.StayClickListener((ConfirmDiscardTryFreeFragment) obj).onClick(view);
                return;
            case 3:
                InsUnlockFragment insUnlockFragment = (InsUnlockFragment) obj;
                AnalyticsUtils.logEvent(AnalyticsEvent.Ins_Click, StringDecoder.decode("", ""));
                InsUnlockFragment.RetryListener retryListener = insUnlockFragment.retryListener;
                // The retry callback is optional; the navigation below runs whether or not one is
                // set.
                if (retryListener != null) {
                    retryListener.onRetry();
                }
                Navigator.navigate((AppCompatActivity) insUnlockFragment.getActivity(), InsUnlockFragment.class, 2130771996);
                return;
            case 4:
                PermissionSheet permissionSheet = (PermissionSheet) obj;
                Function0 supplier = permissionSheet.onDismissed;
                // The dismissal callback runs before the sheet dismisses itself, so that order is
                // kept.
                supplier.invoke();
                permissionSheet.dismissSelf();
                return;
            case 5:
                // Navigates from the fragment's host activity with a null third argument, unlike
                // the InsUnlock branch.
                Navigator.navigate(((BaseBindingFragment) ((SeekHelpFragment) obj)).getHostActivity(), SeekHelpFragment.class, null);
                return;
            case 6:
                new StyleMoreFragment.FeedbackClickListener((StyleMoreFragment) obj).onClick(view);
                return;
            case 7:
                PolicyActivity.onBackClick((PolicyActivity) obj, view);
                return;
            case 8:
                new RemoveActivity.ClickListener(obj, 0).onClick(view);
                return;
            default:
                int defaultIndex = TemplateDemoActivity.DEFAULT_INDEX;
                LifecycleCoroutineScopeImpl lifecycleScope = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope((TemplateDemoActivity) obj);
                CoroutineDispatcher coroutineContextHolder = Schedulers.defaultHolder;
                // The coroutine belongs to the activity's lifecycle scope, so it is cancelled with
                // that scope. It is started with the default start mode on the main dispatcher.
                BuildersKt.launch(lifecycleScope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new TemplateDemoActivity$e((TemplateDemoActivity) obj, null));
                return;
        }
    }
}
