package app.dispatch;

import app.aitask.ErrorFactory;
import app.aitask.FragmentFinder;

import codec.StringDecoder;

import function.Decoder2;

import app.alledor.store.StoreCache;

import collections.ArrayUtils;
import collections.CollectionUtils;

import app.toast.ToastUtils;

import app.adapter.LivePhotoAdapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.utils.NetworkUtils;
import app.utils.AppUtils2;

import banner.BannerClickListener;

import base.ActivityHost;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zhpan.bannerview.BannerViewPager;

import compareListener.ConfigPrefs;

import delegates.Lazy2;

import generate.GenerateResult;

import app.appdata.AppDataStore;
import app.appdata.AppState;
import app.appdata.MediaItem;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;

import app.media2.UriUtils;

import app.store.StoreMivoViaBean;
import app.store.StoreStyleBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import listadapter.ListAdapterBase;

import listener.PhotoTakenListener;

import cloudstore.DebugLog;

import navigation.Navigator;

import player.Item;
import player.Wrapper;

import ranges.Progression;
import ranges.RandomKt;

import runtime.Intrinsics;

import app.ui.ResultAvatarFragment;
import app.ui.SelectLivePhotoDialogFragment;
import app.ui.MainStyleFragment;
import app.ui.ResultAvatarFragment2;

import lorlera.CropImageFragment;
import lorlera.LivePromptFragment;

import snap.ai.aiart.R;
import snap.ai.aiart.UserManager;
import snap.ai.aiart.activity.MivoViaCreateActivity;
import snap.ai.aiart.activity.CreateActivity;
import snap.ai.aiart.activity.EditeImageActivity;
import snap.ai.aiart.activity.GalleryActivity;
import snap.ai.aiart.activity.ImageCropActivity;
import snap.ai.aiart.activity.ResultAvatarActivity;
import snap.ai.aiart.activity.SelectActivity;
import snap.ai.aiart.databinding.ActivityGalleryBinding;
import snap.ai.aiart.databinding.ActivityImageCropBinding;
import snap.ai.aiart.databinding.FragmentMivoViaCropImageBinding;
import snap.ai.aiart.databinding.FragmentSelectLivePhotoDialogBinding;
import snap.ai.aiart.fragment.GenerateWaitingFragment;
import snap.ai.aiart.snap.view.crop.CropEditorView;

import strings.StringUtils;

import strutil.StringUtils2;

import stylelist.StyleCategory;

public final class ViewActionHandler implements BannerClickListener, Decoder2, PhotoTakenListener, BannerViewPager.OnPageClickListener, ListAdapterBase.OnItemClickListener2, CropEditorView.CropChangeListener, ActivityResultCallback {
    public final int kind;
    public final Object target;

