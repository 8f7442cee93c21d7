package app.ui;

import snap.ai.alledor.fragment.MainStyleFragment;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import java.io.Serializable;

import app.appdata.AppDataStore;
import androidx.appcompat.app.AppCompatActivity;
import app.adapter.ResultCallback;
import strings.StringDecoder;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import navigation.Navigator;
import snap.ai.aiart.R;
import snap.ai.aiart.activity.MivoViaCreateActivity;
import snap.ai.aiart.activity.MainActivity;
import app.store.StoreMivoViaBean;
import app.store.StoreStyleBean;
import kotlin.text.StringsKt;
import app.model.StyleCategory;
import strings.StringUtils;
import app.toast.ToastUtils;
import app.utils.AppUtils;
import app.utils.AppUtils2;
import app.utils.NetworkUtils;
import androidx.fragment.app.Fragment;

public final class ResultDispatcher implements ResultCallback {
    public final MainStyleFragment fragment;

    public ResultDispatcher(MainStyleFragment mainStyleFragment) {
        this.fragment = mainStyleFragment;
    }

    @Override // app.adapter.ResultCallback
    public final void onResult(Object obj, StyleCategory styleCategory) {
        StringDecoder.decode("", "");
        Intrinsics.checkNotNullParameter(styleCategory, StringDecoder.decode("", ""));
        NetworkUtils networkUtils = NetworkUtils.INSTANCE;
        MainStyleFragment mainStyleFragment = this.fragment;
        AppCompatActivity activityHost = mainStyleFragment.getHostActivity();
        networkUtils.getClass();
        if (!NetworkUtils.checkInternetConnection(activityHost)) {
            ToastUtils.show(R.string.no_network_tips);
            return;
        }
        if (obj instanceof StoreMivoViaBean) {
            StoreMivoViaBean storeMivoViaBean = (StoreMivoViaBean) obj;
            if (storeMivoViaBean.styleName.length() != 0) {
                Context context = mainStyleFragment.requireContext();
                StringDecoder.decode("", "");
                MivoViaCreateActivity.Companion.start(context, storeMivoViaBean);
                return;
            }
        } else if (obj instanceof StoreStyleBean) {
            AppDataStore appDataStore = AppDataStore.INSTANCE;
            Lazy keysLazy = AppDataStore.Keys.keysLazy;
            String freeStyleIds = AppDataStore.getStringOrNull(appDataStore, AppDataStore.Keys.freeStyleIdsKey());
            String prefix = "";
            if (freeStyleIds == null) {
                freeStyleIds = "";
            }
            String unlockedStyles = AppDataStore.getString(AppDataStore.Keys.unlockedStylesKey(), null);
            if (unlockedStyles == null) {
                unlockedStyles = "";
            }
            StoreStyleBean storeStyleBean = (StoreStyleBean) obj;
            boolean isFree = storeStyleBean.isFree();
            boolean isUnlocked = storeStyleBean.isUnlocked();
            // Set when the style has to be unlocked by following on Instagram.
            boolean needsInsUnlock = true;
            // Pro is required unless the style is unlocked, or it is limited-free and not listed, or the flag is set.
            boolean needsPro = !isUnlocked && (!storeStyleBean.isLimitedFree() || storeStyleBean.isLimitedFree() && !Intrinsics.areEqual(storeStyleBean.styleId, "") && StringsKt.contains(freeStyleIds, "+" + storeStyleBean.styleId + "+", false)) && !appDataStore.checkFlag();
            if (storeStyleBean.normalizeFollowIns()) {
                String styleName = storeStyleBean.styleName;
                Intrinsics.checkNotNullExpressionValue(styleName, StringDecoder.decode("", ""));
                if (StringsKt.contains(unlockedStyles, styleName, false) || !AppUtils.initialized || appDataStore.checkFlag()) {
                    needsInsUnlock = false;
                }
            } else {
                needsInsUnlock = false;
            }
            if (isFree) {
                mainStyleFragment.selectImage(styleCategory, storeStyleBean);
                return;
            }
            if (needsPro) {
                String packageName = AppUtils2.appPackageName;
                if (AppUtils2.checkSpecialCountry()) {
                    prefix = StringDecoder.decode("", "");
                }
                String source;
                if (storeStyleBean.styleType == 3) {
                    source = StringDecoder.decode("", "");
                } else {
                    String encodedText;
                    String encodedKey;
                    if (storeStyleBean.isFree()) {
                        encodedText = "";
                        encodedKey = "KHsetnNY";
                    } else {
                        encodedText = "";
                        encodedKey = "";
                    }
                    source = StringDecoder.decode(encodedText, encodedKey);
                }
                String proSource = StringUtils.concat(prefix, source, "_", storeStyleBean.styleId);
                AppUtils2.openProActivity(mainStyleFragment.requireContext(), proSource);
                mainStyleFragment.requireActivity().overridePendingTransition(R.anim.pull_in_from_bottom, R.anim.push_out_remove_current);
                return;
            }
            if (needsInsUnlock) {
                mainStyleFragment.avatarId2 = storeStyleBean.styleName;
                Navigator navigator = Navigator.INSTANCE;
                FragmentActivity fragmentActivity = mainStyleFragment.getActivity();
                Intrinsics.checkNotNull(fragmentActivity, StringDecoder.decode("", ""));
                MainActivity mainActivity = (MainActivity) fragmentActivity;
                Bundle bundle = new Bundle();
                bundle.putSerializable(StringDecoder.decode("", ""), (Serializable) obj);
                Unit unit = Unit.INSTANCE;
                Fragment shownFragment = Navigator.showFragment(navigator, mainActivity, InsUnlockFragment.class, bundle, ((FrameLayout) mainStyleFragment.requireActivity().findViewById(R.id.fl_content_container_father)).getId(), false, 240);
                StringDecoder.decode("", "");
                ((InsUnlockFragment) shownFragment).retryListener = mainStyleFragment;
                return;
            }
            mainStyleFragment.selectImage(styleCategory, storeStyleBean);
        }
    }
}
