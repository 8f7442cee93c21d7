package snap.ai.aiart.activity;

import android.content.Intent;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.billing.BillingManager;
import config.ConfigUtils;
import strings.StringDecoder;
import app.alledor.store.CloudStoreManager;
import app.alledor.store.PrepareSplashGuideCoroutine;
import app.billing.ProductInfo;
import app.product.PriceParser;
import app.utils.AppUtils;
import snap.ai.alledor.activity.SplashGuideActivity;

import java.util.ArrayList;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import com.android.billingclient.api.ProductDetails;

@DebugMetadata(c = "snap.ai.aiart.activity.SplashActivity$share2Edit$1", f = "SplashActivity.kt", l = {}, m = "invokeSuspend")
public final class Share2EditCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object flowValue;
    public final String shareFrom;
    public final SplashActivity splashActivity;

    public Share2EditCoroutine(String s, SplashActivity splashActivity, Continuation<? super Share2EditCoroutine> completion) {
        super(2, (Continuation) completion);
        this.shareFrom = s;
        this.splashActivity = splashActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Share2EditCoroutine share2EditCoroutine = new Share2EditCoroutine(shareFrom, splashActivity, completion);
        share2EditCoroutine.flowValue = value;
        return share2EditCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Boolean flag = (Boolean) value;
        return ((Share2EditCoroutine) create(flag, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        boolean guideShown = Intrinsics.areEqual((Boolean) flowValue, Boolean.TRUE);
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
                kotlin.Lazy lastVersionLazy = AppDataStore.Keys.lastVersionKey;
                int launchCount = AppDataStore.getInt(AppDataStore.Keys.launchCountKey(), 0);
                String appTag = AppUtils.TAG;
                AppUtils.getContext();
                Iterable parts = (Iterable) StringsKt.split(ConfigUtils.getConfigString("trial_prompt_show_times", "2,3"),
                        new String[]{StringDecoder.decode("", "")}, false, 0);
                ArrayList list = new ArrayList<>();
                for (String part : (Iterable<String>) parts) {
                    Integer count = StringsKt.toIntOrNull(StringsKt.trim((CharSequence) part).toString());
                    if (count != null) {
                        list.add(count);
                    }
                }
                Set promptCounts = CollectionsKt.toSet(list);
                String configTag = AppUtils.TAG;
                AppUtils.getContext();
                if (!ConfigUtils.getConfigString("pro_no_trial", "").equals(StringDecoder.decode("", ""))) {
                    BillingManager billingManager = BillingManager.INSTANCE;
                    String productId = StringDecoder.decode("", "");
                    billingManager.getClass();
                    ProductDetails productDetails = BillingManager.getCachedProductDetails(productId);
                    if (productDetails != null) {
                        ProductInfo offer = PriceParser.find(productDetails, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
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
                        Unit unit = Unit.INSTANCE;
                    } else if (CollectionsKt.listOf(new Integer[]{one, five, eight, eleven}).contains(launchCount)) {
                        AppUtils.openProActivity(activity, StringDecoder.decode("", ""));
                        activity.overridePendingTransition(2130772027, 2130772018);
                        Unit unit = Unit.INSTANCE;
                    } else {
                        activity.toHome();
                    }
                } else if (CollectionsKt.listOf(new Integer[]{one, 2, five, eight, eleven}).contains(launchCount)) {
                    AppUtils.openProActivity(activity, StringDecoder.decode("", ""));
                    activity.overridePendingTransition(2130772027, 2130772018);
                    Unit unit = Unit.INSTANCE;
                } else {
                    activity.toHome();
                }
            }
        } else {
            CloudStoreManager.INSTANCE.getClass();
            CloudStoreManager.guidePreloadJob = BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrepareSplashGuideCoroutine(2, null));
            activity.startActivity(new Intent(activity, SplashGuideActivity.class));
        }
        activity.finish();
        return Unit.INSTANCE;
    }
}
