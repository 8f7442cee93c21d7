package app.ui;

import snap.ai.alledor.fragment.MainStyleFragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.aitask.ErrorFactory;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import strings.StringDecoder;
import strings.StringUtils;
import kotlin.collections.ArraysKt;
import app.store.StoreStyleBean;
import app.toast.ToastUtils;
import kotlin.coroutines.Continuation;
import app.utils.AppUtils2;
import app.utils.NetworkUtils;
import app.utils.VideoExportEngine;
import androidx.appcompat.app.AppCompatActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.appdata.AppState;
import app.video2.SaveItemData;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import snap.ai.alledor.activity.SelectActivity;
import snap.ai.aiart.vm.SaveAsViewModel;
import kotlin.text.StringsKt;
import app.model.StyleCategory;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;

public final class EffectItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final int type;
    public final BaseBindingFragment target;

    public EffectItemClickListener(BaseBindingFragment target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(BaseQuickAdapter _unused, View view, int pos) {
        switch (type) {
            case 0: {
                MainStyleFragment fragment1 = (MainStyleFragment) target;

                ArrayList list = fragment1.styleList;
                Object first = ((StyleCategory) list.get(pos)).styles.get(0);
                StoreStyleBean storeStyleBean = (StoreStyleBean) first;

                String styleId = storeStyleBean.styleId;
                String categoryId = storeStyleBean.styleCategory;

                if (styleId != null && !StringsKt.isBlank(styleId) ||
                        categoryId != null && !StringsKt.isBlank(categoryId)) {

                    AppDataStore appDataStore = AppDataStore.INSTANCE;
                    AnalyticsUtils.logEvent(appDataStore.checkFlag() ? AnalyticsEvent.StyleMainpage_ProClick : AnalyticsEvent.StyleMainpage_Click,
                            "Banner_" + storeStyleBean.styleId);

                    AppCompatActivity hostActivity = fragment1.getHostActivity();
                    if (!NetworkUtils.checkInternetConnection(hostActivity)) {
                        ToastUtils.show(2131886643);
                    } else if (storeStyleBean.isSelected) {
                        int index = -1;
                        if (storeStyleBean.styleType == -1) {
                            Intent intent = new Intent(fragment1.requireContext(), SelectActivity.class);
                            intent.putExtra(StringDecoder.decode("", ""),
                                    StringDecoder.decode("", ""));
                            fragment1.startActivity(intent);
                        } else {
                            if (!StringsKt.isBlank(categoryId)) {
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
                                    if (ArraysKt.asList(new Integer[]{0, 1, 3, 8, 11}).contains(avatarList.type)) {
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
                                AppUtils2.openProActivity(fragment1.requireContext(), from);
                                fragment1.requireActivity().overridePendingTransition(2130772027, 2130772018);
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
                if (!((SaveItemData) fragment.items.get(pos)).isShow) {
                    return;
                }

                switch (((SaveItemData) fragment.items.get(pos)).itemType) {
                    case 1: {
                        AppCompatActivity hostActivity = fragment.getHostActivity();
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
                        Intrinsics.checkNotNull(cover);
                        fragment.startStickerTask(cover);
                        break;
                    }
                    case 2: {
                        LifecycleCoroutineScopeImpl coroutineScope = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(fragment);
                        BuildersKt.launch(coroutineScope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new SaveAsInitCoroutine(fragment, (Continuation) null));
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
                                    AppCompatActivity activity = fragment.getHostActivity();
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
