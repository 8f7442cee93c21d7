package snap.ai.alledor.activity;

import android.content.Intent;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.Purchase;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import app.appdata.AppDataStore;
import app.appdata.AppPaths;
import appdata.PurchaseStore;
import app.avatar.AvatarTaskBean;
import app.billing.BillingManager;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import data.AvatarDaoWrapper;
import events.EventBus;
import fonts.FontLoader;
import app.anim.FormattedText;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.aitask.FragmentLookup;
import helpers.StringBuilders;
import app.loader.BannerLoadListener;
import insets.InsetsHelper;
import kotlinx.coroutines.BuildersKt;
import kotlin.collections.CollectionsKt;
import app.media2.ClickThrottle;
import app.media2.Logger;
import logging.LogHelper;
import app.model.TaskInfoModel;
import observable.ObservableValue;
import app.aitask.PathUtils;
import androidx.datastore.preferences.core.Preferences;
import app.billing.ProductInfo;
import navigation.Navigator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import snap.ai.aiart.activity.PolicyActivity;
import app.ui.StyleSelectSheet;
import statusbar.StatusBarUtils;
import app.alledor.store.StoreCache;
import kotlin.text.StringsKt;
import app.store.AvatarStyleBean;
import androidx.lifecycle.LifecycleOwnerKt;
import strings.StringDecoder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.toast.ToastUtils;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.utils.ActivityStack;
import app.utils.AppUtils;
import app.utils.AppUtils2;
import app.utils.CustomTypefaceSpan;
import app.utils.NetworkUtils;
import app.utils.ViewUtils;

import snap.ai.alledor.analytics.AvatarFlow;
import snap.ai.alledor.analytics.AvatarPackageFlow;
import snap.ai.aiart.databinding.ActivityBuyAvatarBinding;
import snap.ai.aiart.databinding.ItemAvatarPriceButtonBinding;
import snap.ai.aiart.fragment.GenerateWaitingFragment;
import snap.ai.alledor.room.DependencyProvider;
import snap.ai.alledor.vm.BuyAvatarViewModel;
import snap.ai.aiart.activity.AvatarPayObserver;
import snap.ai.aiart.activity.BaseActivity;

public final class BuyAvatarActivity extends BaseActivity implements View.OnClickListener {
    public static final Companion Companion = new Companion();
    public int selectedAvatarCount;
    public StyleSelectSheet avatarCountSheet;
    public TaskInfoModel pendingTask;
    public boolean isPackage;
    public boolean isLoading;
    public boolean openSubscribeFlow;
    public boolean openPurchaseFlow;
    public AvatarTaskBean avatarParams;
    public final String tag = StringDecoder.decode("", "");
    public boolean isPro = AppDataStore.INSTANCE.checkFlag();
    public String source = "";
    public final int remainingCount;
    public final List<String> productIds;

