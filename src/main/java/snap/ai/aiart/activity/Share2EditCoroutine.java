package snap.ai.aiart.activity;

import android.content.Intent;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.billing.BillingManager;
import config.ConfigUtils;
import strings.StringDecoder;
import offers.OfferInfo;
import offers.OfferUtils;
import preload.PreloadTask;
import preload.ResourcePreloader;
import app.utils.AppUtils;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import snap.ai.aiart.CoroutineScopes;
import snap.ai.alledor.activity.SplashGuideActivity;
import com.android.billingclient.api.ProductDetails;

@d9.e_2(c = "snap.ai.aiart.activity.SplashActivity$share2Edit$1", f = "SplashActivity.kt", l = {}, m = "invokeSuspend")
public final class Share2EditCoroutine extends d9.h_2 implements l9.p_2 {
    public Object flowValue;
    public final String shareFrom;
    public final SplashActivity splashActivity;

    public Share2EditCoroutine(String s, SplashActivity splashActivity, b9.e_2<? super Share2EditCoroutine> completion) {
        super(2, (b9.e_2) completion);
        this.shareFrom = s;
        this.splashActivity = splashActivity;
    }

    @Override
    public final b9.e_2 c(b9.e_2 completion, Object value) {
        Share2EditCoroutine share2EditCoroutine = new Share2EditCoroutine(shareFrom, splashActivity, completion);
        share2EditCoroutine.flowValue = value;
        return share2EditCoroutine;
    }

    @Override
    public final Object l(Object value, Object completion) {
        Boolean flag = (Boolean) value;
        return ((Share2EditCoroutine) c((b9.e_2) completion, flag)).o(X8.z_2.a);
    }

    @Override
    public final Object o(Object result) {
        c9.a_2 coroutineSingletons = c9.a_2.COROUTINE_SUSPENDED;
        X8.k_2.b(result);
        boolean guideShown = m9.k_2.a((Boolean) flowValue, Boolean.TRUE);
        SplashActivity activity = splashActivity;
        if (guideShown) {
            String from = shareFrom;
            if (from != null && from.length() != 0 && from.equals(StringDecoder.decode("", ""))) {
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra(StringDecoder.decode("", ""), from);
                activity.startActivity(intent);
                ArrayList recentActions = AnalyticsUtils.recentActions;
                AnalyticsUtils.logEvent(AnalyticsEvent.UninstallBonus_Flow, StringDecoder.decode("", ""));
            } else if (AppDataStore.INSTANCE.checkFlag()) {
                activity.toHome();
            } else {
                int companion = SplashActivity.COMPANION;
                Integer eleven = 11;
                Integer eight = 8;
                Integer five = 5;
                int hasTrial = 1;
                Integer one = 1;
                X8.m_2 lastVersionLazy = AppDataStore.Keys.lastVersionKey;
                int launchCount = AppDataStore.getInt(AppDataStore.Keys.launchCountKey(), 0);
                String appTag = AppUtils.TAG;
                AppUtils.getContext();
                Iterable parts = (Iterable) u9.m_2.P(ConfigUtils.getConfigString("trial_prompt_show_times", "2,3"),
                        new String[]{StringDecoder.decode("", "")});
                ArrayList list = new ArrayList<>();
                for (String part : (Iterable<String>) parts) {
                    Integer count = u9.h_2.t(u9.m_2.U(part).toString());
                    if (count != null) {
                        list.add(count);
                    }
                }
                Set promptCounts = Y8.r_2.c0(list);
                String configTag = AppUtils.TAG;
                AppUtils.getContext();
                if (!ConfigUtils.getConfigString("pro_no_trial", "").equals(StringDecoder.decode("", ""))) {
                    BillingManager billingManager = BillingManager.INSTANCE;
                    String productId = StringDecoder.decode("", "");
                    billingManager.getClass();
                    ProductDetails productDetails = BillingManager.getProductDetails(productId);
                    if (productDetails != null) {
                        OfferInfo offer = OfferUtils.findOffer(productDetails, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        if ((offer != null ? offer.trialDays : 0) <= 0) {
                            hasTrial = 0;
                        }
                    } else {
                        hasTrial = 0;
                    }
                } else {
                    hasTrial = 0;
                }
                if (hasTrial != 0) {
                    if (promptCounts.contains(launchCount)) {
                        activity.startActivity(new Intent(activity, ProTrialPromptActivity.class));
                        activity.overridePendingTransition(2130772027, 2130772018);
                        X8.z_2 unit = X8.z_2.a;
                    } else if (Y8.k_2.w(new Integer[]{one, five, eight, eleven}).contains(launchCount)) {
                        AppUtils.openProActivity(activity, StringDecoder.decode("", ""));
                        activity.overridePendingTransition(2130772027, 2130772018);
                        X8.z_2 unit = X8.z_2.a;
                    } else {
                        activity.toHome();
                    }
                } else if (Y8.k_2.w(new Integer[]{one, 2, five, eight, eleven}).contains(launchCount)) {
                    AppUtils.openProActivity(activity, StringDecoder.decode("", ""));
                    activity.overridePendingTransition(2130772027, 2130772018);
                    X8.z_2 unit = X8.z_2.a;
                } else {
                    activity.toHome();
                }
            }
        } else {
            ResourcePreloader.INSTANCE.getClass();
            AtomicReference<String> stateRef = CoroutineScopes.stateRef;
            ResourcePreloader.guidePreloadJob = n7.b_2.d(CoroutineScopes.withDispatcher(w9.T_2.b), new PreloadTask(2, null));
            activity.startActivity(new Intent(activity, SplashGuideActivity.class));
        }
        activity.finish();
        return X8.z_2.a;
    }
}
