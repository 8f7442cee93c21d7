package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentResultListener;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import adapter.ListAdapterBase;
import agent.AgentPublisher;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import base.LazyValue;
import collections.CollectionsKt;
import components.DependencyContainer;
import components.InstanceFactory;
import components.QualifiedType;
import core.StringDecoder;
import effect.EffectTab;
import app.aitask.ErrorFactory;
import firebase.FirebaseAppInfo;
import format.TextJoiner;
import app.gallery.GalleryContainerFragment;
import app.gallery.TabClickListener;
import internal.Intrinsics;
import app.adapter.TabSwitchListener;
import app.appdata.AppDataStore;
import registry.ControllerConsumer;
import registry.DefaultController;
import snap.ai.alledor.activity.MivoViaActivity;
import snap.ai.alledor.activity.MivoViaCreateActivity;
import snap.ai.alledor.activity.EditeImageActivity;
import snap.ai.alledor.activity.MainActivity;
import snap.ai.alledor.activity.PageClickListener;
import snap.ai.alledor.activity.ResultAvatarActivity;
import snap.ai.alledor.activity.SelectActivity;
import snap.ai.alledor.databinding.LayoutEffectTab2Binding;
import snap.ai.alledor.databinding.LayoutEffectTabBinding;
import snap.ai.alledor.databinding.LayoutGalleryTabBinding;
import snap.ai.alledor.fragment.VideoTaskListFragment;
import app.store.StoreMivoViaBean;
import app.store.StoreStyleBean;
import style.ImageGroup;
import style.StyleCategory;
import app.model.MivoViaTask;
import app.model.TaskInfoModel;
import text.StringUtils2;
import app.toast.ToastUtils;
import app.utils.AppUtils2;
import app.utils.NetworkUtils;
import app.utils.PermissionManager;

