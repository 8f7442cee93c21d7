package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import A0.ErrorFactory;
import B9.LifecycleScopes;
import B9.MainDispatcher;
import B9.StringDecoder;
import E.StringUtils;
import Y8.ArrayUtils;
import Ya.StoreStyleBean;
import Za.ToastUtils;
import b9.Continuation;
import app.utils.AppUtils2;
import app.utils.NetworkUtils;
import app.utils.VideoExportEngine;
import f.ActivityHost;
import i3.ListAdapterBase;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.appdata.AppState;
import app.video2.SaveItemData;
import m9.Intrinsics;
import n7.CoroutineLauncher;
import snap.ai.alledor.activity.SelectActivity;
import snap.ai.alledor.vm.SaveAsViewModel;
import u9.StringUtils2;
import za.StyleCategory;

public final class EffectItemClickListener implements ListAdapterBase.OnItemClickListener {
    public final int type;
    public final BaseBindingFragment target;

    public EffectItemClickListener(BaseBindingFragment target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onItemClick(ListAdapterBase _unused, View view, int pos) {
        switch (type) {
            case 0: {
                MainStyleFragment fragment1 = (MainStyleFragment) target;

                ArrayList list = fragment1.styleList;
                Object first = ((StyleCategory) list.get(pos)).styles.get(0);
                StoreStyleBean storeStyleBean = (StoreStyleBean) first;

                String styleId = storeStyleBean.styleId;
                String categoryId = storeStyleBean.styleCategory;

                if (styleId != null && !StringUtils2.isBlank(styleId) ||
                        categoryId != null && !StringUtils2.isBlank(categoryId)) {

                    AppDataStore appDataStore = AppDataStore.INSTANCE;
                    AnalyticsUtils.logEvent(appDataStore.checkFlag() ? AnalyticsEvent.StyleMainpage_ProClick : AnalyticsEvent.StyleMainpage_Click,
                            "Banner_" + storeStyleBean.styleId);

                    ActivityHost hostActivity = fragment1.getHostActivity();
                    if (!NetworkUtils.checkInternetConnection(hostActivity)) {
                        ToastUtils.show(2131886643);
                    } else if (storeStyleBean.isSelected) {
                        int index = -1;
                        if (storeStyleBean.styleType == -1) {
                            Intent intent = new Intent(fragment1.a1(), SelectActivity.class);
                            intent.putExtra(StringDecoder.decode("", ""),
                                    StringDecoder.decode("", ""));
                            fragment1.startActivity(intent);
                        } else {
                            if (!StringUtils2.isBlank(categoryId)) {
                                int position = 0;
                                for (StyleCategory iterItem : (ArrayList<StyleCategory>) list) {
                                    if (iterItem.getId().equals(categoryId)) {
                                        index = position;
                                        break;
                                    }
                                    position++;
                                }

                                if (index < 0) {
                                    index = 0;
                                }

                                // categories of these types before the target are not counted
                                int size = list.size();
                                int skipped = 0;
                                for (int i = 0; i < size && i != index; i++) {
                                    ((StyleCategory) list.get(i)).getId();
                                    StyleCategory avatarList = (StyleCategory) list.get(i);
                                    if (ArrayUtils.asList(new Integer[]{0, 1, 3, 8, 11}).contains(avatarList.categoryType)) {
                                        skipped++;
                                    }
                                }

                                fragment1.openEffectList(index - skipped);
                                return;
                            }

                            String storeKey = AppDataStore.getString(AppDataStore.Keys.key(), null);
                            String prefix = "";
                            String pairedIds = storeKey == null ? "" : storeKey;

                            if (!storeStyleBean.isActiveTypeZero() && (!storeStyleBean.isActiveTypeFour()
                                    || storeStyleBean.isActiveTypeFour() && !Intrinsics.areEqual(storeStyleBean.styleId, "")
                                    && ErrorFactory.isPaired("+", storeStyleBean.styleId, "+", pairedIds, false))
                                    && !appDataStore.checkFlag()) {
                                if (AppUtils2.checkSpecialCountry()) {
                                    prefix = StringDecoder.decode("", "");
                                }

                                String source;
                                if (storeStyleBean.styleType == 3) {
                                    source = StringDecoder.decode("", "");
                                } else {
                                    String encoded;
                                    String key;
                                    if (storeStyleBean.isActiveTypeTwo()) {
                                        encoded = "NXIoTjhubw==";
                                        key = "7IeGYd7J";
                                    } else {
                                        encoded = "YnIbUz95OmU=";
                                        key = "RvCSyR5R";
                                    }
                                    source = StringDecoder.decode(encoded, key);
                                }

                                String from = StringUtils.join(prefix, source, "_", storeStyleBean.styleId);
                                AppUtils2.openProActivity(fragment1.a1(), from);
                                fragment1.Z0().overridePendingTransition(2130772027, 2130772018);
                            } else {
                                fragment1.selectImage(null, storeStyleBean);
                            }
                        }
                    }
                }
                return;
            }
            default: {
                SaveAsFragment fragment = (SaveAsFragment) target;
                if (!((SaveItemData) fragment.items.get(pos)).show) {
                    return;
                }

                switch (((SaveItemData) fragment.items.get(pos)).itemType) {
                    case 1: {
                        ActivityHost hostActivity = fragment.getHostActivity();
                        if (!NetworkUtils.checkInternetConnection(hostActivity)) {
                            ToastUtils.show(2131886643);
                            return;
                        }

                        ((SaveItemData) fragment.items.get(pos)).createType = 1;
                        RecyclerView.Adapter adapter = fragment.adapter;
                        if (adapter != null) {
                            adapter.notifyItemChanged(pos);
                        }

                        Bitmap cover = AppState.coverBitmap;
                        if (cover == null || cover.isRecycled() || cover.getWidth() <= 0 || cover.getHeight() <= 0) {
                            CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(fragment), MainDispatcher.INSTANCE, null,
                                    new SaveAsBitmapLoader(fragment, null), 2);
                            break;
                        }
                        fragment.startStickerTask(cover);
                        break;
                    }
                    case 2: {
                        LifecycleCoroutineScopeImpl coroutineScope = LifecycleScopes.getLifecycleScope(fragment);
                        CoroutineLauncher.launch(coroutineScope, MainDispatcher.INSTANCE, null,
                                new SaveAsInitCoroutine(fragment, (Continuation) null), 2);
                        break;
                    }
                    case 3: {
                        Bitmap thumbnail = AppState.thumbnailBitmap;
                        if (thumbnail != null && !thumbnail.isRecycled() && thumbnail.getWidth() > 0 && thumbnail.getHeight() > 0) {
                            Bitmap cover = AppState.coverBitmap;
                            if (cover != null && !cover.isRecycled() && cover.getWidth() > 0 && cover.getHeight() > 0
                                    && !(Boolean) ((SaveAsViewModel) fragment.getViewModel()).exportingState.getValue()) {
                                ((SaveItemData) fragment.items.get(pos)).createType = 1;
                                RecyclerView.Adapter adapter = fragment.adapter;
                                if (adapter != null) {
                                    adapter.notifyItemChanged(pos);
                                }

                                fragment.startTime = System.currentTimeMillis();
                                VideoExportEngine exportEngine = fragment.stickerLoader;
                                if (exportEngine != null) {
                                    SaveAsViewModel vm = (SaveAsViewModel) fragment.getViewModel();
                                    ActivityHost activity = fragment.getHostActivity();
                                    Bitmap thumbnailBitmap = AppState.thumbnailBitmap;
                                    Intrinsics.checkNotNull(thumbnailBitmap);
                                    Bitmap coverBitmap = AppState.coverBitmap;
                                    Intrinsics.checkNotNull(coverBitmap);
                                    vm.startExport(activity, thumbnailBitmap, coverBitmap,
                                            !AppDataStore.INSTANCE.checkFlag() && !fragment.watermarkFree, exportEngine);
                                }
                            }
                        }
                        break;
                    }
                    default:
                }
                return;
            }
        }
    }
}
