package app.ad.loader;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

import app.adapter.ResultCallback;
import app.adapter.StyleAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.android.billingclient.api.ConsumeResponseListener;

import android.content.Context;
import android.view.View;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import snap.ai.aiart.App;
import snap.ai.aiart.UserManager;

import kotlinx.coroutines.CoroutineDispatcher;


import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.internal.MainDispatcherLoader;
import strings.StringDecoder;

import kotlin.collections.CollectionsKt;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;

import app.appdata.AppDataStore;

import app.utils.AppUtils2;

import app.billing.BillingManager;
import app.billing.PurchaseConsumeTask;
import app.billing.RetryConsumeCoroutine;

import app.media2.Logger;

import app.store.StoreMivoViaBean;
import app.store.StoreStyleBean;

import app.model.AvatarGroup;
import app.model.StyleCategory;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class CallbackWrapper implements OnPaidEventListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, ConsumeResponseListener {
    public final Object first;
    public final Object second;
    public final Object third;

    public CallbackWrapper(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        String adNetwork;
        BannerAdLoader bannerAdLoader = (BannerAdLoader) this.first;
        Context context = (Context) this.second;
        AdView adBase = (AdView) this.third;
        String adSlotId = bannerAdLoader.getAdSlotId(context);
        ResponseInfo responseInfo = adBase.getResponseInfo();
        if (responseInfo != null) {
            adNetwork = responseInfo.getMediationAdapterClassName();
        } else {
            adNetwork = null;
        }
        bannerAdLoader.reportPaidEvent(context, adValue, adSlotId, adNetwork, "BANNER");
    }

    /** A tap on a style card of a row (set as the row's item click listener): as a child click. */
    @Override
    public final void onClick(BaseQuickAdapter listAdapterBase, View view, int position) {
        onItemClick(listAdapterBase, view, position);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter listAdapterBase, View view, int position) {
        StyleCategory styleBtn = (StyleCategory) this.first;
        ResultCallback resultCallback = (ResultCallback) this.second;
        List storeCtgList = (List) this.third;
        BaseQuickAdapter listAdapter = (StyleAdapter) listAdapterBase;
        int itemIndex = 0;
        for (int i = 0; i < position; i++) {
            Object item = listAdapter.getItems().get(i);
            if (!(item instanceof StoreStyleBean) && (item instanceof AvatarGroup)) {
                itemIndex += ((AvatarGroup) item).items.size();
            } else {
                itemIndex++;
            }
        }
        int categoryType = styleBtn.type;
        ArrayList<StoreMivoViaBean> arrayList = styleBtn.videos;
        if (categoryType == 8) {
            if (arrayList.size() > itemIndex) {
                StoreMivoViaBean storeMivoViaBean = arrayList.get(itemIndex);
                if (storeMivoViaBean.isImageLoaded) {
                    ArrayList recentActions = AnalyticsUtils.recentActions;
                    AnalyticsUtils.logEvent(AnalyticsEvent.MivoVia_Click, "Video_" + storeMivoViaBean.styleName);
                    AnalyticsUtils.logEvent(AnalyticsEvent.VideoStyle_ClickSum, storeMivoViaBean.styleName);
                    if (resultCallback != null) {
                        StoreMivoViaBean storeMivoViaBean2 = arrayList.get(itemIndex);
                        Intrinsics.checkNotNullExpressionValue(storeMivoViaBean2, "get(...)");
                        resultCallback.onResult(storeMivoViaBean2, (StyleCategory) storeCtgList.get(storeCtgList.indexOf(styleBtn)));
                        return;
                    }
                }
            }
        } else if (styleBtn.styles.size() > itemIndex) {
            StoreStyleBean storeStyleBean = styleBtn.styles.get(itemIndex);
            if (storeStyleBean.isSelected) {
                int styleType = storeStyleBean.styleType;
                String str = styleType != 3 ? styleType != 5000 ? storeStyleBean.isNanoStyle() ? "Nano" : "Style" : "Retake" : "Template";
                ArrayList recentActions = AnalyticsUtils.recentActions;
                AppDataStore appDataStore = AppDataStore.INSTANCE;
                AnalyticsUtils.logEvent(appDataStore.checkFlag() ? AnalyticsEvent.StyleMainpage_ProClick : AnalyticsEvent.StyleMainpage_Click, str + "_" + storeStyleBean.styleId);
                AnalyticsUtils.logStyleClick(storeStyleBean, appDataStore.checkFlag());
                if (resultCallback != null) {
                    resultCallback.onResult(storeStyleBean, (StyleCategory) storeCtgList.get(storeCtgList.indexOf(styleBtn)));
                }
            }
        }
    }

    @Override
    public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        Purchase purchase = (Purchase) this.first;
        Ref.IntRef retryState = (Ref.IntRef) this.second;
        PurchaseConsumeTask purchaseConsumeTask = (PurchaseConsumeTask) this.third;
        Intrinsics.checkNotNullParameter(billingResult, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(purchaseToken, StringDecoder.decode("", ""));
        if (billingResult.getResponseCode() != 0) {
            int attempts = retryState.element;
            if (attempts < 3) {
                retryState.element = attempts + 1;
                Logger.log(3, StringDecoder.decode("", ""), "handleConsumptionFailureWithRetry: Retrying consumption, attempt " + retryState.element);
                Context appContext = App.appContext;
                App.Companion.getHandler().postDelayed(purchaseConsumeTask, 1000L);
                return;
            }
            Logger.error(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            String packageName = AppUtils2.appPackageName;
            AppUtils2.logException(new Exception(StringDecoder.decode("", "")));
            BillingManager.pendingSkuFlow.setValue(new LinkedHashMap<>());
            AtomicReference<String> stringRef = UserManager.stringRef;
            CoroutineDispatcher contextHolder = Dispatchers.getDefault();
            BuildersKt.launch(UserManager.getOrCreateStats(MainDispatcherLoader.dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RetryConsumeCoroutine(2, null));
            return;
        }
        Logger.log(3, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        Map map = new LinkedHashMap<>();
        map.put(purchase.getPurchaseToken(), CollectionsKt.listOf(new String[]{(String) purchase.getProducts().get(0)}));
        BillingManager.pendingSkuFlow.setValue(map);
    }
}
