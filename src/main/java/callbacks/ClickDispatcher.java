package callbacks;

import app.adapter.GalleryFileAdapter;
import app.adapter.MoreStyleAdapter;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.E_2;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.store.BasePackageBean;
import app.store.StoreStyleBean;
import billing.ProductDetails;
import billing.PurchasesListener;
import app.alledor.store.StoreCache;
import coll.CollectionUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import core.Lazy2;
import core.Unit;
import decode.StringDecoder;
import eventset.EventDispatcher;
import guard.SyncGuard;
import host.ActivityHost;
import immutable.ImmutableArray;
import immutable.ImmutableSequence;
import intrinsics.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import model.ExpressionItem;
import navigation.Navigator;
import navigation.PageRouterState;
import outline.CallOutlines;
import outline.StringOutlines;
import player.Bound;
import player.ExoPlayerHandle;
import player.ItemSet;
import prefs.PreferenceStore;
import quickadapter.ListAdapterBase;
import app.retake.ChooseMoreExpressionFragment;
import runnables.PermissionRequest;
import runnables.ResultTask;
import scheduling.Owner;

import snap.ai.aiart.UserManager;
import snap.ai.aiart.activity.CreateActivity;
import snap.ai.aiart.activity.CreateDelayedTask2;
import snap.ai.aiart.activity.EditeImageActivity;
import snap.ai.aiart.activity.GalleryActivity;
import snap.ai.aiart.databinding.ActivityCreateBinding;
import snap.ai.aiart.databinding.ActivityGalleryBinding;
import snap.ai.aiart.fragment.VideoTaskListFragment;
import snap.ai.aiart.vm.ChristmasDiscountViewModel;
import snap.ai.aiart.vm.CreateViewModel;

import app.appdata.AppDataStore;
import app.appdata.AppState;
import app.appdata.MediaItem;
import tasks.Continuation;
import tasks.Task;
import text.StringUtils2;
import app.toast.ToastUtils;
import trackselection.ChooserParameters;
import trackselection.TrackChooser;
import trackselection.TrackInfo;
import app.ui.BuyCreditsFragment;
import app.ui.CreateStyleFragment;
import app.ui.InsUnlockFragment;
import app.ui.ModeType;
import app.ui.ProStyleDialog;
import app.ui.ShareAppScreen;
import app.utils.AppUtils;
import app.utils.AppUtils2;
import app.utils.NetworkUtils;
import app.utils.PermissionManager;
import videostatus.VideoStatusListener;
import videostatusinfo.VideoStatus;

