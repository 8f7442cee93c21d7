package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import java.util.ArrayList;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.appdata.AppState;
import app.click.ClickThrottle;
import app.guard.RepeatClickGuard;
import app.host.ActivityHost;
import app.navigation.Navigator;
import app.support.LifecycleScopes;
import app.support.StringDecoder;
import app.toast.ToastUtils;
import app.utils.AppUtils2;
import app.utils.NetworkUtils;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import snap.ai.alledor.activity.CreateActivity;
import snap.ai.alledor.activity.GalleryNewActivity;
import snap.ai.alledor.activity.RemoveActivity;
import snap.ai.alledor.activity.RemoveClickCoroutine;
import snap.ai.alledor.activity.TemplateDemoActivity;
import snap.ai.alledor.activity.TemplateDemoActivity$BackgroundTask;
import snap.ai.alledor.databinding.ActivityRemoveBinding;
import snap.ai.alledor.vm.GalleryNewViewModel;

public final class MultiClickListener implements android.view.View.OnClickListener {
    // Selects which of the click actions below this instance runs.
    public final int actionId;
    public final Object target;

    public MultiClickListener(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.actionId) {
            case 0:
                EnhanceShowFragment enhanceShowFragment = (EnhanceShowFragment) this.target;
                enhanceShowFragment.trackOnResume = false;
                if (Intrinsics.areEqual(enhanceShowFragment.source, StringDecoder.decode("", ""))) {
                    FragmentActivity activity = enhanceShowFragment.L();
                    CreateActivity createActivity = activity instanceof CreateActivity ? (CreateActivity) activity : null;
                    if (createActivity != null) {
                        createActivity.hasPendingResult = true;
                    }
                    FragmentActivity activity2 = enhanceShowFragment.L();
                    CreateActivity createActivity2 = activity2 instanceof CreateActivity ? (CreateActivity) activity2 : null;
                    if (createActivity2 != null) {
                        createActivity2.isClickRecreate = false;
                    }
                    FragmentActivity activity3 = enhanceShowFragment.L();
                    CreateActivity createActivity3 = activity3 instanceof CreateActivity ? (CreateActivity) activity3 : null;
                    if (createActivity3 != null) {
                        createActivity3.isClickMore = false;
                    }
                }
                ArrayList arrayList = AnalyticsUtils.recentActions;
                AnalyticsUtils.logEvent(AnalyticsEvent.EnhanceCardClick, StringDecoder.decode("", ""));
                String packageName = AppUtils2.appPackageName;
                AppUtils2.openProActivity(enhanceShowFragment.V(), StringDecoder.decode("", ""));
                enhanceShowFragment.Z0().overridePendingTransition(2130772027, 2130772018);
                enhanceShowFragment.getViewModel();
                return;
            case 1:
                ((PermissionSheet) this.target).dismissSelf();
                return;
            case 2:
                BaseBindingFragment removeGuideFragment = (RemoveGuideFragment) this.target;
                Navigator navigator = Navigator.INSTANCE;
                ActivityHost host = removeGuideFragment.getHostActivity();
                navigator.getClass();
                Navigator.removeFragment(host, RemoveGuideFragment.class, null);
                return;
            case 3:
                BaseBindingFragment seekHelpFragment = (SeekHelpFragment) this.target;
                Navigator navigator2 = Navigator.INSTANCE;
                ActivityHost host2 = seekHelpFragment.getHostActivity();
                navigator2.getClass();
                Navigator.removeFragment(host2, SeekHelpFragment.class, null);
                return;
            case 4:
                GalleryNewActivity galleryNewActivity = (GalleryNewActivity) this.target;
                int i = GalleryNewActivity.defaultFlags;
                if (ClickThrottle.allowClick(500, StringDecoder.decode("", ""))) {
                    NetworkUtils networkUtils = NetworkUtils.INSTANCE;
                    networkUtils.getClass();
                    if (!NetworkUtils.checkInternetConnection(galleryNewActivity)) {
                        ToastUtils.show(galleryNewActivity.getString(2131886643));
                        return;
                    } else {
                        galleryNewActivity.submitSelection(CollectionsKt.G(((GalleryNewViewModel) galleryNewActivity.getVm()).galleryItems));
                        return;
                    }
                }
                return;
            case 5:
                RemoveActivity removeActivity = (RemoveActivity) this.target;
                int i2 = RemoveActivity.defaultMode;
                if (RepeatClickGuard.isRepeatedClick(((ActivityRemoveBinding) removeActivity.getVb()).goIv.getId(), 2000L)) {
                    return;
                }
                AppState.instance.getClass();
                AppState.billingHelper = null;
                ArrayList arrayList2 = AnalyticsUtils.recentActions;
                AnalyticsUtils.logEvent(AnalyticsEvent.Remove_Click, StringDecoder.decode("", ""));
                if (!AppDataStore.INSTANCE.isPro()) {
                    Lazy lazyKeys = AppDataStore.Keys.lazyKeys;
                    String string = AppDataStore.getString(AppDataStore.Keys.getKey(), "");
                    if (string != null && StringsKt.P(string, new String[]{StringDecoder.decode("", "")}).contains(String.valueOf(AppState.appMode))) {
                        String packageName2 = AppUtils2.appPackageName;
                        AppUtils2.openProActivity(removeActivity, StringDecoder.decode("", ""));
                        return;
                    }
                }
                LifecycleCoroutineScopeImpl scope = LifecycleScopes.lifecycleScope(removeActivity);
                DefaultScheduler defaultScheduler = Dispatchers.a;
                BuildersKt.n(scope, MainDispatcherLoader.dispatcher, null, new RemoveClickCoroutine(removeActivity, null), 2);
                return;
            case 6:
                TemplateDemoActivity templateDemoActivity = (TemplateDemoActivity) this.target;
                int i3 = TemplateDemoActivity.DEFAULT_INDEX;
                BuildersKt.n(LifecycleScopes.lifecycleScope(templateDemoActivity), Dispatchers.b, null, new TemplateDemoActivity$BackgroundTask(templateDemoActivity, null), 2);
                return;
            default:
                androidx.media3.ui.c_2 c_2Var = (androidx.media3.ui.c_2) this.target;
                c_2Var.o(!c_2Var.D0);
                return;
        }
    }
}