    public BuyAvatarActivity() {
        remainingCount = AppDataStore.getInt(AppDataStore.Keys.remainingCountKey(), 0);
        productIds = CollectionsKt.listOf(new String[]{StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")});
    }

    public final void purchaseAvatars(boolean useProProduct) {
        AvatarTaskBean params = this.avatarParams;
        String avatars;
        if (params == null || (avatars = params.avatars) == null || !StringsKt.isBlank(avatars)) {
            AvatarTaskBean params1 = this.avatarParams;
            String avatarNames;
            if (params1 == null || (avatarNames = params1.avatarNames) == null || !StringsKt.isBlank(avatarNames)) {
                AvatarTaskBean params2 = this.avatarParams;
                String gender;
                if (params2 == null || (gender = params2.gender) == null || !StringsKt.isBlank(gender)) {
                    AvatarTaskBean params3 = this.avatarParams;
                    String uid;
                    if (params3 == null || (uid = params3.uid) == null || !StringsKt.isBlank(uid)) {
                        AvatarTaskBean params4 = this.avatarParams;
                        String fileZipPath;
                        if (params4 == null || (fileZipPath = params4.fileZipPath) == null || !StringsKt.isBlank(fileZipPath)) {
                            AvatarTaskBean params5 = this.avatarParams;
                            String fileZipUrl;
                            if (params5 == null || (fileZipUrl = params5.fileZipUrl) == null || !StringsKt.isBlank(fileZipUrl)) {
                                if (NetworkUtils.checkInternetConnection(this)) {
                                    setControlsEnabled(false);
                                    BuyAvatarViewModel vm = (BuyAvatarViewModel) getVm();
                                    int count = this.selectedAvatarCount;
                                    ProductInfo product;
                                    if (useProProduct) {
                                        if (count == 50) {
                                            product = vm.proProduct50;
                                        } else if (count == 100) {
                                            product = vm.proProduct100;
                                        } else if (count == 200) {
                                            product = vm.proProduct200;
                                        } else {
                                            product = null;
                                        }
                                    } else if (count == 50) {
                                        product = vm.product50;
                                    } else if (count == 100) {
                                        product = vm.product100;
                                    } else if (count == 200) {
                                        product = vm.product200;
                                    } else {
                                        product = null;
                                    }
                                    if (product == null) {
                                        vm.loadPlans(false);
                                        setControlsEnabled(true);
                                        ToastUtils.showResource(2131886212);
                                    } else {
                                        Purchase lastPurchase = PurchaseStore.lastPurchase;
                                        if (lastPurchase != null && lastPurchase.getProducts().contains(product.details.getProductId())) {
                                            Purchase purchase = PurchaseStore.lastPurchase;
                                            BillingManager.handlePurchase(purchase);
                                        } else {
                                            BillingManager.launchBillingFlow(this, product, true, null);
                                        }
                                    }
                                    StyleSelectSheet sheet = avatarCountSheet;
                                    if (sheet != null) {
                                        sheet.setCancelable(false);
                                        return;
                                    }
                                } else {
                                    ToastUtils.show(getString(2131886643));
                                    setControlsEnabled(true);
                                    StyleSelectSheet sheet = avatarCountSheet;
                                    if (sheet != null) {
                                        sheet.setCancelable(true);
                                    }
                                }
                                return;
                            }
                        }
                    }
                    AppUtils2.logException(new RuntimeException(StringDecoder.decode("",
                            "")));
                    GalleryActivity.GalleryLauncher.start(this, this.avatarParams, null, 104);
                    ActivityStack.finishActivity(GalleryActivity.class);
                    finish();
                    return;
                }
            }
        }
        AppUtils2.logException(new RuntimeException(StringDecoder.decode("", "")));
        startActivity(new Intent(this, SelectActivity.class));
        ActivityStack.finishActivity(GalleryActivity.class);
        ActivityStack.finishActivity(SelectActivity.class);
        finish();
    }

    public final void setControlsEnabled(boolean enabled) {
        String message = "disableBtn states = " + enabled;
        Logger.log(3, tag, message);
        this.isLoading = !enabled;
        ((ActivityBuyAvatarBinding) getVb()).btnContinue.setEnabled(enabled);
        ((ActivityBuyAvatarBinding) getVb()).ivBack.setEnabled(enabled);
        ((ActivityBuyAvatarBinding) getVb()).btn50Avatars.btn.setEnabled(enabled);
        ((ActivityBuyAvatarBinding) getVb()).btn100Avatars.btn.setEnabled(enabled);
        ((ActivityBuyAvatarBinding) getVb()).btn200Avatars.btn.setEnabled(enabled);
        ((ActivityBuyAvatarBinding) getVb()).btn50Package.setEnabled(enabled);
        ((ActivityBuyAvatarBinding) getVb()).btn50PackagePro.setEnabled(enabled);
        ((ActivityBuyAvatarBinding) getVb()).tvJoinPro.setEnabled(enabled);
        ((ActivityBuyAvatarBinding) getVb()).btnTeamsOfUse.setEnabled(enabled);
        ((ActivityBuyAvatarBinding) getVb()).btnPrivacyPolicy.setEnabled(enabled);
        View viewEmpty = ((ActivityBuyAvatarBinding) getVb()).viewEmpty;
        if (viewEmpty != null) {
            int visibility;
            if (!enabled) {
                visibility = 0;
            } else {
                visibility = 8;
            }
            if (viewEmpty.getVisibility() != visibility) {
                viewEmpty.setVisibility(visibility);
            }
        }
    }

    public final void updateJoinProText() {
        String proName = getString(2131886188);
        String topTxt;
        if (remainingCount < 1) {
            topTxt = getString(2131886920);
        } else {
            topTxt = getString(2131886919, getString(2131886149));
        }
        int start = StringsKt.indexOf(topTxt, StringDecoder.decode("", ""), 0, false);
        String text = StringsKt.replace(topTxt, StringDecoder.decode("", ""), proName, false);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        Typeface typeface = FontLoader.load(this, 2131296257);
        builder.setSpan(new CustomTypefaceSpan(typeface), start, proName.length() + start, 33);
        int color = AppUtils2.getColor(2131099790);
        builder.setSpan(new ForegroundColorSpan(color), start, proName.length() + start, 33);
        ((ActivityBuyAvatarBinding) getVb()).tvJoinPro.setText(builder);
    }

    public final void openPolicyPage(int type) {
        Intent intent = new Intent(this, PolicyActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), type);
        intent.putExtra(StringDecoder.decode("", ""), -16777216);
        intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        if (type == 0) {
            intent.putExtra(StringDecoder.decode("", ""), getString(2131886826));
        } else {
            intent.putExtra(StringDecoder.decode("", ""), getString(2131886833));
        }
        startActivity(intent);
    }

    public final void updatePriceUi(boolean isPro) {
        ViewUtils.setVisible(((ActivityBuyAvatarBinding) getVb()).btnJoinPro, !isPro);
        updateJoinProText();
        int outOfFree;
        if (remainingCount < 1) {
            outOfFree = 1;
        } else {
            outOfFree = 0;
        }
        if (isPackage) {
            ((ActivityBuyAvatarBinding) getVb()).btn50Package.setSelected(false);
            ((ActivityBuyAvatarBinding) getVb()).btn50PackagePro.setSelected(true);
            ((ActivityBuyAvatarBinding) getVb()).tv50PackagePricePro.setText(((BuyAvatarViewModel) getVm()).getPriceText(50, true));
            if (isPro) {
                ViewUtils.setVisible(((ActivityBuyAvatarBinding) getVb()).btn50Package, false);
                ViewUtils.setVisible(((ActivityBuyAvatarBinding) getVb()).ivTop20Off, false);
                ViewUtils.setVisible(((ActivityBuyAvatarBinding) getVb()).tv20Off, true);
                ViewUtils.setVisible(((ActivityBuyAvatarBinding) getVb()).ivArrowRight, true);
                TextView tv50PackageProOnly = ((ActivityBuyAvatarBinding) getVb()).tv50PackageProOnly;
                tv50PackageProOnly.setTextColor(AppUtils2.getColor(2131099794));
                ((ActivityBuyAvatarBinding) getVb()).tv50PackageProOnly
                        .setText(outOfFree != 0 ? getString(2131886733) : getString(2131886431, StringDecoder.decode("", "")));
                TextView tv50PackagePro = ((ActivityBuyAvatarBinding) getVb()).tv50PackagePro;
                AvatarTaskBean params = this.avatarParams;
                String bsType;
                if (params == null || (bsType = params.bsType) == null) {
                    bsType = StringDecoder.decode("", "");
                }
                tv50PackagePro.setText(getString(2131886165, Integer.valueOf(Integer.parseInt(bsType)),
                        Integer.valueOf(StoreCache.observers.size())));
                ((ActivityBuyAvatarBinding) getVb()).btnContinue
                        .setText(outOfFree != 0 ? getString(2131886438) : getString(2131886885));
                return;
            }
            ViewUtils.setVisible(((ActivityBuyAvatarBinding) getVb()).btn50Package, true);
            ViewUtils.setVisible(((ActivityBuyAvatarBinding) getVb()).ivTop20Off, true);
            ViewUtils.setVisible(((ActivityBuyAvatarBinding) getVb()).tv20Off, false);
            ViewUtils.setVisible(((ActivityBuyAvatarBinding) getVb()).ivArrowRight, false);
            TextView tv50PackageProOnly = ((ActivityBuyAvatarBinding) getVb()).tv50PackageProOnly;
            tv50PackageProOnly.setTextColor(AppUtils2.getColor(2131099790));
            ((ActivityBuyAvatarBinding) getVb()).tv50PackageProOnly
                    .setText(outOfFree != 0 ? getString(2131886732) : getString(2131886431, ""));
            ((ActivityBuyAvatarBinding) getVb()).tv50PackagePro.setText(getString(2131886166, Integer.valueOf(50)));
            ((ActivityBuyAvatarBinding) getVb()).tv50PackagePrice.setText(((BuyAvatarViewModel) getVm()).getPriceText(50, false));
            ((ActivityBuyAvatarBinding) getVb()).btnContinue.setText(getString(2131886885));
            return;
        }
        int cornerVisibility = isPro ? 0 : 4;
        int oldPriceVisibility;
        if (isPro) {
            oldPriceVisibility = 0;
        } else {
            oldPriceVisibility = 8;
        }
        ((ActivityBuyAvatarBinding) getVb()).tvSubtitle.setText(getString(isPro ? 2131886343 : 2131886139));
        ((ActivityBuyAvatarBinding) getVb()).btn50Avatars.ivCornerMark.setVisibility(cornerVisibility);
        AppCompatImageView ivCornerMark = ((ActivityBuyAvatarBinding) getVb()).btn50Avatars.ivCornerMark;
        int cornerMarkRes = 2131231381;
        ivCornerMark.setImageResource(2131231381);
        if (outOfFree != 0) {
            ((ActivityBuyAvatarBinding) getVb()).btn50Avatars.tvPrice.setText(getString(2131886440));
            ((ActivityBuyAvatarBinding) getVb()).btn50Avatars.tvOldPrice.setVisibility(8);
        } else {
            ((ActivityBuyAvatarBinding) getVb()).btn50Avatars.tvPrice.setText(((BuyAvatarViewModel) getVm()).getPriceText(50, isPro));
            ((ActivityBuyAvatarBinding) getVb()).btn50Avatars.tvOldPrice.setVisibility(oldPriceVisibility);
            ((ActivityBuyAvatarBinding) getVb()).btn50Avatars.tvOldPrice
                    .setText(((BuyAvatarViewModel) getVm()).getPriceText(50, false));
            TextView tvOldPrice = ((ActivityBuyAvatarBinding) getVb()).btn50Avatars.tvOldPrice;
            tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | 0x10);
        }
        ((ActivityBuyAvatarBinding) getVb()).btn100Avatars.ivCornerMark.setImageResource(isPro ? 2131231381 : 2131231379);
        ((ActivityBuyAvatarBinding) getVb()).btn100Avatars.tvOldPrice.setVisibility(oldPriceVisibility);
        ((ActivityBuyAvatarBinding) getVb()).btn100Avatars.tvOldPrice
                .setText(((BuyAvatarViewModel) getVm()).getPriceText(100, false));
        ((ActivityBuyAvatarBinding) getVb()).btn100Avatars.tvPrice.setText(((BuyAvatarViewModel) getVm()).getPriceText(100, isPro));
        TextView tvOldPrice = ((ActivityBuyAvatarBinding) getVb()).btn100Avatars.tvOldPrice;
        tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | 0x10);
        ((ActivityBuyAvatarBinding) getVb()).btn200Avatars.ivCornerMark.setImageResource(!isPro ? 2131231380 : cornerMarkRes);
        ((ActivityBuyAvatarBinding) getVb()).btn200Avatars.tvOldPrice.setVisibility(oldPriceVisibility);
        ((ActivityBuyAvatarBinding) getVb()).btn200Avatars.tvOldPrice
                .setText(((BuyAvatarViewModel) getVm()).getPriceText(200, false));
        ((ActivityBuyAvatarBinding) getVb()).btn200Avatars.tvPrice.setText(((BuyAvatarViewModel) getVm()).getPriceText(200, isPro));
        TextView tvOldPrice1 = ((ActivityBuyAvatarBinding) getVb()).btn200Avatars.tvOldPrice;
        tvOldPrice1.setPaintFlags(tvOldPrice1.getPaintFlags() | 0x10);
    }

    public final void showAvatarCountSheet(int rows) {
        StyleSelectSheet sheet = new StyleSelectSheet();
        Bundle args = new Bundle();
        args.putInt(StringDecoder.decode("", ""), rows);
        sheet.setArguments(args);
        avatarCountSheet = sheet;
        sheet.show(getSupportFragmentManager(), StringDecoder.decode("", ""));
    }

    public final void selectAvatarCount(View view) {
        ItemAvatarPriceButtonBinding selected;
        if (Intrinsics.areEqual(view, ((ActivityBuyAvatarBinding) getVb()).btn50Avatars.btn)) {
            AnalyticsUtils.logEvent(isPro ? AnalyticsEvent.AvatarPayPro_Click : AnalyticsEvent.AvatarPay_Click, StringDecoder.decode("", ""));
            this.selectedAvatarCount = 50;
            TextView tvAvatarCount = ((ActivityBuyAvatarBinding) getVb()).btn50Avatars.tvAvatarCount;
            tvAvatarCount.setTextColor(AppUtils2.getColor(2131099790));
            ((ActivityBuyAvatarBinding) getVb()).btn50Avatars.tvPrice.setTextColor(AppUtils2.getColor(2131099790));
            ((ActivityBuyAvatarBinding) getVb()).btnContinue.setText(getString(2131886885));
            selected = ((ActivityBuyAvatarBinding) getVb()).btn50Avatars;
        } else if (Intrinsics.areEqual(view, ((ActivityBuyAvatarBinding) getVb()).btn100Avatars.btn)) {
            AnalyticsUtils.logEvent(isPro ? AnalyticsEvent.AvatarPayPro_Click : AnalyticsEvent.AvatarPay_Click, StringDecoder.decode("", ""));
            this.selectedAvatarCount = 100;
            TextView tvAvatarCount = ((ActivityBuyAvatarBinding) getVb()).btn100Avatars.tvAvatarCount;
            tvAvatarCount.setTextColor(AppUtils2.getColor(2131099790));
            ((ActivityBuyAvatarBinding) getVb()).btn100Avatars.tvPrice.setTextColor(AppUtils2.getColor(2131099790));
            ((ActivityBuyAvatarBinding) getVb()).btnContinue.setText(getString(2131886119));
            selected = ((ActivityBuyAvatarBinding) getVb()).btn100Avatars;
        } else if (Intrinsics.areEqual(view, ((ActivityBuyAvatarBinding) getVb()).btn200Avatars.btn)) {
            AnalyticsUtils.logEvent(isPro ? AnalyticsEvent.AvatarPayPro_Click : AnalyticsEvent.AvatarPay_Click, StringDecoder.decode("", ""));
            this.selectedAvatarCount = 200;
            TextView tvAvatarCount = ((ActivityBuyAvatarBinding) getVb()).btn200Avatars.tvAvatarCount;
            tvAvatarCount.setTextColor(AppUtils2.getColor(2131099790));
            ((ActivityBuyAvatarBinding) getVb()).btn200Avatars.tvPrice.setTextColor(AppUtils2.getColor(2131099790));
            ((ActivityBuyAvatarBinding) getVb()).btnContinue.setText(getString(2131886119));
            selected = ((ActivityBuyAvatarBinding) getVb()).btn200Avatars;
        } else {
            selected = ((ActivityBuyAvatarBinding) getVb()).btn50Avatars;
        }
        Iterable siblings = (Iterable) CollectionsKt.listOf(new ItemAvatarPriceButtonBinding[]{((ActivityBuyAvatarBinding) getVb()).btn50Avatars,
                ((ActivityBuyAvatarBinding) getVb()).btn100Avatars, ((ActivityBuyAvatarBinding) getVb()).btn200Avatars});
        ArrayList others = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(siblings, 10));
        Iterator iterator = siblings.iterator();
        // Collects all buttons except the first match of the selected one.
        int skipped = 0;
        while (true) {
            boolean hasNext = iterator.hasNext();
            int keep = 1;
            if (!hasNext) {
                break;
            }
            Object item = iterator.next();
            if (skipped == 0 && Intrinsics.areEqual(item, selected)) {
                skipped = 1;
                keep = 0;
            }
            if (keep != 0) {
                others.add(item);
            }
        }
        for (ItemAvatarPriceButtonBinding buttonBinding : (ArrayList<ItemAvatarPriceButtonBinding>) others) {
            buttonBinding.btn.setSelected(false);
            TextView tvAvatarCount = buttonBinding.tvAvatarCount;
            tvAvatarCount.setTextColor(AppUtils2.getColor(2131099794));
            buttonBinding.tvPrice.setTextColor(AppUtils2.getColor(2131099794));
        }
        selected.btn.setSelected(true);
    }

    public final void uploadAndCreate(boolean isFreeTask) {
        if (!NetworkUtils.checkInternetConnection(this)) {
            ToastUtils.showWarning(getString(2131886643));
            setControlsEnabled(true);
            return;
        }
        TaskInfoModel task = pendingTask;
        String taskId;
        if ((task == null || task.taskStatus != 1) && (task == null || task.taskStatus != 3)
                && (task == null || (taskId = task.taskId) == null || StringsKt.isBlank(taskId))) {
            String stylePackageName = "";
            if (!isFreeTask) {
                TaskInfoModel current = pendingTask;
                checkSelection: {
                    if (!Intrinsics.areEqual(current != null ? current.bs : null, StringDecoder.decode("", ""))) {
                        TaskInfoModel current1 = pendingTask;
                        if (!Intrinsics.areEqual(current1 != null ? current1.bs : null, StringDecoder.decode("", ""))) {
                            break checkSelection;
                        }
                    }
                    StyleSelectSheet sheet = avatarCountSheet;
                    if (sheet != null) {
                        Collection selectedStyles = sheet.selectedStyles;
                        if (selectedStyles != null && !selectedStyles.isEmpty()) {
                            LinkedHashSet styles = StoreCache.observers;
                            styles.clear();
                            StyleSelectSheet sheet1 = avatarCountSheet;
                            AbstractCollection chosen;
                            if (sheet1 == null || (chosen = sheet1.selectedStyles) == null) {
                                chosen = new ArrayList<>();
                            }
                            styles.addAll(chosen);
                            AvatarTaskBean params = this.avatarParams;
                            if (params != null) {
                                params.avatars = "";
                            }
                            if (params != null) {
                                params.avatarNames = "";
                            }
                            Iterator iterator = styles.iterator();
                            int index = 0;
                            while (iterator.hasNext()) {
                                Object item = iterator.next();
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                AvatarStyleBean style = (AvatarStyleBean) item;
                                AvatarTaskBean params1 = this.avatarParams;
                                if (params1 != null) {
                                    params1.setAvatars(params1.avatars + (index == StoreCache.observers.size() - 1 ? style.styleId : style.styleId.concat(",")));
                                }
                                AvatarTaskBean params2 = this.avatarParams;
                                if (params2 != null) {
                                    String names = params2.avatarNames + (index == StoreCache.observers.size() - 1 ? style.styleName : style.styleName.concat(","));
                                    params2.avatarNames = names;
                                }
                                index = nextIndex;
                            }
                        }
                    }
                }
                BottomSheetDialogFragment sheet = avatarCountSheet;
                if (sheet != null) {
                    sheet.dismissAllowingStateLoss();
                }
            }
            TaskInfoModel task2 = pendingTask;
            if (task2 != null) {
                String avatarIds = task2.avatarIds;
                if (avatarIds != null && avatarIds.length() == 0) {
                    TaskInfoModel task3 = pendingTask;
                    if (task3 != null) {
                        String avatarNames = task3.avatarNames;
                        if (avatarNames != null && avatarNames.length() == 0) {
                            TaskInfoModel task4 = pendingTask;
                            if (task4 != null) {
                                AvatarTaskBean params = this.avatarParams;
                                String avatars;
                                if (params == null || (avatars = params.avatars) == null) {
                                    avatars = "";
                                }
                                task4.avatarIds = avatars;
                            }
                            if (task4 != null) {
                                AvatarTaskBean params = this.avatarParams;
                                String names;
                                if (params == null || (names = params.avatarNames) == null) {
                                    names = "";
                                }
                                task4.avatarNames = names;
                            }
                        }
                    }
                }
            }
            TaskInfoModel task3 = pendingTask;
            if (task3 != null) {
                task3.startTime = System.currentTimeMillis() / 1000;
            }
            String logTag = StringDecoder.decode("", "");
            TaskInfoModel task4 = pendingTask;
            Logger.debug(logTag,
                    StringBuilders.of("upload --> avatarNames = ", task4 != null ? task4.avatarNames : null, " avatarIds = ",
                    task4 != null ? task4.avatarIds : null, " isFreeTask = ").append(isFreeTask).toString());
            AvatarTaskBean newTask = new AvatarTaskBean(0);
            AvatarTaskBean params = this.avatarParams;
            if (params != null) {
                String avatars = params.avatars;
                if (avatars != null) {
                    newTask.avatars = avatars;
                    if (params != null) {
                        String fileZipUrl = params.fileZipUrl;
                        if (fileZipUrl != null) {
                            newTask.fileZipUrl = fileZipUrl;
                            if (params != null) {
                                String fileZipPath = params.fileZipPath;
                                if (fileZipPath != null) {
                                    newTask.fileZipPath = fileZipPath;
                                    TaskInfoModel task5 = pendingTask;
                                    String bs;
                                    if (task5 != null) {
                                        bs = task5.bs;
                                    } else {
                                        bs = null;
                                    }
                                    String bsType;
                                    if (bs != null && !StringsKt.isBlank(bs)) {
                                        TaskInfoModel task6 = pendingTask;
                                        bsType = String.valueOf(task6 != null ? task6.bs : null);
                                    } else {
                                        bsType = StringDecoder.decode("", "");
                                    }
                                    newTask.bsType = bsType;
                                    AvatarTaskBean params1 = this.avatarParams;
                                    if (params1 != null) {
                                        String uid = params1.uid;
                                        if (uid != null) {
                                            newTask.uid = uid;
                                            if (params1 != null) {
                                                String gender = params1.gender;
                                                if (gender != null) {
                                                    newTask.gender = gender;
                                                    TaskInfoModel task7 = pendingTask;
                                                    String buyToken;
                                                    if (task7 == null || (buyToken = task7.buyToken) == null) {
                                                        buyToken = "";
                                                    }
                                                    newTask.buyToken = buyToken;
                                                    String productId;
                                                    if (task7 == null || (productId = task7.productId) == null) {
                                                        productId = "";
                                                    }
                                                    newTask.productId = productId;
                                                    String packageName;
                                                    if (params1 == null || (packageName = params1.stylePackageName) == null) {
                                                        packageName = "";
                                                    }
                                                    newTask.stylePackageName = packageName;
                                                    if (isFreeTask) {
                                                        newTask.bsType = StringDecoder.decode("", "");
                                                        newTask.freeTask = true;
                                                    }
                                                    Bundle args = new Bundle();
                                                    args.putSerializable(StringDecoder.decode("", ""), newTask);
                                                    Fragment existing = (GenerateWaitingFragment) FragmentLookup.find("E2UFUwJwG28QdC1yO2c-ZSJ0GGEvYSllMCgdLkAp",
                                                            "sPtqwkBE", getSupportFragmentManager(),
                                                            GenerateWaitingFragment.class);
                                                    if (existing == null || !existing.isVisible()) {
                                                        Navigator.navigate(Navigator.instance, this, GenerateWaitingFragment.class, args,
                                                                0, false, 216);
                                                    }
                                                    final class UpdateTaskBlock extends SuspendLambda implements Function2<Object, Object, Object> {
                                                        public BuyAvatarActivity savedActivity;
                                                        public int label;

                                                        public UpdateTaskBlock(Continuation<? super UpdateTaskBlock> completion) {
                                                            super(2, (Continuation) completion);
                                                        }

                                                        @Override
                                                        public final Continuation create(Object value, Continuation completion) {
                                                            return new UpdateTaskBlock(completion);
                                                        }

                                                        @Override
                                                        public final Object invoke(Object scope, Object completion) {
                                                            CoroutineScope taskScope = (CoroutineScope) scope;
                                                            return ((UpdateTaskBlock) create(taskScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                                                        }

                                                        @Override
                                                        public final Object invokeSuspend(Object result) {
                                                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                            int label = this.label;
                                                            BuyAvatarActivity activity;
                                                            if (label != 0) {
                                                                if (label != 1) {
                                                                    throw new IllegalStateException(StringDecoder.decode("",
                                                                            ""));
                                                                }
                                                                activity = this.savedActivity;
                                                                ResultKt.throwOnFailure(result);
                                                                LogHelper.logCount(((Number) result).intValue(),
                                                                        "param-updateTaskInfo row = ", activity.tag);
                                                            } else {
                                                                ResultKt.throwOnFailure(result);
                                                                activity = BuyAvatarActivity.this;
                                                                TaskInfoModel pending = activity.pendingTask;
                                                                if (pending != null) {
                                                                    if (isFreeTask) {
                                                                        pending.bs = StringDecoder.decode("", "");
                                                                        pending.extra2 = StringDecoder.decode("", "");
                                                                    }
                                                                    AvatarDaoWrapper repository = DependencyProvider.getRemoteRepository();
                                                                    this.savedActivity = activity;
                                                                    this.label = 1;
                                                                    Object rows = repository.dao.updateTask(pending, this);
                                                                    if (rows == suspended) {
                                                                        return suspended;
                                                                    }
                                                                    result = rows;
                                                                    LogHelper.logCount(((Number) result).intValue(),
                                                                            "param-updateTaskInfo row = ", activity.tag);
                                                                }
                                                            }
                                                            return Unit.INSTANCE;
                                                        }
                                                    }
                                                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateTaskBlock(null));
                                                    AvatarTaskBean params2 = this.avatarParams;
                                                    if (params2 != null) {
                                                        String currentPackage = params2.stylePackageName;
                                                        if (currentPackage != null) {
                                                            stylePackageName = currentPackage;
                                                        }
                                                    }
                                                    if (stylePackageName.length() > 0) {
                                                        AnalyticsUtils.logEvent(AnalyticsEvent.AvatarPack_Create, stylePackageName);
                                                    }
                                                    String newGender = newTask.gender;
                                                    AnalyticsUtils.logEvent(AnalyticsEvent.AvatarCreate_Gender, newGender);
                                                    AbstractCollection styles = StoreCache.observers;
                                                    int size = styles.size();
                                                    if (1 <= size && size < 4) {
                                                        AnalyticsUtils.logEvent(AnalyticsEvent.AvatarCreate_StyleNumber, "1-3");
                                                    } else if (4 <= size && size < 7) {
                                                        AnalyticsUtils.logEvent(AnalyticsEvent.AvatarCreate_StyleNumber, "4-6");
                                                    } else if (7 <= size && size < 9) {
                                                        AnalyticsUtils.logEvent(AnalyticsEvent.AvatarCreate_StyleNumber, "7-8");
                                                    } else if (9 <= size && size < 11) {
                                                        AnalyticsUtils.logEvent(AnalyticsEvent.AvatarCreate_StyleNumber, "9-10");
                                                    } else if (11 <= size && size < 16) {
                                                        AnalyticsUtils.logEvent(AnalyticsEvent.AvatarCreate_StyleNumber, "11-15");
                                                    } else if (16 <= size && size < 21) {
                                                        AnalyticsUtils.logEvent(AnalyticsEvent.AvatarCreate_StyleNumber, "16-20");
                                                    }
                                                    int hashCode = newGender.hashCode();
                                                    if (hashCode != -1278174388) {
                                                        if (hashCode != 3343885) {
                                                            if (hashCode == 106069776 && newGender.equals("other")) {
                                                                AnalyticsEvent event = isFreeTask ? AnalyticsEvent.FreeCreate_NonStyle
                                                                        : AnalyticsEvent.AvatarCreate_NonStyle;
                                                                Iterator iterator = styles.iterator();
                                                                while (iterator.hasNext()) {
                                                                    Object item = iterator.next();
                                                                    AnalyticsUtils.logEvent(event, ((AvatarStyleBean) item).styleId);
                                                                }
                                                            }
                                                        } else if (newGender.equals("male")) {
                                                            AnalyticsEvent event = isFreeTask ? AnalyticsEvent.FreeCreate_MaleStyle
                                                                    : AnalyticsEvent.AvatarCreate_MaleStyle;
                                                            Iterator iterator = styles.iterator();
                                                            while (iterator.hasNext()) {
                                                                Object item = iterator.next();
                                                                AnalyticsUtils.logEvent(event, ((AvatarStyleBean) item).styleId);
                                                            }
                                                        }
                                                    } else if (newGender.equals("female")) {
                                                        AnalyticsEvent event = isFreeTask ? AnalyticsEvent.FreeCreate_FemaleStyle
                                                                : AnalyticsEvent.AvatarCreate_FemaleStyle;
                                                        Iterator iterator = styles.iterator();
                                                        while (iterator.hasNext()) {
                                                            Object item = iterator.next();
                                                            AnalyticsUtils.logEvent(event, ((AvatarStyleBean) item).styleId);
                                                        }
                                                    }
                                                    AnalyticsUtils.logEvent(isFreeTask ? AnalyticsEvent.FreeCreate_Numbers : AnalyticsEvent.AvatarCreate_Numbers,
                                                            newTask.bsType);
                                                    AnalyticsUtils.logCustomEvent(StringDecoder.decode("", ""));
                                                    if (AppDataStore.INSTANCE.checkFlag()) {
                                                        AnalyticsUtils.recordEditAction(StringDecoder.decode("", ""));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return;
        }
        AppUtils2.logException(new RuntimeException(StringDecoder.decode("", "")));
        setControlsEnabled(false);
    }

    @Override
    public final String getTAG() {
        return tag;
    }

    @Override
    public final ViewBinding getVB() {
        ActivityBuyAvatarBinding binding = ActivityBuyAvatarBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public final Lazy<BuyAvatarViewModel> getVM() {
        final class FactoryProducer extends Lambda implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return BuyAvatarActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        final class StoreProducer extends Lambda implements Function0 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return BuyAvatarActivity.this.getViewModelStore();
            }
        }
        final class ExtrasProducer extends Lambda implements Function0 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return BuyAvatarActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        return new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(BuyAvatarViewModel.class), new StoreProducer(), factoryProducer, new ExtrasProducer());
    }

    @Override
    public final void onChanged(Object value) {
        onChanged((FormattedText) value);
    }

    @Override
    public final void onChanged(FormattedText value) {
        Object[] args = value.args;
        if (value.res == ((BuyAvatarViewModel) getVm()).requestCode) {
            if (isPackage) {
                ((ActivityBuyAvatarBinding) getVb()).tv50PackagePricePro.setText(args[3].toString());
                if (!isPro) {
                    ((ActivityBuyAvatarBinding) getVb()).tv50PackagePrice.setText(args[0].toString());
                    return;
                }
            } else {
                ((ActivityBuyAvatarBinding) getVb()).btn50Avatars.tvPrice.setText(args[0].toString());
                ((ActivityBuyAvatarBinding) getVb()).btn100Avatars.tvPrice.setText(args[1].toString());
                ((ActivityBuyAvatarBinding) getVb()).btn200Avatars.tvPrice.setText(args[2].toString());
                if (isPro) {
                    ((ActivityBuyAvatarBinding) getVb()).btn50Avatars.tvOldPrice.setText(args[3].toString());
                    ((ActivityBuyAvatarBinding) getVb()).btn100Avatars.tvOldPrice.setText(args[4].toString());
                    ((ActivityBuyAvatarBinding) getVb()).btn200Avatars.tvOldPrice.setText(args[5].toString());
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (Intrinsics.areEqual(view, ((ActivityBuyAvatarBinding) getVb()).ivBack)) {
            AnalyticsUtils.logEvent(isPro ? AnalyticsEvent.AvatarPayPro_Click : AnalyticsEvent.AvatarPay_Click, StringDecoder.decode("", ""));
            finish();
            return;
        }
        if (Intrinsics.areEqual(view, ((ActivityBuyAvatarBinding) getVb()).btnJoinPro)) {
            AnalyticsUtils.logEvent(AnalyticsEvent.AvatarPay_Click, StringDecoder.decode("", ""));
            this.openSubscribeFlow = false;
            this.openPurchaseFlow = false;
            AppUtils2.openProActivity(this, StringDecoder.decode("", ""));
            overridePendingTransition(2130772027, 2130772018);
            return;
        }
        if (Intrinsics.areEqual(view, ((ActivityBuyAvatarBinding) getVb()).btnContinue)) {
            if (ClickThrottle.isAllowed(500, StringDecoder.decode("", ""))) {
                AvatarTaskBean params = this.avatarParams;
                String avatars;
                if (params == null || (avatars = params.avatars) == null || !StringsKt.isBlank(avatars)) {
                    AvatarTaskBean params1 = this.avatarParams;
                    String avatarNames;
                    if (params1 == null || (avatarNames = params1.avatarNames) == null || !StringsKt.isBlank(avatarNames)) {
                        AvatarTaskBean params2 = this.avatarParams;
                        String gender;
                        if (params2 == null || (gender = params2.gender) == null || !StringsKt.isBlank(gender)) {
                            AnalyticsUtils.logEvent(isPro ? AnalyticsEvent.AvatarPayPro_Click : AnalyticsEvent.AvatarPay_Click,
                                    StringDecoder.decode("", ""));
                            boolean packageMode = this.isPackage;
                            int count = this.remainingCount;
                            String bsType;
                            if (packageMode) {
                                AvatarTaskBean params3 = this.avatarParams;
                                String type;
                                if (params3 == null || (type = params3.bsType) == null) {
                                    type = StringDecoder.decode("", "");
                                }
                                selectedAvatarCount = Integer.parseInt(type);
                                if (isPro) {
                                    if (count < 1) {
                                        uploadAndCreate(true);
                                    } else {
                                        purchaseAvatars(true);
                                    }
                                } else if (((ActivityBuyAvatarBinding) getVb()).btn50Package.isSelected()) {
                                    purchaseAvatars(false);
                                } else {
                                    this.openPurchaseFlow = false;
                                    this.openSubscribeFlow = true;
                                    AppUtils2.openProActivity(this, StringDecoder.decode("", ""));
                                    overridePendingTransition(2130772027, 2130772018);
                                }
                                AvatarTaskBean params4 = this.avatarParams;
                                if (params4 != null) {
                                    bsType = params4.bsType;
                                    if (bsType == null) {
                                        bsType = StringDecoder.decode("", "");
                                    }
                                } else {
                                    bsType = StringDecoder.decode("", "");
                                }
                            } else if (((ActivityBuyAvatarBinding) getVb()).btn50Avatars.btn.isSelected()) {
                                if (count < 1 && isPro) {
                                    uploadAndCreate(true);
                                } else {
                                    purchaseAvatars(isPro);
                                }
                                bsType = StringDecoder.decode("", "");
                            } else if (((ActivityBuyAvatarBinding) getVb()).btn100Avatars.btn.isSelected()) {
                                showAvatarCountSheet(10);
                                bsType = StringDecoder.decode("", "");
                            } else {
                                showAvatarCountSheet(20);
                                bsType = StringDecoder.decode("", "");
                            }
                            TaskInfoModel task = this.pendingTask;
                            if (task != null) {
                                task.bs = bsType;
                                return;
                            }
                            return;
                        }
                    }
                }
                ToastUtils.show(StringDecoder.decode("", ""));
                return;
            }
        } else {
            if (Intrinsics.areEqual(view, ((ActivityBuyAvatarBinding) getVb()).btnPrivacyPolicy)) {
                openPolicyPage(0);
                return;
            }
            if (Intrinsics.areEqual(view, ((ActivityBuyAvatarBinding) getVb()).btnTeamsOfUse)) {
                openPolicyPage(1);
                return;
            }
            if (Intrinsics.areEqual(view, ((ActivityBuyAvatarBinding) getVb()).btn50Avatars.btn)) {
                selectAvatarCount(view);
                return;
            }
            if (Intrinsics.areEqual(view, ((ActivityBuyAvatarBinding) getVb()).btn100Avatars.btn)
                    || Intrinsics.areEqual(view, ((ActivityBuyAvatarBinding) getVb()).btn200Avatars.btn)) {
                selectAvatarCount(view);
                return;
            }
            if (Intrinsics.areEqual(view, ((ActivityBuyAvatarBinding) getVb()).btn50Package)) {
                ((ActivityBuyAvatarBinding) getVb()).btn50Package.setSelected(true);
                ((ActivityBuyAvatarBinding) getVb()).btn50PackagePro.setSelected(false);
                return;
            }
            if (Intrinsics.areEqual(view, ((ActivityBuyAvatarBinding) getVb()).btn50PackagePro)) {
                ((ActivityBuyAvatarBinding) getVb()).btn50Package.setSelected(false);
                ((ActivityBuyAvatarBinding) getVb()).btn50PackagePro.setSelected(true);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InsetsHelper.apply(this);
        StatusBarUtils.setTranslucent(this);
        String stringExtra = getIntent().getStringExtra(StringDecoder.decode("", ""));
        source = stringExtra == null ? "" : stringExtra;
        AvatarTaskBean serializableExtra = (AvatarTaskBean) getIntent()
                .getSerializableExtra(StringDecoder.decode("", ""));
        this.avatarParams = serializableExtra;
        if (serializableExtra != null) {
            String bsType = serializableExtra.bsType;
            if (bsType != null && !StringsKt.isBlank(bsType)) {
                isPackage = true;
            }
        }
        if (savedInstanceState != null) {
            openSubscribeFlow = savedInstanceState.getBoolean(StringDecoder.decode("", ""));
            openPurchaseFlow = savedInstanceState.getBoolean(StringDecoder.decode("", ""));
            selectedAvatarCount = savedInstanceState.getInt(StringDecoder.decode("", ""));
            Serializable serializable = savedInstanceState.getSerializable(StringDecoder.decode("", ""));
            AbstractCollection collection = (LinkedHashSet) serializable;
            StoreCache.observers.clear();
            Iterator iterator = collection.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                AbstractCollection styles = StoreCache.observers;
                styles.add((AvatarStyleBean) element);
            }
            if (openSubscribeFlow && isPro) {
                openPurchaseFlow = true;
                openSubscribeFlow = false;
            }
        }
        Integer fiftyAvatars = 50;
        Object model;
        if (source.length() > 0) {
            model = PathUtils.joinPath(AppPaths.basePath, source);
        } else {
            model = 2131230937;
        }
        RequestBuilder<Drawable> request = Glide.with(this).load(model);
        AppCompatImageView ivBackground = ((ActivityBuyAvatarBinding) getVb()).ivBackground;
        LottieAnimationView ivPlaceholder = ((ActivityBuyAvatarBinding) getVb()).ivPlaceholder;
        AppCompatImageView btnRetry = ((ActivityBuyAvatarBinding) getVb()).btnRetry;
        request.into(new BannerLoadListener(ivBackground, ivPlaceholder, btnRetry, null, 24));
        updatePriceUi(isPro);
        if (isPackage) {
            View root = ((ActivityBuyAvatarBinding) getVb()).btn50Avatars.getRoot();
            if (root != null && root.getVisibility() != 8) {
                root.setVisibility(8);
            }
            View root1 = ((ActivityBuyAvatarBinding) getVb()).btn100Avatars.getRoot();
            if (root1 != null && root1.getVisibility() != 8) {
                root1.setVisibility(8);
            }
            View root2 = ((ActivityBuyAvatarBinding) getVb()).btn200Avatars.getRoot();
            if (root2 != null && root2.getVisibility() != 8) {
                root2.setVisibility(8);
            }
            ((ActivityBuyAvatarBinding) getVb()).tv50Package.setText(getString(2131886166, fiftyAvatars));
            ((ActivityBuyAvatarBinding) getVb()).tv50PackagePro.setText(getString(2131886166, fiftyAvatars));
        } else {
            ViewUtils.setVisible(((ActivityBuyAvatarBinding) getVb()).btn50Avatars.getRoot(), true);
            ViewUtils.setVisible(((ActivityBuyAvatarBinding) getVb()).btn100Avatars.getRoot(), true);
            ViewUtils.setVisible(((ActivityBuyAvatarBinding) getVb()).btn200Avatars.getRoot(), true);
            ViewUtils.setVisible(((ActivityBuyAvatarBinding) getVb()).btn50Package, false);
            ViewUtils.setVisible(((ActivityBuyAvatarBinding) getVb()).btn50PackagePro, false);
            ViewUtils.setVisible(((ActivityBuyAvatarBinding) getVb()).ivTop20Off, false);
            ItemAvatarPriceButtonBinding btn50Avatars = ((ActivityBuyAvatarBinding) getVb()).btn50Avatars;
            btn50Avatars.tvAvatarCount.setText(getString(2131886167, fiftyAvatars));
            btn50Avatars.tvStylesCount.setText(getString(2131886189, Integer.valueOf(5)));
            ItemAvatarPriceButtonBinding btn100Avatars = ((ActivityBuyAvatarBinding) getVb()).btn100Avatars;
            btn100Avatars.tvAvatarCount.setText(getString(2131886167, Integer.valueOf(100)));
            btn100Avatars.tvStylesCount.setText(getString(2131886189, Integer.valueOf(10)));
            ItemAvatarPriceButtonBinding btn200Avatars = ((ActivityBuyAvatarBinding) getVb()).btn200Avatars;
            btn200Avatars.tvAvatarCount.setText(getString(2131886167, Integer.valueOf(200)));
            btn200Avatars.tvStylesCount.setText(getString(2131886189, Integer.valueOf(20)));
            int savedCount = selectedAvatarCount;
            if (savedCount != 0 && savedCount != 50) {
                if (savedCount != 100) {
                    if (savedCount != 200) {
                        ConstraintLayout btn = ((ActivityBuyAvatarBinding) getVb()).btn50Avatars.btn;
                        selectAvatarCount(btn);
                    } else {
                        ConstraintLayout btn = ((ActivityBuyAvatarBinding) getVb()).btn200Avatars.btn;
                        selectAvatarCount(btn);
                    }
                } else {
                    ConstraintLayout btn = ((ActivityBuyAvatarBinding) getVb()).btn100Avatars.btn;
                    selectAvatarCount(btn);
                }
            } else {
                ConstraintLayout btn = ((ActivityBuyAvatarBinding) getVb()).btn50Avatars.btn;
                selectAvatarCount(btn);
            }
        }
        int[] colors = {AppUtils2.getColor(2131099790), AppUtils2.getColor(2131099746)};
        float[] positions = {0.0F, 1.0F};
        float textWidth = ((ActivityBuyAvatarBinding) getVb()).tvTitle.getPaint().getTextSize()
                * ((ActivityBuyAvatarBinding) getVb()).tvTitle.getText().length();
        Shader.TileMode mode = Shader.TileMode.CLAMP;
        LinearGradient gradient = new LinearGradient(0.0F, 0.0F, textWidth, 0.0F, colors, positions, mode);
        ((ActivityBuyAvatarBinding) getVb()).tvTitle.getPaint().setShader(gradient);
        ((ActivityBuyAvatarBinding) getVb()).tvTitle.invalidate();
        String termsText = getString(2131886833);
        SpannableString termsSpan = new SpannableString(termsText);
        String privacyText = getString(2131886826);
        SpannableString privacySpan = new SpannableString(privacyText);
        termsSpan.setSpan(new UnderlineSpan(), 0, termsSpan.length(), 0);
        privacySpan.setSpan(new UnderlineSpan(), 0, privacySpan.length(), 0);
        ((ActivityBuyAvatarBinding) getVb()).btnTeamsOfUse.setText(termsSpan);
        ((ActivityBuyAvatarBinding) getVb()).btnPrivacyPolicy.setText(privacySpan);
        updateJoinProText();
        Preferences.Key configKey = AppDataStore.Keys.configValue();
        LifecycleCoroutineScopeImpl scope = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(this);
        AvatarPayObserver payObserver = new AvatarPayObserver(this, null);
        AppDataStore.observeLatest(configKey, scope, payObserver);
        ObservableValue skuFlow = BillingManager.skuFlow;
        SkuChangeHandler skuHandler = new SkuChangeHandler(this, 0);
        skuFlow.observe(this, new ObserverFunctionAdapter(skuHandler));
        View[] views = {((ActivityBuyAvatarBinding) getVb()).ivBack, ((ActivityBuyAvatarBinding) getVb()).btnContinue,
                ((ActivityBuyAvatarBinding) getVb()).btnJoinPro, ((ActivityBuyAvatarBinding) getVb()).btnPrivacyPolicy,
                ((ActivityBuyAvatarBinding) getVb()).btnTeamsOfUse,
                ((ActivityBuyAvatarBinding) getVb()).btn50Avatars.btn,
                ((ActivityBuyAvatarBinding) getVb()).btn100Avatars.btn,
                ((ActivityBuyAvatarBinding) getVb()).btn200Avatars.btn,
                ((ActivityBuyAvatarBinding) getVb()).btn50Package, ((ActivityBuyAvatarBinding) getVb()).btn50PackagePro};
        for (int i = 0; i < 10; i++) {
            View view = views[i];
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
        getOnBackPressedDispatcher().addCallback(this, new BuyAvatarBackCallback(this));
        ((BuyAvatarViewModel) getVm()).loadPlans(true);
        setControlsEnabled(true);
        StyleSelectSheet sheet = avatarCountSheet;
        if (sheet != null) {
            sheet.setCancelable(true);
        }
        final class LoadTaskBlock extends SuspendLambda implements Function2<Object, Object, Object> {
            public BuyAvatarActivity savedActivity;
            public int label;

            public LoadTaskBlock(Continuation<? super LoadTaskBlock> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation create(Object value, Continuation completion) {
                return new LoadTaskBlock(completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                CoroutineScope taskScope = (CoroutineScope) scope;
                return ((LoadTaskBlock) create(taskScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                BuyAvatarActivity activity;
                TaskInfoModel task;
                if (label == 0) {
                    ResultKt.throwOnFailure(result);
                    boolean empty = DependencyProvider.getRemoteRepository().tasks.isEmpty();
                    activity = BuyAvatarActivity.this;
                    if (empty) {
                        AvatarDaoWrapper repository = DependencyProvider.getRemoteRepository();
                        AvatarTaskBean params = activity.avatarParams;
                        if (params == null) {
                            return Unit.INSTANCE;
                        }
                        String uid = params.uid;
                        if (uid == null) {
                            return Unit.INSTANCE;
                        }
                        savedActivity = activity;
                        this.label = 1;
                        result = repository.dao.getTaskByUid(uid, this);
                        if (result == suspended) {
                            return suspended;
                        }
                        task = (TaskInfoModel) result;
                    } else {
                        Iterator<TaskInfoModel> iterator = DependencyProvider.getRemoteRepository().tasks.iterator();
                        Object element;
                        while (true) {
                            if (!iterator.hasNext()) {
                                element = null;
                                break;
                            }
                            element = iterator.next();
                            TaskInfoModel candidate = (TaskInfoModel) element;
                            if (candidate.uid.length() <= 0) {
                                continue;
                            }
                            String candidateUid = candidate.uid;
                            AvatarTaskBean params = activity.avatarParams;
                            if (Intrinsics.areEqual(candidateUid, params != null ? params.uid : null)) {
                                break;
                            }
                        }
                        task = (TaskInfoModel) element;
                    }
                } else {
                    if (label != 1) {
                        if (label != 2) {
                            throw new IllegalStateException(StringDecoder.decode("",
                                    ""));
                        }
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    activity = savedActivity;
                    ResultKt.throwOnFailure(result);
                    task = (TaskInfoModel) result;
                }
                activity.pendingTask = task;
                AppUtils appUtils = AppUtils.INSTANCE;
                savedActivity = null;
                this.label = 2;
                if (appUtils.ensureFirebaseToken(this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadTaskBlock(null));
        if (getIntent().getBooleanExtra(StringDecoder.decode("", ""), false)) {
            uploadAndCreate(true);
            return;
        }
        AvatarTaskBean params = this.avatarParams;
        if (params != null) {
            String stylePackageName = params.stylePackageName;
            if (stylePackageName != null && stylePackageName.length() == 0) {
                AnalyticsUtils.logAvatarFlow(AvatarFlow.Pay);
                return;
            }
        }
        AnalyticsUtils.logAvatarPackageFlow(AvatarPackageFlow.Pay);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.unregister(this);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(StringDecoder.decode("", ""), selectedAvatarCount);
        outState.putBoolean(StringDecoder.decode("", ""), openSubscribeFlow);
        outState.putBoolean(StringDecoder.decode("", ""), openPurchaseFlow);
        outState.putSerializable(StringDecoder.decode("", ""), avatarParams);
        outState.putSerializable(StringDecoder.decode("", ""), StoreCache.observers);
    }

    public static final class Companion {}
}