    public ViewActionHandler(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    @Override
    public void onPageClick(int bannerIndex) {
        MainStyleFragment mainStyleFragment = (MainStyleFragment) this.target;
        ArrayList list = mainStyleFragment.styleList;
        ArrayList<Object> items = ((StyleCategory) list.get(0)).items;
        if (bannerIndex < items.size()) {
            Object obj = items.get(bannerIndex);
            Intrinsics.checkNotNullExpressionValue(obj, StringDecoder.decode("", ""));
            if (obj instanceof StoreMivoViaBean) {
                StoreMivoViaBean storeMivoViaBean = (StoreMivoViaBean) obj;
                if (!StringUtils2.isBlank(storeMivoViaBean.styleName)) {
                    ArrayList events = AnalyticsUtils.events;
                    AnalyticsEvent analyticsEvent = AppDataStore.INSTANCE.checkFlag() ? AnalyticsEvent.StyleMainpage_ProClick : AnalyticsEvent.StyleMainpage_Click;
                    AnalyticsUtils.logEvent(analyticsEvent, "Banner_" + storeMivoViaBean.styleName);
                    NetworkUtils networkUtils = NetworkUtils.INSTANCE;
                    ActivityHost hostActivity = mainStyleFragment.getHostActivity();
                    networkUtils.getClass();
                    if (!NetworkUtils.checkInternetConnection(hostActivity)) {
                        ToastUtils.show(R.string.no_network_connection_error);
                        return;
                    }
                    if (Intrinsics.areEqual(mainStyleFragment.imageLoadedMap.get(bannerIndex), Boolean.TRUE)) {
                        int i2 = MivoViaCreateActivity.defaultFlag;
                        Context appContext = mainStyleFragment.getAppContext();
                        StringDecoder.decode("", "");
                        MivoViaCreateActivity.Launcher.launch(appContext, storeMivoViaBean);
                        return;
                    }
                }
            } else if (obj instanceof StoreStyleBean) {
                StoreStyleBean storeStyleBean = (StoreStyleBean) obj;
                String str = storeStyleBean.styleCategory;
                String styleId = storeStyleBean.styleId;
                if (styleId != null && !StringUtils2.isBlank(styleId) || str != null && !StringUtils2.isBlank(str)) {
                    ArrayList events = AnalyticsUtils.events;
                    AppDataStore appDataStore = AppDataStore.INSTANCE;
                    AnalyticsUtils.logEvent(appDataStore.checkFlag() ? AnalyticsEvent.StyleMainpage_ProClick : AnalyticsEvent.StyleMainpage_Click, "Banner_" + storeStyleBean.styleId);
                    AnalyticsUtils.logStyleClick(storeStyleBean, appDataStore.checkFlag());
                    NetworkUtils networkUtils2 = NetworkUtils.INSTANCE;
                    ActivityHost hostActivity2 = mainStyleFragment.getHostActivity();
                    networkUtils2.getClass();
                    if (!NetworkUtils.checkInternetConnection(hostActivity2)) {
                        ToastUtils.show(R.string.no_network_connection_error);
                        return;
                    }
                    if (Intrinsics.areEqual(mainStyleFragment.imageLoadedMap.get(bannerIndex), Boolean.TRUE)) {
                        int i3 = storeStyleBean.styleType;
                        if (i3 != 2) {
                            if (i3 != 4) {
                                if (i3 != 6) {
                                    Intrinsics.checkNotNullExpressionValue(str, StringDecoder.decode("", ""));
                                    if (!StringUtils2.isBlank(str)) {
                                        // Position of the banner's category among the categories that are listed as effects
                                        Iterator it = list.iterator();
                                        int i4 = 0;
                                        while (true) {
                                            if (!it.hasNext()) {
                                                i4 = -1;
                                                break;
                                            } else if (((StyleCategory) it.next()).getName().equals(str)) {
                                                break;
                                            } else {
                                                i4++;
                                            }
                                        }
                                        int size = list.size();
                                        int i5 = 0;
                                        for (int i6 = 0; i6 < size && i6 != i4; i6++) {
                                            StyleCategory styleCategory = (StyleCategory) list.get(i6);
                                            Intrinsics.checkNotNullParameter(styleCategory, "avatarList");
                                            if (ArrayUtils.asList(new Integer[]{0, 1, 3, 8, 11}).contains(styleCategory.type)) {
                                                i5++;
                                            }
                                        }
                                        int i7 = i4 - i5;
                                        if (i7 < 0) {
                                            i7 = 0;
                                        }
                                        mainStyleFragment.openEffectList(i7);
                                        return;
                                    }
                                    Lazy2 lazy2 = AppDataStore.Keys.lazyStore;
                                    String string = AppDataStore.getString(AppDataStore.Keys.unlockedStyles(), null);
                                    if (string == null) {
                                        string = "";
                                    }
                                    String str2 = string;
                                    if (!storeStyleBean.isProOnly() && (!storeStyleBean.isLivePhotoCustom() || storeStyleBean.isLivePhotoCustom() && !Intrinsics.areEqual(storeStyleBean.styleId, "") && ErrorFactory.containsJoined("+", storeStyleBean.styleId, "+", str2, false)) && !appDataStore.checkFlag()) {
                                        String str3 = AppUtils2.appPackageName;
                                        String d2 = AppUtils2.checkSpecialCountry() ? StringDecoder.decode("", "") : "";
                                        String d3 = storeStyleBean.displayType == 3 ? StringDecoder.decode("", "") : storeStyleBean.hasCustomPrompt() ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
                                        String fileName = StringUtils.concat(d2, d3, "_", storeStyleBean.styleId);
                                        AppUtils2.openProActivity(mainStyleFragment.getAppContext(), fileName);
                                        mainStyleFragment.requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
                                        return;
                                    }
                                    mainStyleFragment.selectImage(null, storeStyleBean);
                                    return;
                                }
                                EditeImageActivity.Launcher launcher = EditeImageActivity.launcher;
                                Context appContext2 = mainStyleFragment.getAppContext();
                                StringDecoder.decode("", "");
                                EditeImageActivity.Launcher.start(appContext2, null, 14);
                                return;
                            }
                            mainStyleFragment.openMivoVia("");
                            return;
                        }
                        Intent intent = new Intent(mainStyleFragment.getAppContext(), SelectActivity.class);
                        intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        mainStyleFragment.launchIntent(intent);
                    }
                }
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        Wrapper this$0 = (Wrapper) this.target;
        Item provider = (Item) obj;
        this$0.getClass();
        return provider;
    }

    @Override
    public void onActivityResult(Object obj) {
        GalleryActivity this$0 = (GalleryActivity) this.target;
        String str = (String) obj;
        String tag = this$0.tag;
        int spanCount = this$0.spanCount;
        DebugLog.log("takePhoto path = ", str, tag);
        if (str != null && !StringUtils2.isBlank(str)) {
            Uri uri = UriUtils.fromPath(str);
            if (this$0.selectPageMode) {
                this$0.openEditPage(new MediaItem(uri, str, 0), this$0.selectPosition);
                return;
            }
            this$0.selectedMedia = new MediaItem(uri, str, 0);
            ArrayList<MediaItem> arrayList = StoreCache.providers;
            arrayList.add(new MediaItem(uri, str, 0));
            this$0.albumImages.add(0, new MediaItem(uri, str, 0));
            RecyclerView.Adapter adapter = this$0.selectedAdapter;
            if (adapter != null) {
                adapter.notifyItemInserted(arrayList.size());
            }
            ListAdapterBase listAdapterBase = this$0.selectedAdapter;
            if (listAdapterBase != null) {
                RecyclerView.LayoutManager layoutManager = ((ActivityGalleryBinding) this$0.getVb()).rvSelectedPhotos.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.smoothScrollToPosition(((ActivityGalleryBinding) this$0.getVb()).rvSelectedPhotos, null, listAdapterBase.getItemCount() - 1);
                }
            }
            if (arrayList.size() >= spanCount) {
                View btnNext = ((ActivityGalleryBinding) this$0.getVb()).btnNext;
                String str2 = AppUtils2.appPackageName;
                btnNext.setBackground(AppUtils2.getDrawable(R.drawable.button_gradient));
                ((ActivityGalleryBinding) this$0.getVb()).btnNext.setEnabled(true);
            } else {
                View btnNext = ((ActivityGalleryBinding) this$0.getVb()).btnNext;
                String str2 = AppUtils2.appPackageName;
                btnNext.setBackground(AppUtils2.getDrawable(R.drawable.button_white));
                ((ActivityGalleryBinding) this$0.getVb()).btnNext.setEnabled(false);
            }
            BottomSheetBehavior<View> bottomSheetBehavior = this$0.bottomSheetBehavior;
            if (bottomSheetBehavior == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            bottomSheetBehavior.setState(3);
            ((ActivityGalleryBinding) this$0.getVb()).tvSelectedPhotosTitle.setText(this$0.getString(R.string.selected_n_photos_title, Integer.valueOf(spanCount), Integer.valueOf(this$0.maxSelectCount), Integer.valueOf(arrayList.size())));
            ((ActivityGalleryBinding) this$0.getVb()).btnNext.setText(this$0.getString(R.string.next_n_photos, Integer.valueOf(arrayList.size())));
        }
    }

    @Override
    public void onItemClick(ListAdapterBase listAdapterBase, View view, int positionInRefreshedList) {
        switch (this.kind) {
            case 5:
                ResultAvatarFragment resultAvatarFragment = (ResultAvatarFragment) this.target;
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
                Bundle bundle = new Bundle();
                bundle.putSerializable(StringDecoder.decode("", ""), resultAvatarFragment.avatarItems.get(positionInRefreshedList).data);
                FragmentActivity requireActivity = resultAvatarFragment.getActivity();
                Intrinsics.checkNotNull(requireActivity, StringDecoder.decode("", ""));
                ResultAvatarActivity resultAvatarActivity = (ResultAvatarActivity) requireActivity;
                Navigator navigator = Navigator.INSTANCE;
                FragmentActivity requireActivity2 = resultAvatarFragment.getActivity();
                Intrinsics.checkNotNull(requireActivity2, StringDecoder.decode("", ""));
                androidx.fragment.app.j_2 b = Navigator.addFragment(navigator, (ResultAvatarActivity) requireActivity2, ResultAvatarFragment2.class, bundle, 0, false, 200);
                StringDecoder.decode("", "");
                resultAvatarActivity.pendingFragment = (ResultAvatarFragment2) b;
                return;
            default:
                SelectLivePhotoDialogFragment selectLivePhotoDialogFragment = (SelectLivePhotoDialogFragment) this.target;
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
                LivePhotoAdapter livePhotoAdapter = selectLivePhotoDialogFragment.adapter;
                if (livePhotoAdapter != null) {
                    livePhotoAdapter.setSelectedPosition(positionInRefreshedList);
                }
                ListAdapterBase listAdapterBase2 = selectLivePhotoDialogFragment.adapter;
                StoreMivoViaBean item = (StoreMivoViaBean) (listAdapterBase2 != null ? listAdapterBase2.getItem(positionInRefreshedList) : null);
                selectLivePhotoDialogFragment.selectedItem = item;
                String str = item != null ? item.styleName : null;
                if (str == null) {
                    str = "";
                }
                selectLivePhotoDialogFragment.selectedId = str;
                long limitTimes;
                if (item != null) {
                    AtomicReference<String> userRef = UserManager.userRef;
                    limitTimes = UserManager.getStyleScore(item.styleName, item.scoreGroup);
                } else {
                    AtomicReference<String> userRef = UserManager.userRef;
                    limitTimes = UserManager.getScoreConfig().limitTimes;
                }
                ((FragmentSelectLivePhotoDialogBinding) selectLivePhotoDialogFragment.getBinding()).tvLimitTimes.setText(selectLivePhotoDialogFragment.getString(R.string.tag_tv_limit_times, Long.valueOf(limitTimes)));
                StoreMivoViaBean storeMivoViaBean3 = selectLivePhotoDialogFragment.selectedItem;
                String d2;
                if (storeMivoViaBean3 != null && storeMivoViaBean3.isPhotoLiveCustom()) {
                    d2 = StringDecoder.decode("", "");
                } else {
                    StoreMivoViaBean selected = selectLivePhotoDialogFragment.selectedItem;
                    d2 = selected != null ? selected.styleName : null;
                }
                ArrayList events = AnalyticsUtils.events;
                AnalyticsUtils.logEvent(AnalyticsEvent.LivePhoto_Click, "Pic_" + d2);
                AnalyticsUtils.logEvent(AnalyticsEvent.VideoStyle_ClickSum, String.valueOf(d2));
                ListAdapterBase listAdapterBase3 = selectLivePhotoDialogFragment.adapter;
                StoreMivoViaBean storeMivoViaBean4 = listAdapterBase3 != null ? (StoreMivoViaBean) listAdapterBase3.getItem(positionInRefreshedList) : null;
                if (storeMivoViaBean4 != null && storeMivoViaBean4.isPhotoLiveCustom()) {
                    LivePromptFragment.Launcher.show(selectLivePhotoDialogFragment.getHostActivity(), true, selectLivePhotoDialogFragment.position, selectLivePhotoDialogFragment.promptText);
                } else {
                    if (!StringUtils2.isBlank(selectLivePhotoDialogFragment.promptText)) {
                        selectLivePhotoDialogFragment.promptText = "";
                        selectLivePhotoDialogFragment.position = -1;
                        View view2 = ((FragmentSelectLivePhotoDialogBinding) selectLivePhotoDialogFragment.getBinding()).tvPrompt;
                        if (view2 != null && view2.getVisibility() != 8) {
                            view2.setVisibility(8);
                        }
                    }
                    selectLivePhotoDialogFragment.setCreateEnabled(true);
                }
                if (selectLivePhotoDialogFragment.getActivity() instanceof CreateActivity) {
                    FragmentActivity parentActivity = selectLivePhotoDialogFragment.getActivity();
                    Intrinsics.checkNotNull(parentActivity, StringDecoder.decode("", ""));
                    CreateActivity createActivity = (CreateActivity) parentActivity;
                    String str3 = selectLivePhotoDialogFragment.promptText;
                    StoreMivoViaBean storeMivoViaBean5 = selectLivePhotoDialogFragment.selectedItem;
                    String str4 = storeMivoViaBean5 != null ? storeMivoViaBean5.styleName : null;
                    int position = selectLivePhotoDialogFragment.position;
                    int i2 = CreateActivity.defaultFlag;
                    createActivity.promptText = str3;
                    createActivity.styleName = str4;
                    createActivity.promptPosition = position;
                    createActivity.promptExtra = null;
                }
                return;
        }
    }

    @Override
    public void onGenerateResult(GenerateResult generateResult) {
        GenerateWaitingFragment this$0 = (GenerateWaitingFragment) this.target;
        GenerateResult result = generateResult;
        Intrinsics.checkNotNullParameter(result, StringDecoder.decode("", ""));
        if (result.success) {
            int i3 = result.height;
            if (i3 > 0) {
                View view = this$0.contentView;
                if (view != null) {
                    view.getLayoutParams().height = i3;
                    view.requestLayout();
                }
                AppDataStore appDataStore = AppDataStore.INSTANCE;
                Lazy2 lazy2 = AppDataStore.Keys.lazyStore;
                ConfigPrefs.ConfigValue config = AppDataStore.Keys.viewHeight();
                FragmentFinder.putInt(result.height, appDataStore, config);
                return;
            }
        }
        AppDataStore appDataStore2 = AppDataStore.INSTANCE;
        Lazy2 lazy22 = AppDataStore.Keys.lazyStore;
        FragmentFinder.putInt(0, appDataStore2, AppDataStore.Keys.viewHeight());
    }

    @Override
    public void onLayoutChanged() {
        switch (this.kind) {
            case 7:
                CropImageFragment this$02 = (CropImageFragment) this.target;
                CopyOnWriteArrayList<Integer> list = this$02.genders;
                int size2 = list.size();
                ArrayList list2 = this$02.faceBoxes;
                int size3 = list2.size();
                if (this$02.mode == 1 && size3 != 0 && size3 <= 10) {
                    ArrayList arrayList = new ArrayList<>();
                    Bitmap bitmap2 = ((FragmentMivoViaCropImageBinding) this$02.getBinding()).cropView.getBitmap();
                    RectF rectF2 = new RectF();
                    rectF2.left = ((FragmentMivoViaCropImageBinding) this$02.getBinding()).cropView.getCropFilter().left * bitmap2.getWidth();
                    rectF2.top = ((FragmentMivoViaCropImageBinding) this$02.getBinding()).cropView.getCropFilter().top * bitmap2.getHeight();
                    rectF2.right = ((((FragmentMivoViaCropImageBinding) this$02.getBinding()).cropView.getCropFilter().left + ((FragmentMivoViaCropImageBinding) this$02.getBinding()).cropView.getCropFilter().width) * bitmap2.getWidth());
                    rectF2.bottom = ((((FragmentMivoViaCropImageBinding) this$02.getBinding()).cropView.getCropFilter().top + ((FragmentMivoViaCropImageBinding) this$02.getBinding()).cropView.getCropFilter().height) * bitmap2.getHeight());
                    int size4 = list2.size();
                    int i11 = 0;
                    int i12;
                    // Collect the gender of every face that has at least two landmarks inside the crop
                    while (true) {
                        i12 = 2;
                        if (i11 >= size4) {
                            break;
                        }
                        Object fArr2 = list2.get(i11);
                        Intrinsics.checkNotNullExpressionValue(fArr2, StringDecoder.decode("", ""));
                        float[] fArr3 = (float[]) fArr2;
                        if (size3 == size2) {
                            Progression u2 = RandomKt.step(RandomKt.until(0, 10), 2);
                            int i13 = u2.first;
                            int i14 = u2.last;
                            int i15 = u2.step;
                            if ((i15 > 0 && i13 <= i14) || (i15 < 0 && i14 <= i13)) {
                                int i16 = 0;
                                while (true) {
                                    if (rectF2.contains(fArr3[i13], fArr3[i13 + 1]) && (i16 = i16 + 1) >= 2) {
                                        Integer num = list.get(i11);
                                        Intrinsics.checkNotNullExpressionValue(num, StringDecoder.decode("", ""));
                                        arrayList.add(num);
                                        break;
                                    }
                                    if (i13 == i14) {
                                        break;
                                    }
                                    i13 += i15;
                                }
                            }
                        }
                        i11++;
                    }
                    int j2 = CropImageFragment.allEqual(arrayList) ? ((Number) arrayList.get(0)).intValue() : i12;
                    ((FragmentMivoViaCropImageBinding) this$02.getBinding()).spinner.setSelection(j2);
                    ((FragmentMivoViaCropImageBinding) this$02.getBinding()).tvSpinner.setText((CharSequence) this$02.genderLabels.get(((FragmentMivoViaCropImageBinding) this$02.getBinding()).spinner.getSelectedItemPosition()));
                    return;
                }
                return;
            default:
                ImageCropActivity this$0 = (ImageCropActivity) this.target;
                List Z = CollectionUtils.toList(this$0.cropRects);
                List Z2 = CollectionUtils.toList(this$0.selectedIndices);
                if (!Z.isEmpty() && Z.size() <= 10 && Z.size() == Z2.size()) {
                    Bitmap bitmap = ((ActivityImageCropBinding) this$0.getVb()).cropView.getBitmap();
                    RectF rectF = new RectF();
                    rectF.left = ((ActivityImageCropBinding) this$0.getVb()).cropView.getCropFilter().left * bitmap.getWidth();
                    rectF.top = ((ActivityImageCropBinding) this$0.getVb()).cropView.getCropFilter().top * bitmap.getHeight();
                    rectF.right = ((((ActivityImageCropBinding) this$0.getVb()).cropView.getCropFilter().left + ((ActivityImageCropBinding) this$0.getVb()).cropView.getCropFilter().width) * bitmap.getWidth());
                    rectF.bottom = ((((ActivityImageCropBinding) this$0.getVb()).cropView.getCropFilter().top + ((ActivityImageCropBinding) this$0.getVb()).cropView.getCropFilter().height) * bitmap.getHeight());
                    int size = Z.size();
                    int i4 = 0;
                    int i5 = -1;
                    for (int i6 = 0; i6 < size; i6++) {
                        Object obj = Z.get(i6);
                        Intrinsics.checkNotNullExpressionValue(obj, StringDecoder.decode("", ""));
                        float[] fArr = (float[]) obj;
                        Progression u = RandomKt.step(RandomKt.until(0, 10), 2);
                        int i7 = u.first;
                        int i8 = u.last;
                        int i9 = u.step;
                        if ((i9 > 0 && i7 <= i8) || (i9 < 0 && i8 <= i7)) {
                            int i10 = 0;
                            while (true) {
                                if (rectF.contains(fArr[i7], fArr[i7 + 1]) && (i10 = i10 + 1) >= 2) {
                                    i4++;
                                    i5 = ((Number) Z2.get(i6)).intValue();
                                    break;
                                }
                                if (i7 == i8) {
                                    break;
                                }
                                i7 += i9;
                            }
                        }
                    }
                    if (i4 == 1) {
                        AppState.instance.getClass();
                        if (AppState.adShown && i5 != -1) {
                            if (Z.size() != 1) {
                                ((ActivityImageCropBinding) this$0.getVb()).spinner.setSelection(i5);
                                ((ActivityImageCropBinding) this$0.getVb()).tvSpinner.setText((CharSequence) this$0.tabTitles.get(((ActivityImageCropBinding) this$0.getVb()).spinner.getSelectedItemPosition()));
                            }
                            View view = ((ActivityImageCropBinding) this$0.getVb()).layoutSpinner;
                            if (view != null && view.getVisibility() != 0) {
                                view.setVisibility(0);
                            }
                            return;
                        }
                    }
                    View view2 = ((ActivityImageCropBinding) this$0.getVb()).layoutSpinner;
                    if (view2 != null && view2.getVisibility() != 4) {
                        view2.setVisibility(4);
                    }
                }
                return;
        }
    }
}
