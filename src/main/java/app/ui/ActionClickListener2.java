package app.ui;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.billing.BillingManager;
import app.gallery.GalleryAllFragment;
import strings.StringDecoder;
import app.toast.ToastUtils;
import app.utils.AppUtils2;
import app.utils.DeferredAction;
import app.utils.PermissionManager;
import app.utils.PromotionUtils;
import promotion.config.PromotionModel;
import snap.ai.aiart.activity.CreateActivity;
import snap.ai.aiart.activity.MainActivity;
import snap.ai.alledor.fragment.PromotionFragment;
import snap.ai.aiart.vm.ProViewModel;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.android.billingclient.api.ProductDetails;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int actionCode;
    public final Fragment target;

    public ActionClickListener2(int i, Fragment target) {
        this.actionCode = i;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        MainActivity mainActivity = null;
        int i = this.actionCode;
        Fragment target = this.target;
        switch (i) {
            case 0: {
                new BuyCreditsFragment.BannerClick((BuyCreditsFragment) target).onClick(v);
                break;
            }
            case 1: {
                // The discard dialog's create click: moved to its owner.
                new ConfirmDiscardDialog.CreateClick((ConfirmDiscardDialog) target).onClick(v);
                break;
            }
            case 2: {
                // The history tab's empty-list button: moved to its owner.
                ((MainHistoryFragment) target).onCreateNowClick();
                break;
            }
            case 3: {
                PromotionFragment promotionFragment = (PromotionFragment) target;
                PromotionUtils promotionUtils = PromotionUtils.INSTANCE;
                PromotionModel promotionModel = ((ProViewModel) promotionFragment.getViewModel()).activeOffering;
                promotionUtils.getClass();
                if (PromotionUtils.isPromotionEnabled(promotionModel)) {
                    ProViewModel proViewModel = (ProViewModel) promotionFragment.getViewModel();
                    FragmentActivity activity = promotionFragment.requireActivity();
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
                        ProductDetails cachedProductDetails = BillingManager.getCachedProductDetails("pro");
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
                    ToastUtils.showToast(promotionFragment.getString(2131886748));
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
