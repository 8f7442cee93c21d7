package app.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import actions.DeferredAction;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import snap.ai.alledor.activity.BaseActivity;
import app.billing.BillingManager;
import collect.ListUtils;
import common.ClickThrottle;
import common.KeyboardUtils;
import app.drawing.DrawView;
import editing.EditStep;
import app.gallery.GalleryFragment;
import nav.FragmentHelper;
import products.PriceParser;
import products.ProductInfo;
import store.StoreProduct;
import strings.StringDecoder;
import textfield.TextWatcherEx;
import app.toast.ToastUtils;
import app.ui.BaseBindingFragment;
import app.ui.EditImageFragment;
import app.ui.SelectLivePhotoDialogFragment;
import app.ui.ShowAdAction;
import app.utils.NetworkUtils;
import app.utils.PermissionManager;

import java.util.ArrayList;
import java.util.List;

import snap.ai.alledor.activity.GalleryActivity;
import snap.ai.alledor.activity.RemoveActivity;
import snap.ai.alledor.activity.SelectActivity;
import snap.ai.alledor.databinding.FragmentEditImageBinding;
import snap.ai.alledor.fragment.ProRetentionDialogFragment;
import snap.ai.alledor.net.model.Mask;
import snap.ai.alledor.net.model.TextMask;
import snap.ai.alledor.remove.model.PathInfo;
import snap.ai.alledor.vm.ProViewModel;