public final class ClickDispatcher implements TrackChooser.ItemBuilder, SyncGuard.ShareListener, Continuation,
        PurchasesListener, ListAdapterBase.OnItemClickListener2, VideoStatusListener, E_2,
        ActivityResultCallback, EventDispatcher.ImageLoadListener {
    public final int type;
    public final Object target;

    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public Object release() {
        ((Owner) this.target).store.reset();
        return null;
    }

    @Override
    public void bindTo(Object obj) {
        Bound bound = (Bound) this.target;
        ((ExoPlayerHandle.PlayerListener) obj).onBound(bound);
    }

    @Override
    public ImmutableSequence buildItems(int rendererIndex, ItemSet group, int[] support) {
        ChooserParameters parameters = (ChooserParameters) this.target;
        ImmutableArray.Cursor emptyCursor = ImmutableArray.EMPTY_CURSOR;
        ImmutableArray.Builder builder = new ImmutableArray.Builder<>();
        for (int index = 0; index < group.size; index++) {
            builder.add(new TrackInfo(rendererIndex, group, index, parameters, support[index]));
        }
        return builder.build();
    }

    @Override
    public void onActivityResult(Object obj) {
        EditeImageActivity activity = (EditeImageActivity) this.target;
        ActivityResult activityResult = (ActivityResult) obj;
        EditeImageActivity.Companion companion = EditeImageActivity.Companion;
        if (!AppDataStore.INSTANCE.checkFlag()) {
            AtomicReference<String> userId = UserManager.userId;
            if (UserManager.getUserType() == 1) {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    int stateFlag = PageRouterState.stateFlag;
                    androidx.fragment.app.j_2 shareScreen = (ShareAppScreen) CallOutlines.findFragment(
                            "VWUAUz5wJm88dH5yVmcHZSV0CGEXYT5lFigbLhcp", "d59l6K4U",
                            activity.getSupportFragmentManager(), ShareAppScreen.class);
                    if (shareScreen == null || !shareScreen.E0()) {
                        Navigator.navigate(Navigator.INSTANCE, activity, ShareAppScreen.class, null, 2131362939, false, 244);
                    }
                }
                String source = StringDecoder.decode("", "");
                ArrayList eventList = AnalyticsUtils.recentActions;
                AnalyticsUtils.logEvent(AnalyticsEvent.FriendsShare_PV, source);
                return;
            }
        }
    }

    @Override
    public void onItemClick(ListAdapterBase listAdapter, View view, int position) {
        switch (this.type) {
            case 4: {
                CreateStyleFragment createStyleFragment = (CreateStyleFragment) this.target;
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
                MoreStyleAdapter createStyleAdapter = createStyleFragment.adapter;
                if (createStyleAdapter == null || position != createStyleAdapter.selectedPosition) {
                    NetworkUtils networkUtils = NetworkUtils.INSTANCE;
                    ActivityHost hostActivity = createStyleFragment.getHostActivity();
                    if (!NetworkUtils.checkInternetConnection(hostActivity)) {
                        ToastUtils.show(2131886643);
                    } else {
                        FragmentActivity createActivity = createStyleFragment.L();
                        Intrinsics.checkNotNull(createActivity,
                                StringDecoder.decode("",
                                ""));
                        if (((CreateActivity) createActivity).isBusy) {
                            ToastUtils.show(2131886951);
                        } else {
                            FragmentActivity delayedActivity = createStyleFragment.L();
                            CreateActivity delayedHost = delayedActivity instanceof CreateActivity
                                    ? (CreateActivity) delayedActivity : null;
                            if (delayedHost != null) {
                                ((ActivityCreateBinding) delayedHost.getVb()).getRoot()
                                        .postDelayed(new CreateDelayedTask2(delayedHost, 0), 100L);
                            }
                            AppState.initialized = false;
                            createStyleFragment.savedScrollPosition = position;
                            ListAdapterBase adapter = createStyleFragment.adapter;
                            createStyleFragment.selectedStyle = adapter != null ? (StoreStyleBean) adapter.getItem(position) : null;
                            FragmentActivity changedActivity = createStyleFragment.L();
                            CreateActivity changedHost = changedActivity instanceof CreateActivity
                                    ? (CreateActivity) changedActivity : null;
                            if (changedHost != null) {
                                changedHost.hasChanged = false;
                            }
                            StoreStyleBean selectedStyle = createStyleFragment.selectedStyle;
                            Integer num = selectedStyle != null ? selectedStyle.styleType : null;
                            String str;
                            if (num == null || num.intValue() != 3) {
                                BasePackageBean basePackageBean = createStyleFragment.selectedStyle;
                                String encoded;
                                String key;
                                if (basePackageBean != null && basePackageBean.isActiveTypeTwo()) {
                                    encoded = "BmEpbw==";
                                    key = "J9HGBZAC";
                                } else {
                                    encoded = "YXQNbGU=";
                                    key = "ioKdg044";
                                }
                                str = StringDecoder.decode(encoded, key);
                            } else {
                                str = StringDecoder.decode("", "");
                            }
                            ArrayList eventList = AnalyticsUtils.recentActions;
                            AppDataStore appDataStore = AppDataStore.INSTANCE;
                            AnalyticsEvent tryMoreEvent = appDataStore.checkFlag()
                                    ? AnalyticsEvent.StyleTrymore_ProClick : AnalyticsEvent.StyleTrymore_Click;
                            StoreStyleBean selectedStyle2 = createStyleFragment.selectedStyle;
                            AnalyticsUtils.logEvent(tryMoreEvent, str + "_" + (selectedStyle2 != null ? selectedStyle2.styleId : null));
                            AnalyticsUtils.logEvent(appDataStore.checkFlag() ? AnalyticsEvent.ResultPageClick_Pro : AnalyticsEvent.ResultPageClick,
                                    StringDecoder.decode("", ""));
                            boolean isPro = appDataStore.checkFlag();
                            AnalyticsUtils.logStyleClick(createStyleFragment.selectedStyle, isPro);
                            FragmentActivity c_2 = createStyleFragment.L();
                            Intrinsics.checkNotNull(c_2,
                                    StringDecoder.decode("",
                                    ""));
                            ((CreateActivity) c_2).isClickRecreate = false;
                            String appPackage = AppUtils2.appPackageName;
                            AppUtils2.checkSpecialCountry();
                            FragmentActivity c_22 = createStyleFragment.L();
                            Intrinsics.checkNotNull(c_22,
                                    StringDecoder.decode("",
                                    ""));
                            CreateActivity c_23 = (CreateActivity) c_22;
                            ListAdapterBase adapter2 = createStyleFragment.adapter;
                            if (CreateActivity.checkCanUse(c_23, adapter2 != null ? (StoreStyleBean) adapter2.getItem(position) : null, null, 2)) {
                                FragmentActivity styleActivity = createStyleFragment.L();
                                CreateActivity styleHost = styleActivity instanceof CreateActivity
                                        ? (CreateActivity) styleActivity : null;
                                if (styleHost != null) {
                                    styleHost.setCurrentStyle(createStyleFragment.selectedStyle);
                                }
                                FragmentActivity pageActivity = createStyleFragment.L();
                                CreateActivity pageHost = pageActivity instanceof CreateActivity
                                        ? (CreateActivity) pageActivity : null;
                                if (pageHost != null) {
                                    pageHost.pageSize = 20;
                                }
                            } else {
                                Lazy2 keyStore = AppDataStore.Keys.KEY_STORE;
                                String country = AppDataStore.getString(AppDataStore.Keys.countryKey(), null);
                                if (country == null) {
                                    country = "";
                                }
                                String locale = AppDataStore.getString(AppDataStore.Keys.localeKey(), null);
                                if (locale == null) {
                                    locale = "";
                                }
                                BasePackageBean basePackageBean2 = createStyleFragment.selectedStyle;
                                boolean plusMatched;
                                if (basePackageBean2 == null || basePackageBean2.isActiveTypeFour()) {
                                    BasePackageBean basePackageBean3 = createStyleFragment.selectedStyle;
                                    if (basePackageBean3 != null && basePackageBean3.isActiveTypeFour()) {
                                        StoreStyleBean selectedStyle3 = createStyleFragment.selectedStyle;
                                        plusMatched = StringOutlines.containsBoth("+",
                                                selectedStyle3 != null ? selectedStyle3.styleId : null, "+", country, false);
                                    } else {
                                        plusMatched = false;
                                    }
                                } else {
                                    plusMatched = true;
                                }
                                StoreStyleBean selectedStyle4 = createStyleFragment.selectedStyle;
                                String selectedId = selectedStyle4 != null ? selectedStyle4.styleId : null;
                                BasePackageBean zeroCheck;
                                BasePackageBean twoCheck;
                                boolean needPro = selectedId != null && selectedId.length() != 0
                                        && (zeroCheck = createStyleFragment.selectedStyle) != null && !zeroCheck.isActiveTypeZero()
                                        && (twoCheck = createStyleFragment.selectedStyle) != null && !twoCheck.isActiveTypeTwo()
                                        && plusMatched && !appDataStore.checkFlag();
                                StoreStyleBean selectedStyle5 = createStyleFragment.selectedStyle;
                                boolean needInsUnlock;
                                if (selectedStyle5 != null ? selectedStyle5.normalizeFollowIns().equals(Boolean.TRUE) : false) {
                                    StoreStyleBean selectedStyle6 = createStyleFragment.selectedStyle;
                                    String styleName = selectedStyle6 != null ? selectedStyle6.styleName : null;
                                    if (styleName == null) {
                                        styleName = "";
                                    }
                                    needInsUnlock = !StringUtils2.contains(locale, styleName, false) && AppUtils.initialized
                                            && !appDataStore.checkFlag();
                                } else {
                                    needInsUnlock = false;
                                }
                                if (needPro) {
                                    StoreStyleBean selectedStyle7 = createStyleFragment.selectedStyle;
                                    if (selectedStyle7 != null) {
                                        String thumbnailUrl = selectedStyle7.thumbnailUrl;
                                        if (thumbnailUrl != null && StringUtils2.isNotBlank(thumbnailUrl)) {
                                            String prefix = "";
                                            if (AppUtils2.checkSpecialCountry()) {
                                                prefix = StringDecoder.decode("", "");
                                            }
                                            StoreStyleBean selectedStyle8 = createStyleFragment.selectedStyle;
                                            Integer styleType = selectedStyle8 != null ? selectedStyle8.styleType : null;
                                            String source;
                                            if (styleType == null || styleType.intValue() != 3) {
                                                BasePackageBean basePackageBean4 = createStyleFragment.selectedStyle;
                                                String encoded;
                                                String key;
                                                if (basePackageBean4 != null && basePackageBean4.isActiveTypeTwo()) {
                                                    encoded = "YnIbTipubw==";
                                                    key = "pIr9acn5";
                                                } else {
                                                    encoded = "M3I8UwJ5JmU=";
                                                    key = "BZ1IpiYj";
                                                }
                                                source = StringDecoder.decode(encoded, key);
                                            } else {
                                                source = StringDecoder.decode("", "");
                                            }
                                            Context context = createStyleFragment.a1();
                                            StoreStyleBean selectedStyle9 = createStyleFragment.selectedStyle;
                                            AppUtils2.openProActivity(context,
                                                    prefix + source + "_" + (selectedStyle9 != null ? selectedStyle9.styleId : null));
                                            createStyleFragment.Z0().overridePendingTransition(2130772027, 2130772018);
                                            FragmentActivity styleActivity = createStyleFragment.L();
                                            CreateActivity styleHost = styleActivity instanceof CreateActivity
                                                    ? (CreateActivity) styleActivity : null;
                                            if (styleHost != null) {
                                                styleHost.setCurrentStyle(createStyleFragment.selectedStyle);
                                            }
                                            FragmentActivity pageActivity = createStyleFragment.L();
                                            CreateActivity pageHost = pageActivity instanceof CreateActivity
                                                    ? (CreateActivity) pageActivity : null;
                                            if (pageHost != null) {
                                                pageHost.pageSize = 20;
                                            }
                                        } else {
                                            StoreStyleBean dialogStyle = createStyleFragment.selectedStyle;
                                            Intrinsics.checkNotNull(dialogStyle);
                                            ProStyleDialog proStyleDialog = new ProStyleDialog();
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable(StringDecoder.decode("", ""), dialogStyle);
                                            proStyleDialog.e1(bundle);
                                            proStyleDialog.m1(createStyleFragment.U(),
                                                    StringDecoder.decode("", ""));
                                        }
                                    }
                                } else if (needInsUnlock) {
                                    ActivityHost unlockActivity = createStyleFragment.getHostActivity();
                                    CreateActivity unlockHost = unlockActivity instanceof CreateActivity
                                            ? (CreateActivity) unlockActivity : null;
                                    if (unlockHost != null) {
                                        StoreStyleBean selectedStyle10 = createStyleFragment.selectedStyle;
                                        String chatText = "";
                                        if (selectedStyle10 != null) {
                                            String styleName = selectedStyle10.styleName;
                                            if (styleName != null) {
                                                chatText = styleName;
                                            }
                                        }
                                        unlockHost.chatText = chatText;
                                        Navigator navigator = Navigator.INSTANCE;
                                        Bundle bundle2 = new Bundle();
                                        bundle2.putSerializable(StringDecoder.decode("", ""), selectedStyle10);
                                        Unit unit = Unit.INSTANCE;
                                        androidx.fragment.app.j_2 unlockFragment = Navigator.navigate(navigator, unlockHost,
                                                InsUnlockFragment.class, bundle2, 2131362367, false, 240);
                                        StringDecoder.decode("",
                                                "");
                                        ((InsUnlockFragment) unlockFragment).retryListener = unlockHost;
                                    }
                                } else {
                                    ActivityHost selectActivity = createStyleFragment.getHostActivity();
                                    CreateActivity selectHost = selectActivity instanceof CreateActivity
                                            ? (CreateActivity) selectActivity : null;
                                    if (selectHost != null) {
                                        selectHost.selectItem(createStyleFragment.selectedStyle, true);
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 8: {
                GalleryActivity activity2 = (GalleryActivity) this.target;
                int defaultFlag = GalleryActivity.DEFAULT_FLAG;
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
                ListAdapterBase adapter3 = activity2.gridAdapter;
                if (adapter3 == null) {
                    Intrinsics.throwUninitialized(StringDecoder.decode("", ""));
                    throw null;
                }
                MediaItem mediaItem = (MediaItem) adapter3.getItem(position);
                if (mediaItem != null) {
                    GalleryFileAdapter galleryFileAdapter = activity2.gridAdapter;
                    if (galleryFileAdapter == null) {
                        Intrinsics.throwUninitialized(StringDecoder.decode("", ""));
                        throw null;
                    }
                    if (galleryFileAdapter.selectedPaths.contains(mediaItem.path)) {
                        ToastUtils.showText(activity2.getString(2131886684));
                    } else if (activity2.selectPageMode) {
                        if (position != 0) {
                            activity2.onPhotoClicked(mediaItem);
                        }
                    } else {
                        int spanCount = activity2.spanCount;
                        int maxSelectCount = activity2.maxSelectCount;
                        if (mediaItem.isAnimated()) {
                            ArrayList eventList = AnalyticsUtils.recentActions;
                            AnalyticsUtils.logEvent(AnalyticsEvent.AvatarPhoto_Click, StringDecoder.decode("", ""));
                            try {
                                if (StoreCache.providers.size() >= maxSelectCount) {
                                    ToastUtils.showText(activity2.getString(2131886938));
                                } else {
                                    activity2.pickLauncher.a("");
                                }
                            } catch (Exception exception) {
                                String appPackage = AppUtils2.appPackageName;
                                AppUtils2.logException(exception);
                            }
                        } else if (mediaItem.kind == 5) {
                            String[] storagePermissions = PermissionManager.STORAGE_PERMISSIONS;
                            if (PermissionManager.PermissionChecks.hasPartialMediaPermission(activity2)) {
                                activity2.permissionHelper.request(new PermissionRequest(activity2, 2));
                            }
                        } else {
                            ArrayList<MediaItem> providers = StoreCache.providers;
                            if (providers.contains(mediaItem) && providers.size() <= maxSelectCount) {
                                int indexOf = providers.indexOf(mediaItem);
                                providers.remove(mediaItem);
                                RecyclerView.Adapter selectedObj = activity2.gridAdapter;
                                if (selectedObj == null) {
                                    Intrinsics.throwUninitialized(StringDecoder.decode("", ""));
                                    throw null;
                                }
                                selectedObj.notifyItemChanged(position, StringDecoder.decode("", ""));
                                RecyclerView.Adapter selectedAdapter = activity2.selectedAdapter;
                                if (selectedAdapter != null) {
                                    selectedAdapter.notifyItemRemoved(indexOf);
                                }
                                ListAdapterBase gridAdapter = activity2.gridAdapter;
                                if (gridAdapter == null) {
                                    Intrinsics.throwUninitialized(StringDecoder.decode("", ""));
                                    throw null;
                                }
                                int itemCount = gridAdapter.getItemCount();
                                for (int index = 1; index <= itemCount; index++) {
                                    ArrayList<MediaItem> arrayList = StoreCache.providers;
                                    ListAdapterBase adapter4 = activity2.gridAdapter;
                                    if (adapter4 == null) {
                                        Intrinsics.throwUninitialized(StringDecoder.decode("", ""));
                                        throw null;
                                    }
                                    if (CollectionUtils.containsItem(arrayList, adapter4.getItem(index))) {
                                        RecyclerView.Adapter adapter5 = activity2.gridAdapter;
                                        if (adapter5 == null) {
                                            Intrinsics.throwUninitialized(StringDecoder.decode("", ""));
                                            throw null;
                                        }
                                        adapter5.notifyItemChanged(index, StringDecoder.decode("", ""));
                                    }
                                }
                            } else if (providers.size() >= maxSelectCount) {
                                ToastUtils.showText(activity2.getString(2131886938));
                            } else {
                                providers.add(mediaItem);
                                RecyclerView.Adapter adapter6 = activity2.gridAdapter;
                                if (adapter6 == null) {
                                    Intrinsics.throwUninitialized(StringDecoder.decode("", ""));
                                    throw null;
                                }
                                adapter6.notifyItemChanged(position, StringDecoder.decode("", ""));
                                RecyclerView.Adapter adapter7 = activity2.selectedAdapter;
                                if (adapter7 != null) {
                                    adapter7.notifyItemInserted(providers.size() - 1);
                                }
                                ListAdapterBase listAdapterSelected = activity2.selectedAdapter;
                                if (listAdapterSelected != null) {
                                    int itemCount = listAdapterSelected.getItemCount();
                                    RecyclerView.LayoutManager layoutManager = ((ActivityGalleryBinding) activity2.getVb()).rvSelectedPhotos
                                            .getLayoutManager();
                                    if (layoutManager != null) {
                                        layoutManager.smoothScrollToPosition(((ActivityGalleryBinding) activity2.getVb()).rvSelectedPhotos,
                                                null, itemCount - 1);
                                    }
                                }
                            }
                        }
                        ArrayList<MediaItem> providers5 = StoreCache.providers;
                        if (providers5.size() >= spanCount) {
                            View btnNext = ((ActivityGalleryBinding) activity2.getVb()).btnNext;
                            String appPackage2 = AppUtils2.appPackageName;
                            btnNext.setBackground(AppUtils2.getDrawable(2131230934));
                            ((ActivityGalleryBinding) activity2.getVb()).btnNext.setEnabled(true);
                        } else {
                            View btnNext = ((ActivityGalleryBinding) activity2.getVb()).btnNext;
                            String appPackage2 = AppUtils2.appPackageName;
                            btnNext.setBackground(AppUtils2.getDrawable(2131230936));
                            ((ActivityGalleryBinding) activity2.getVb()).btnNext.setEnabled(false);
                        }
                        if (!providers5.isEmpty()) {
                            BottomSheetBehavior<View> bottomSheetBehavior = activity2.bottomSheetBehavior;
                            if (bottomSheetBehavior == null) {
                                Intrinsics.throwUninitialized(StringDecoder.decode("", ""));
                                throw null;
                            }
                            bottomSheetBehavior.D(3);
                        } else {
                            BottomSheetBehavior<View> bottomSheetBehavior2 = activity2.bottomSheetBehavior;
                            if (bottomSheetBehavior2 == null) {
                                Intrinsics.throwUninitialized(StringDecoder.decode("", ""));
                                throw null;
                            }
                            bottomSheetBehavior2.D(5);
                        }
                        ((ActivityGalleryBinding) activity2.getVb()).tvSelectedPhotosTitle
                                .setText(activity2.getString(2131886175, Integer.valueOf(spanCount), Integer.valueOf(maxSelectCount),
                                Integer.valueOf(providers5.size())));
                        ((ActivityGalleryBinding) activity2.getVb()).btnNext
                                .setText(activity2.getString(2131886198, Integer.valueOf(providers5.size())));
                    }
                }
                return;
            }
            default: {
                ChooseMoreExpressionFragment chooseMoreExpressionFragment = (ChooseMoreExpressionFragment) this.target;
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
                for (ExpressionItem expressionItem : (ArrayList<ExpressionItem>) chooseMoreExpressionFragment.items) {
                    expressionItem.selected = position == chooseMoreExpressionFragment.items.indexOf(expressionItem);
                }
                int selectedIndex = chooseMoreExpressionFragment.selectedIndex;
                if (selectedIndex != -1) {
                    RecyclerView.Adapter previousAdapter = chooseMoreExpressionFragment.adapter;
                    if (previousAdapter != null) {
                        previousAdapter.notifyItemChanged(selectedIndex, StringDecoder.decode("", ""));
                    }
                }
                RecyclerView.Adapter expressionAdapter = chooseMoreExpressionFragment.adapter;
                if (expressionAdapter != null) {
                    expressionAdapter.notifyItemChanged(position, StringDecoder.decode("", ""));
                }
                chooseMoreExpressionFragment.selectedIndex = position;
                chooseMoreExpressionFragment.updateRetakeState();
                return;
            }
        }
    }

    @Override
    public void onVideoStatusChanged(VideoStatus status) {
        VideoTaskListFragment videoTaskListFragment = (VideoTaskListFragment) this.target;
        Intrinsics.checkNotNullParameter(status, StringDecoder.decode("", ""));
        if (status.visible) {
            int height = status.height;
            if (height > 0) {
                View view = videoTaskListFragment.topSpaceView;
                if (view != null) {
                    view.getLayoutParams().height = height;
                    view.requestLayout();
                }
                AppDataStore appDataStore = AppDataStore.INSTANCE;
                Lazy2 keyStore = AppDataStore.Keys.KEY_STORE;
                PreferenceStore.Key configValue = AppDataStore.Keys.configValue();
                CallOutlines.putInt(status.height, appDataStore, configValue);
                return;
            }
        }
        AppDataStore appDataStore2 = AppDataStore.INSTANCE;
        Lazy2 keyStore2 = AppDataStore.Keys.KEY_STORE;
        CallOutlines.putInt(0, appDataStore2, AppDataStore.Keys.configValue());
    }

    @Override
    public void onPurchasesUpdated(com.android.billingclient.api.a_2 result, List purchases) {
        ChristmasDiscountViewModel viewModel = (ChristmasDiscountViewModel) this.target;
        Intrinsics.checkNotNullParameter(result, "result");
        if (result.a == 0) {
            Iterator iterator = ((Iterable) purchases).iterator();
            Object next;
            do {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                next = iterator.next();
            } while (!Intrinsics.areEqual(((ProductDetails) next).productId, "pro"));
            ProductDetails proProduct = (ProductDetails) next;
            if (proProduct != null) {
                viewModel.loadYearlyPlan(proProduct);
            }
            return;
        }
    }

    @Override
    public void i(Bundle result, String requestKey) {
        CreateActivity createActivity = (CreateActivity) this.target;
        int maxTemplateCount = CreateActivity.MAX_TEMPLATE_COUNT;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        boolean showInsUnlock = result.getBoolean(StringDecoder.decode("", ""), false);
        String modeName = result.getString(StringDecoder.decode("", ""));
        ModeType mode;
        if (modeName != null) {
            mode = ModeType.valueOf(modeName);
        } else {
            mode = null;
        }
        if (showInsUnlock) {
            int modeIndex;
            if (mode == null) {
                modeIndex = -1;
            } else {
                modeIndex = CreateActivity.EnumSwitchMap.modeSwitchMap[mode.ordinal()];
            }
            if (modeIndex == 1 || modeIndex == 2) {
                int stateFlag = PageRouterState.stateFlag;
                androidx.fragment.app.j_2 buyCredits = (BuyCreditsFragment) CallOutlines.findFragment(
                        "A2UCUx1wO28QdC1yO2c-ZSJ0GGEvYSllMCgdLkAp", "q7dvhK4F",
                        createActivity.getSupportFragmentManager(), BuyCreditsFragment.class);
                if (buyCredits != null && buyCredits.E0()) {
                    Navigator navigator = Navigator.INSTANCE;
                    Integer animation = 2130772032;
                    Navigator.dismiss(createActivity, BuyCreditsFragment.class, animation);
                }
                if (createActivity.isClickRecreate) {
                    createActivity.isClickRecreate = true;
                    createActivity.isClickMore = false;
                    createActivity.isClickRetry = false;
                    createActivity.isClickChatEdit = false;
                    createActivity.pendingItem = null;
                    if (!CreateActivity.checkCanUse(createActivity, ((CreateViewModel) createActivity.getVm()).getCurrentStyle(),
                            new ResultTask(createActivity, 3), 4)) {
                        createActivity.setHighQuality(((CreateViewModel) createActivity.getVm()).getCurrentStyle().findLastCompleteItem());
                        return;
                    }
                } else {
                    if (createActivity.isClickChatEdit) {
                        createActivity.startGeneration();
                        return;
                    }
                    StoreStyleBean item = createActivity.pendingItem;
                    if (item != null) {
                        createActivity.selectItem(item, true);
                    }
                }
            }
        }
    }

    @Override
    public Object then(Task task) {
        ((CountDownLatch) this.target).countDown();
        return null;
    }
}