public final class ScreenEventHandler
        implements ActivityResultCallback,
        BannerViewPager.OnPageClickListener,
        FragmentResultListener,
        TabLayoutMediator.TabConfigurationStrategy,
        InstanceFactory {

    public final Object owner;

    public final int type;

    public ScreenEventHandler(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onActivityResult(Object obj) {
        LibraryListFragment fragment = (LibraryListFragment) this.owner;
        if (fragment.unlockPending && fragment.rewardEarned) {
            AppDataStore appDataStore = AppDataStore.INSTANCE;
            LazyValue lazyPrefs = AppDataStore.Keys.lazyPrefs;
            String saved = AppDataStore.getSPStringValue(appDataStore, AppDataStore.Keys.unlockedItemsKey());
            if (saved == null) {
                saved = "";
            }
            AppDataStore.setSPValue(AppDataStore.Keys.unlockedItemsKey(), saved + fragment.pendingStyleId + "+");
            ToastUtils.showSuccess();
            ListAdapterBase listAdapterBase = fragment.listAdapter;
            if (listAdapterBase != null) {
                listAdapterBase.submitList(fragment.itemList);
            }
            fragment.pendingStyleId = "";
        }
    }

    @Override
    public Object create(DependencyContainer container) {
        QualifiedType executorType = (QualifiedType) this.owner;
        return new DefaultController(
                container.get(Context.class),
                container.get(FirebaseAppInfo.class).getKey(),
                container.getAll(QualifiedType.of(ControllerConsumer.class)),
                container.getProvider(AgentPublisher.class),
                (Executor) container.getQualified(executorType)
        );
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        int currentType = this.type;
        Object obj = this.owner;
        switch (currentType) {
            case 3:
                GalleryContainerFragment galleryFragment = (GalleryContainerFragment) obj;
                StringDecoder.d("", "");
                LayoutInflater inflater = galleryFragment.X();
                ArrayList tabTitles = galleryFragment.tabTitles;
                LayoutGalleryTabBinding inflate = LayoutGalleryTabBinding.inflate(inflater);
                if (position == 0) {
                    inflate.iconIv.setImageResource(2131231063);
                    inflate.iconIv.setVisibility(0);
                } else {
                    inflate.iconIv.setVisibility(8);
                }
                inflate.selectTv.setText((CharSequence) tabTitles.get(position));
                inflate.unselectTv.setText((CharSequence) tabTitles.get(position));
                tab.setCustomView(inflate.getRoot());
                tab.view.setOnClickListener(new TabClickListener(position, galleryFragment, inflate));
                return;
            case 4:
                MivoViaActivity videoActivity = (MivoViaActivity) obj;
                int videoLaunchMode = MivoViaActivity.launchMode;
                StringDecoder.d("", "");
                LayoutEffectTab2Binding inflate2 = LayoutEffectTab2Binding.inflate(videoActivity.getLayoutInflater());
                ArrayList effectTabs = videoActivity.effectTabs;
                inflate2.selectTv.setText((String) ((EffectTab) effectTabs.get(position)).title.getValue());
                inflate2.unselectTv.setText((String) ((EffectTab) effectTabs.get(position)).title.getValue());
                tab.setCustomView(inflate2.getRoot());
                tab.view.setOnClickListener(new TabSwitchListener(position, 1, videoActivity));
                return;
            default:
                ResultAvatarActivity avatarActivity = (ResultAvatarActivity) obj;
                int avatarLaunchMode = ResultAvatarActivity.launchMode;
                StringDecoder.d("", "");
                LayoutEffectTabBinding inflate3 = LayoutEffectTabBinding.inflate(avatarActivity.getLayoutInflater());
                ArrayList<ImageGroup> resultTabs = avatarActivity.resultTabs;
                inflate3.selectTv.setText(resultTabs.get(position).title);
                inflate3.unselectTv.setText(resultTabs.get(position).title);
                tab.setCustomView(inflate3.getRoot());
                inflate3.getRoot().setOnClickListener(new PageClickListener(avatarActivity, position));
                return;
        }

    }

    @Override
    public void onPageClick(int position) {
        ArrayList categories = ((MainPortraitFragment) this.owner).avatarList;
        ArrayList<Object> bannerItems = ((StyleCategory) categories.get(0)).items;
        AppDataStore appDataStore = AppDataStore.INSTANCE;
        boolean isPro = appDataStore.checkFlag();
        if (position < bannerItems.size()) {
            Object item = bannerItems.get(position);
            if (item instanceof StoreMivoViaBean) {
                StoreMivoViaBean storeMivoViaBean = (StoreMivoViaBean) item;
                if (StringUtils2.isBlank(storeMivoViaBean.videoName)) {
                    return;
                }
                ArrayList pendingEvents = AnalyticsUtils.pendingEvents;
                AnalyticsUtils.logEvent(isPro ? AnalyticsEvent.PortraitPageClick_Pro : AnalyticsEvent.PortraitPageClick, "Banner_" + storeMivoViaBean.videoName);
                if (!NetworkUtils.isConnected(((MainPortraitFragment) this.owner).getHostActivity())) {
                    ToastUtils.showMessage(2131886643);
                    return;
                }
                if (Intrinsics.areEqual(((MainPortraitFragment) this.owner).imageLoadedMap.get(position), Boolean.TRUE)) {
                    int launchMode = MivoViaCreateActivity.launchMode;
                    Context context = ((MainPortraitFragment) this.owner).a1();
                    StringDecoder.d("", "");
                    MivoViaCreateActivity.Launcher.start(context, storeMivoViaBean);
                    return;
                }
                return;
            }
            if (item instanceof StoreStyleBean) {
                StoreStyleBean styleBeanData = (StoreStyleBean) item;
                String sourceStyleCategory = styleBeanData.sourceCategory;
                if (((styleBeanData.styleName == null) || StringUtils2.isBlank(styleBeanData.styleName)) && (sourceStyleCategory == null || StringUtils2.isBlank(sourceStyleCategory))) {
                    return;
                }
                ArrayList pendingEvents = AnalyticsUtils.pendingEvents;
                AnalyticsUtils.logEvent(isPro ? AnalyticsEvent.PortraitPageClick_Pro : AnalyticsEvent.PortraitPageClick, "Banner_" + styleBeanData.styleName);
                AnalyticsUtils.logStyleClick(styleBeanData, isPro);
                if (!NetworkUtils.isConnected(((MainPortraitFragment) this.owner).getHostActivity())) {
                    ToastUtils.showMessage(2131886643);
                    return;
                }
                if (Intrinsics.areEqual(((MainPortraitFragment) this.owner).imageLoadedMap.get(position), Boolean.TRUE)) {
                    switch (styleBeanData.actionType) {
                        case 2:
                            TaskInfoModel taskInfoModel = ((MainPortraitFragment) this.owner).styleSource;
                            if (taskInfoModel != null) {
                                int status = taskInfoModel.status;
                                if (status != 1 && status != 3) {
                                    FragmentActivity mainActivity = ((MainPortraitFragment) this.owner).L();
                                    ((MainActivity) mainActivity).currentTab = 0;
                                    FragmentActivity mainActivity2 = ((MainPortraitFragment) this.owner).L();
                                    ((MainActivity) mainActivity2).switchPage();
                                    return;
                                }
                            }
                            Intent intent2 = new Intent(((MainPortraitFragment) this.owner).a1(), SelectActivity.class);
                            intent2.putExtra(StringDecoder.d("", ""), StringDecoder.d("", ""));
                            ((MainPortraitFragment) this.owner).f1(intent2);
                            Activity hostActivity = ((MainPortraitFragment) this.owner).L();
                            if (hostActivity != null) {
                                hostActivity.finish();
                                break;
                            }
                            break;
                        case 4:
                            ((MainPortraitFragment) this.owner).f1(new Intent(((MainPortraitFragment) this.owner).a1(), MivoViaActivity.class));
                            break;
                        case 6:
                            EditeImageActivity.Launcher launcher = EditeImageActivity.launcher;
                            Context editContext = ((MainPortraitFragment) this.owner).a1();
                            StringDecoder.d("", "");
                            EditeImageActivity.Launcher.start(editContext, null, 14);
                            break;
                        default:
                            if (!StringUtils2.isBlank(sourceStyleCategory)) {
                                // Switch to the tab of the banner's category (one before its position in the list)
                                Iterator iterator = ((MainPortraitFragment) this.owner).avatarList.iterator();
                                int index = 0;
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        index = -1;
                                        break;
                                    }
                                    if (((StyleCategory) iterator.next()).getCategoryId().equals(sourceStyleCategory)) {
                                        break;
                                    }
                                    index++;
                                }
                                int tabIndex = index - 1;
                                ((MainPortraitFragment) this.owner).selectTab(tabIndex < 0 ? 0 : tabIndex, false);
                                return;
                            }
                            LazyValue lazyPrefs = AppDataStore.Keys.lazyPrefs;
                            String storedStyles = AppDataStore.getStringValue(AppDataStore.Keys.unlockedStylesKey(), null);
                            String categoryId = storedStyles == null ? "" : storedStyles;
                            if (!styleBeanData.isFree() && (!styleBeanData.isLockable()
                                    || styleBeanData.isLockable() && !Intrinsics.areEqual(styleBeanData.styleName, "") && ErrorFactory.containsEntry("+", styleBeanData.styleName, "+", categoryId, false))
                                    && !appDataStore.checkFlag()) {
                                String packageName = AppUtils2.appPackageName;
                                boolean usePrefix = AppUtils2.usePrefixedSource();
                                String prefix = usePrefix ? StringDecoder.d("", "") : "";
                                String suffix = styleBeanData.lockType == 3 ? StringDecoder.d("", "") : styleBeanData.isLimited() ? StringDecoder.d("", "") : StringDecoder.d("", "");
                                String url = TextJoiner.concat(prefix, suffix, "_", styleBeanData.styleName);
                                AppUtils2.openProPage(((MainPortraitFragment) this.owner).a1(), url);
                                ((MainPortraitFragment) this.owner).Z0().overridePendingTransition(2130772027, 2130772018);
                                return;
                            }
                            String[] permissions = PermissionManager.STORAGE_PERMISSIONS;
                            Context permissionContext = ((MainPortraitFragment) this.owner).a1();
                            StringDecoder.d("", "");
                            if (PermissionManager.PermissionChecks.hasPermissions(permissionContext)) {
                                ((MainPortraitFragment) this.owner).openStyle(null, styleBeanData);
                                return;
                            }
                            ((MainPortraitFragment) this.owner).permissionLauncher.launch(new ResultCallback((MainPortraitFragment) this.owner, item));
                            return;
                    }
                }
            }
        }
    }

    @Override
    public void i(Bundle bundle, String str) {
        switch (this.type) {
            case 2:
                VideoTaskListFragment videoTaskListFragment = (VideoTaskListFragment) this.owner;
                StringDecoder.d("", "");
                StringDecoder.d("", "");
                String string = bundle.getString(StringDecoder.d("", ""));
                int progress = bundle.getInt(StringDecoder.d("", ""));
                ListAdapterBase listAdapterBase = videoTaskListFragment.taskAdapter;
                if (listAdapterBase != null) {
                    List list = listAdapterBase.items;
                    if (list != null) {
                        int index = 0;
                        for (Object next : list) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            MivoViaTask mivoViaTask = (MivoViaTask) next;
                            if (Intrinsics.areEqual(mivoViaTask.taskId, string)) {
                                mivoViaTask.progress = progress;
                                listAdapterBase.notifyItemChanged(index);
                            }
                            index = nextIndex;
                        }
                    }
                    return;
                }
                return;
            default:
                EditeImageActivity activity = (EditeImageActivity) this.owner;
                EditeImageActivity.Launcher launcher = EditeImageActivity.launcher;
                StringDecoder.d("", "");
                StringDecoder.d("", "");
                boolean success = bundle.getBoolean(StringDecoder.d("", ""), false);
                String modeName = bundle.getString(StringDecoder.d("", ""));
                ModeType modeType = modeName != null ? ModeType.valueOf(modeName) : null;
                if (success && modeType == ModeType.RELOAD) {
                    activity.refresh(true);
                    return;
                }
                return;
        }
    }
}