public final class EditImageClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public EditImageClickListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                ((AlertDialog) this.target).dismiss();
                return;
            case 1: {
                EditImageFragment fragment = (EditImageFragment) this.target;
                try {
                    fragment.keyboardDismissed = true;
                    KeyboardUtils.hideKeyboard(fragment.requireBaseActivity(), ((FragmentEditImageBinding) fragment.getBinding()).etInput);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 2: {
                ProRetentionDialogFragment.Companion companion = ProRetentionDialogFragment.Companion;
                ProRetentionDialogFragment fragment = (ProRetentionDialogFragment) this.target;
                if (ClickThrottle.isAllowed(1000, StringDecoder.decode("", ""))) {
                    NetworkUtils networkUtils = NetworkUtils.INSTANCE;
                    Context context = fragment.a1();
                    networkUtils.getClass();
                    if (!NetworkUtils.checkInternetConnection(context)) {
                        ToastUtils.showLong(2131886643);
                        return;
                    }
                    androidx.fragment.app.o_2 activity = fragment.L();
                    if (activity != null) {
                        ProRetentionDialogFragment.ProRetentionCallback proRetentionCallback = activity instanceof ProRetentionDialogFragment.ProRetentionCallback ? (ProRetentionDialogFragment.ProRetentionCallback) activity : null;
                        String str = fragment.source;
                        if (str != null && proRetentionCallback != null) {
                            proRetentionCallback.onRetentionAction(str);
                        }
                        ArrayList recentActions = AnalyticsUtils.recentActions;
                        AnalyticsUtils.logEnterProClick(fragment.source);
                        int i = fragment.mode;
                        if (i != 1) {
                            if (i == 2) {
                                ProViewModel vm = fragment.getVm();
                                if (vm.trialWeekProduct == null) {
                                    BillingManager.INSTANCE.getClass();
                                    StoreProduct cachedProduct = BillingManager.getCachedProductDetails("pro");
                                    if (cachedProduct != null) {
                                        vm.trialWeekProduct = PriceParser.parse(cachedProduct, "yearly", "freetrial7");
                                    }
                                }
                                ProductInfo productInfo = vm.trialWeekProduct;
                                if (productInfo == null) {
                                    vm.loadOffers(false);
                                    vm.showError(vm.failRequestCode);
                                    return;
                                }
                                BillingManager.INSTANCE.getClass();
                                BillingManager.launchBillingFlow(activity, productInfo, false, null);
                                return;
                            }
                            return;
                        }
                        fragment.pendingFocusCheck = true;
                        ProViewModel vm2 = fragment.getVm();
                        ShowAdAction showAdAction = new ShowAdAction(fragment, proRetentionCallback);
                        if (vm2.yearly4Product == null) {
                            BillingManager.INSTANCE.getClass();
                            StoreProduct cachedProduct2 = BillingManager.getCachedProductDetails("pro");
                            if (cachedProduct2 != null) {
                                vm2.yearly4Product = PriceParser.parse(cachedProduct2, "yearly4", null);
                            }
                        }
                        ProductInfo productInfo2 = vm2.yearly4Product;
                        if (productInfo2 == null) {
                            vm2.loadOffers(false);
                            vm2.showError(vm2.failRequestCode);
                            return;
                        }
                        BillingManager.INSTANCE.getClass();
                        BillingManager.launchBillingFlow(activity, productInfo2, false, showAdAction);
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                BaseBindingFragment fragment = (SelectLivePhotoDialogFragment) this.target;
                FragmentHelper helper = FragmentHelper.INSTANCE;
                BaseActivity activity = fragment.requireBaseActivity();
                Integer exitAnim = 2130772032;
                helper.getClass();
                FragmentHelper.removeFragment(activity, SelectLivePhotoDialogFragment.class, exitAnim);
                return;
            }
            case 4: {
                GalleryFragment fragment = (GalleryFragment) this.target;
                PermissionManager permissionManager = fragment.permissionManager;
                DeferredAction action = new DeferredAction(fragment, 3);
                String[] storagePermissions = PermissionManager.storagePermissions;
                permissionManager.request(false, action);
                return;
            }
            case 5: {
                GalleryActivity activity = (GalleryActivity) this.target;
                if (activity.isSelectMode) {
                    ArrayList recentActions = AnalyticsUtils.recentActions;
                    AnalyticsUtils.logEvent(AnalyticsEvent.SelectPageClick, StringDecoder.decode("", ""));
                } else {
                    ArrayList recentActions = AnalyticsUtils.recentActions;
                    AnalyticsUtils.logEvent(AnalyticsEvent.AvatarPhoto_Click, StringDecoder.decode("", ""));
                }
                activity.finish();
                return;
            }
            case 6: {
                RemoveActivity activity = (RemoveActivity) this.target;
                int defaultMode = RemoveActivity.defaultMode;
                if (ClickThrottle.isAllowed(300, StringDecoder.decode("", ""))) {
                    ArrayList recentActions = AnalyticsUtils.recentActions;
                    AnalyticsUtils.logEvent(AnalyticsEvent.Remove_Click, StringDecoder.decode("", ""));
                    DrawView drawView = activity.drawView;
                    if (drawView != null) {
                        ArrayList<EditStep> steps = drawView.steps;
                        int lastIndex = steps.size() - 1;
                        int stepIndex = drawView.stepIndex;
                        if (lastIndex >= stepIndex) {
                            List<PathInfo> undonePaths = steps.get(stepIndex).undonePaths;
                            if (undonePaths.isEmpty()) {
                                // nothing left to restore in this step, move on to the next one
                                if (drawView.stepIndex + 1 > steps.size() - 1) {
                                    return;
                                }
                                drawView.saveStep();
                                drawView.stepIndex++;
                                drawView.getBitmap();
                                drawView.refreshDisplay();
                                drawView.invalidate();
                                drawView.notifyHistory();
                            } else {
                                PathInfo info = undonePaths.remove(ListUtils.lastIndex(undonePaths));
                                if (info.getMode() == DrawView.Mode.AI) {
                                    for (Mask mask : steps.get(drawView.stepIndex).masks) {
                                        Mask infoMask = info.getMask();
                                        if (infoMask != null && mask.getId() == infoMask.getId()) {
                                            mask.setStatus(1);
                                        }
                                    }
                                } else if (info.getMode() == DrawView.Mode.TEXT) {
                                    for (TextMask mask : steps.get(drawView.stepIndex).textMasks) {
                                        TextMask textMask = info.getTextMask();
                                        if (textMask != null && mask.getId() == textMask.getId()) {
                                            mask.setStatus(1);
                                        }
                                    }
                                }
                                steps.get(drawView.stepIndex).paths.add(info);
                            }
                            if (drawView.drawMode == 3) {
                                drawView.cloneBitmap = null;
                                drawView.getCloneBmp();
                            }
                            drawView.updateUndoRedoState();
                        }
                    }
                }
                return;
            }
            case 7: {
                SelectActivity activity = (SelectActivity) this.target;
                int selectMode = SelectActivity.selectMode;
                activity.onBackClick();
                return;
            }
            default: {
                TextWatcherEx textWatcherEx = (TextWatcherEx) this.target;
                EditText input = textWatcherEx.input;
                if (input != null) {
                    Editable text = input.getText();
                    if (text != null) {
                        text.clear();
                    }
                    textWatcherEx.update();
                    return;
                }
                return;
            }
        }
    }
}
