package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import java.io.Serializable;
import java.util.ArrayList;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.adapter.ResultCallback;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.model.StyleCategory;
import navigation.Navigator;
import app.store.StoreStyleBean;
import app.toast.ToastUtils;
import app.utils.AppUtils;
import app.utils.AppUtils2;
import app.utils.NetworkUtils;
import app.utils.PermissionManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import snap.ai.aiart.activity.MainActivity;

public final class ChooserItemClickListener implements ResultCallback {
    public final MainPortraitFragment fragment;

    public ChooserItemClickListener(MainPortraitFragment mainPortraitFragment) {
        this.fragment = mainPortraitFragment;
    }

    @Override
    public final void onResult(Object anyData, StyleCategory rsStyleCategory) {
        MainPortraitFragment portraitFragment = this.fragment;
        ArrayList<StyleCategory> rsStyleCategoryList = portraitFragment.avatarList;
        strings.StringDecoder.d("", "");
        Intrinsics.checkNotNullParameter(rsStyleCategory, strings.StringDecoder.d("", ""));
        if (anyData instanceof StoreStyleBean) {
            if (!NetworkUtils.checkInternetConnection(portraitFragment.getHostActivity())) {
                ToastUtils.show(2131886643);
                return;
            }
            int type = rsStyleCategory.type;
            boolean activeIns = true;
            if (type == 6) {
                for (StyleCategory styleCategory : rsStyleCategoryList) {
                    StoreStyleBean styleBean = (StoreStyleBean) anyData;
                    if (styleBean.getLocalizedTitle().equals(styleCategory.getTitle())) {
                        AnalyticsUtils.logEvent(AppDataStore.INSTANCE.checkFlag() ? AnalyticsEvent.PortraitPageClick_Pro : AnalyticsEvent.PortraitPageClick,
                                "Group_".concat(styleBean.getLocalizedTitle()));
                        portraitFragment.openEffectList(rsStyleCategoryList.indexOf(styleCategory), true);
                        return;
                    }
                }
            } else {
                AppDataStore appDataStore = AppDataStore.INSTANCE;
                String unlockedIds = AppDataStore.getStringOrNull(appDataStore, AppDataStore.Keys.unlockedStyleIds());
                String prefix = "";
                if (unlockedIds == null) {
                    unlockedIds = "";
                }
                String instagramId = AppDataStore.getString(AppDataStore.Keys.usedStyleNames(), null);
                if (instagramId == null) {
                    instagramId = "";
                }
                StoreStyleBean styleBean = (StoreStyleBean) anyData;
                boolean isLocked = !styleBean.isActiveTypeZero()
                        && (!styleBean.isActiveTypeFour() || styleBean.isActiveTypeFour() && !Intrinsics.areEqual(styleBean.styleId, "")
                                && strings.StringUtils.matchesCombinedName("+", styleBean.styleId, "+", unlockedIds, false))
                        && !appDataStore.checkFlag();
                if (styleBean.normalizeFollowIns()) {
                    String ins = styleBean.styleName;
                    Intrinsics.checkNotNullExpressionValue(ins, strings.StringDecoder.d("", ""));
                    if (StringsKt.contains(instagramId, ins, false) || !AppUtils.initialized || appDataStore.checkFlag()) {
                        activeIns = false;
                    }
                } else {
                    activeIns = false;
                }
                if (isLocked) {
                    if (AppUtils2.checkSpecialCountry()) {
                        prefix = strings.StringDecoder.d("", "");
                    }
                    String targetType = styleBean.activeType == 3 ? strings.StringDecoder.d("", "") : styleBean.isActiveTypeTwo() ? strings.StringDecoder.d("", "") : strings.StringDecoder.d("", "");
                    AppUtils2.openProActivity(portraitFragment.requireContext(), strings.StringUtils.concat(prefix, targetType, "_", styleBean.styleId));
                    portraitFragment.requireActivity().overridePendingTransition(2130772027, 2130772018);
                    return;
                }
                if (activeIns) {
                    portraitFragment.savedAvatarId = styleBean.styleName;
                    Navigator navigator = Navigator.INSTANCE;
                    FragmentActivity hostActivity = portraitFragment.getActivity();
                    Intrinsics.checkNotNull(hostActivity, strings.StringDecoder.d("", ""));
                    MainActivity activity = (MainActivity) hostActivity;
                    Bundle args = new Bundle();
                    args.putSerializable(strings.StringDecoder.d("", ""), (Serializable) anyData);
                    Fragment navigateTo = Navigator.showFragment(navigator, activity, InsUnlockFragment.class, args,
                            ((FrameLayout) portraitFragment.requireActivity().findViewById(2131362367)).getId(), false, 240);
                    strings.StringDecoder.d("",
                            "");
                    ((InsUnlockFragment) navigateTo).retryListener = portraitFragment;
                    return;
                }
                Context context = portraitFragment.requireContext();
                strings.StringDecoder.d("", "");
                if (PermissionManager.Companion.hasStoragePermissions(context)) {
                    portraitFragment.openGallery(rsStyleCategory, styleBean);
                    return;
                }
                portraitFragment.eventHelper.request(new GalleryPermissionCallback(portraitFragment, rsStyleCategory, anyData));
            }
        }
    }

    /** Runs once the storage permission is granted after a Portrait style tap: opens the gallery for that style. */
    public static final class GalleryPermissionCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        public final MainPortraitFragment fragment;
        public final StyleCategory category;
        public final Object style;

        public GalleryPermissionCallback(MainPortraitFragment fragment, StyleCategory category, Object style) {
            this.fragment = fragment;
            this.category = category;
            this.style = style;
        }

        @Override
        public kotlin.Unit invoke() {
            fragment.openGallery(category, (StoreStyleBean) style);
            return kotlin.Unit.INSTANCE;
        }
    }
}
