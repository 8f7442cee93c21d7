package app.ui;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.billing.BillingManager;
import app.gallery.GalleryAllFragment;
import app.strings.StringDecoder;
import app.toast.ToastUtils;
import app.utils.AppUtils2;
import app.utils.DeferredAction;
import app.utils.PermissionManager;
import app.utils.PromotionUtils;
import promotion.config.PromotionModel;
import snap.ai.aiart.activity.CreateActivity;
import snap.ai.aiart.activity.MainActivity;
import snap.ai.aiart.fragment.PromotionFragment;
import snap.ai.aiart.vm.ProViewModel;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int actionCode;
    public final androidx.fragment.app.j_2 target;

    public ActionClickListener2(int i, androidx.fragment.app.j_2 target) {
        this.actionCode = i;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        MainActivity mainActivity = null;
        int i = this.actionCode;
        androidx.fragment.app.j_2 target = this.target;
        switch (i) {
            case 0: {
                BuyCreditsFragment buyCreditsFragment = (BuyCreditsFragment) target;
                int position = BuyCreditsFragment.DEFAULT_POSITION;
                String appPackageName = AppUtils2.appPackageName;
                AppUtils2.openProActivity(buyCreditsFragment.a1(), StringDecoder.decode("", ""));
                Activity activity = buyCreditsFragment.L();
                if (activity != null) {
                    activity.overridePendingTransition(2130772027, 2130772018);
                }
                break;
            }
            case 1: {
                ConfirmDiscardDialog dialog = (ConfirmDiscardDialog) target;
                dialog.shouldTrackExit = false;
                String appPackageName = AppUtils2.appPackageName;
                if (AppUtils2.checkSpecialCountry() || dialog.isCreateFlow || dialog.isTipEnabled) {
                    dialog.n1();
                    break;
                } else {
                    if (dialog.isLeaveFlow) {
                        ArrayList recentActions = AnalyticsUtils.recentActions;
                        AnalyticsUtils.logEvent(AnalyticsEvent.TryFree_Click, StringDecoder.decode("", ""));
                        androidx.fragment.app.o_2 host = dialog.L();
                        CreateActivity createActivity = host instanceof CreateActivity ? (CreateActivity) host : null;
                        String encodedFrom = (createActivity == null || !createActivity.hasChanged) ? "dHIRZR9yeQ==" : "DnJUZR9yOF83cA9hLmU=";
                        String fromKey = (createActivity == null || !createActivity.hasChanged) ? "Af10CG8G" : "3FH1KAFv";
                        String from = StringDecoder.decode(encodedFrom, fromKey);
                        androidx.fragment.app.o_2 host2 = dialog.L();
                        CreateActivity createActivity2 = host2 instanceof CreateActivity ? (CreateActivity) host2 : null;
                        if (createActivity2 != null) {
                            createActivity2.pendingItem = null;
                        }
                        AppUtils2.openProActivity(dialog.a1(), from);
                        dialog.Z0().overridePendingTransition(2130772027, 2130772018);
                    } else {
                        ArrayList recentActions = AnalyticsUtils.recentActions;
                        AnalyticsUtils.logEvent(AnalyticsEvent.ExitCardClick, StringDecoder.decode("", ""));
                        androidx.fragment.app.o_2 host = dialog.L();
                        CreateActivity createActivity3 = host instanceof CreateActivity ? (CreateActivity) host : null;
                        if (createActivity3 != null) {
                            CreateActivity.addResultPage(6, createActivity3, false);
                        }
                        androidx.fragment.app.o_2 host2 = dialog.L();
                        CreateActivity createActivity4 = host2 instanceof CreateActivity ? (CreateActivity) host2 : null;
                        if (createActivity4 != null) {
                            CreateActivity.startGenerate$default(createActivity4, 20, false, false, false, 0, 956);
                        }
                    }
                    dialog.n1();
                    break;
                }
            }
            case 2: {
                androidx.fragment.app.o_2 host = ((MainHistoryFragment) target).L();
                if (host instanceof MainActivity) {
                    mainActivity = (MainActivity) host;
                }
                if (mainActivity != null) {
                    ArrayList recentActions = AnalyticsUtils.recentActions;
                    AnalyticsUtils.logEvent(AppDataStore.INSTANCE.checkFlag() ? AnalyticsEvent.GalleryClick_Pro : AnalyticsEvent.GalleryClick, StringDecoder.decode("", ""));
                    mainActivity.currentTab = 0;
                    mainActivity.switchPage();
                }
                break;
            }
            case 3: {
                PromotionFragment promotionFragment = (PromotionFragment) target;
                PromotionUtils promotionUtils = PromotionUtils.INSTANCE;
                PromotionModel promotionModel = ((ProViewModel) promotionFragment.getViewModel()).activeOffering;
                promotionUtils.getClass();
                if (PromotionUtils.isPromotionEnabled(promotionModel)) {
                    ProViewModel proViewModel = (ProViewModel) promotionFragment.getViewModel();
                    androidx.fragment.app.o_2 activity = promotionFragment.Z0();
                    StringDecoder.decode("", "");
                    proViewModel.getClass();
                    D5.b_2 productInfo = proViewModel.promoProduct;
                    if (productInfo == null) {
                        PromotionModel promotionModel2 = proViewModel.activeOffering;
                        String basePlanTag = promotionModel2 != null ? promotionModel2.basePlanTag : null;
                        if (basePlanTag == null) {
                            basePlanTag = "";
                        }
                        String offerTag = promotionModel2 != null ? promotionModel2.offerTag : null;
                        BillingManager.INSTANCE.getClass();
                        G2.f_2 cachedProductDetails = BillingManager.getCachedProductDetails("pro");
                        if (cachedProductDetails == null) {
                            BillingManager.queryProductDetails("subs", proViewModel.billingListener);
                        } else {
                            productInfo = D5.a_2.a(cachedProductDetails, basePlanTag, offerTag);
                        }
                    }
                    if (productInfo == null) {
                        proViewModel.loadOffers(false);
                        proViewModel.postEvent(proViewModel.failRequestCode);
                    } else {
                        proViewModel.postEvent(proViewModel.weeklyRequestCode);
                        BillingManager.INSTANCE.getClass();
                        BillingManager.launchBillingFlow(activity, productInfo, true, null);
                    }
                } else {
                    ToastUtils.showToast(promotionFragment.m0(2131886748));
                }
                break;
            }
            case 4:
                ((RetakeTipDialog) target).showGuideStep();
                break;
            default: {
                GalleryAllFragment galleryAllFragment = (GalleryAllFragment) target;
                String[] permissions = PermissionManager.permissions;
                galleryAllFragment.permissionRequester.launchStorageRequest(false, new DeferredAction(galleryAllFragment, 2));
                break;
            }
        }
    }
}
