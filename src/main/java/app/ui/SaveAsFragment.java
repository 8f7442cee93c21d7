package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;

import app.adapter.PlaceholderDelegate;
import app.adapter.SavePhotoDelegate;
import app.adapter.SaveVideoAdapter;
import app.adapter.SaveVideoDelegate;
import app.alledor.store.AvatarEditorState;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.appdata.AppState;
import androidx.lifecycle.LifecycleOwnerKt;
import strings.StringDecoder;
import app.model.CropRatio;
import events.EventBus;
import logging.LogHelper;
import androidx.appcompat.app.AppCompatActivity;
import app.media2.FileUtils;
import app.media2.Logger;
import navigation.Navigator;
import app.template.AspectRatios;
import app.store.StoreStyleBean;
import strings.StringUtils;
import app.toast.ToastUtils;
import app.utils.AppUtils2;
import app.utils.MorphCallback;
import app.utils.NetworkUtils;
import app.utils.VideoExportEngine;
import app.video.VideoPlayManager;
import app.video2.SaveItemData;
import app.video2.SavePathItem;
import snap.ai.aiart.R;
import snap.ai.aiart.activity.CreateActivity;
import snap.ai.aiart.activity.MainActivity;
import snap.ai.alledor.analytics.ChatEditFlow;
import snap.ai.alledor.analytics.UserFlow;
import snap.ai.aiart.databinding.ActivityCreateBinding;
import snap.ai.aiart.databinding.FragmentSaveAsBinding;
import snap.ai.alledor.net.model.RemovalTask;
import snap.ai.alledor.vm.CreateViewModel;
import snap.ai.aiart.vm.SaveAsViewModel;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.media3.exoplayer.ExoPlayer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SaveAsFragment extends BaseBindingFragment implements View.OnClickListener {
    public boolean saved;

    public boolean wasPro;

    public ArrayList savedItems;

    public String styleId;
    public String prompt;
    public String sourcePath;
    public int imageWidth;
    public int imageHeight;
    public SaveVideoAdapter adapter;
    public int selectedPosition;
    public ArrayList items;
    public int flowType;
    public boolean watermarkFree;
    public String sourceUrl;
    public int stickerTaskState;
    public VideoExportEngine stickerLoader;

    public long startTime;

    public final SaveAnimatorListener saveAnimatorListener = new SaveAnimatorListener(this);

    public SaveAsFragment() {
        this.styleId = "";
        this.prompt = "";
        this.sourcePath = "";
        this.sourceUrl = "";
        this.items = new ArrayList();
        this.savedItems = new ArrayList();
    }

    @Override
    public final Animation onCreateAnimation(int transit, final boolean enter, final int nextAnim) {
        Logger.debug(this.getLogTag(), "onCreateAnimation transit:" + transit + " enter:" + enter + " nextAnim:" + nextAnim);
        Animation loadAnimation = AnimationUtils.loadAnimation(requireContext(), nextAnim);
        Intrinsics.checkNotNullExpressionValue(loadAnimation, "loadAnimation(...)");
        loadAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public final void onAnimationEnd(Animation animation) {
            }

            @Override
            public final void onAnimationRepeat(Animation animation) {
            }

            @Override
            public final void onAnimationStart(Animation animation) {
                if (SaveAsFragment.this.getHostActivity() instanceof CreateActivity) {
                    AppCompatActivity host = SaveAsFragment.this.getHostActivity();
                    StringDecoder.decode("", "");
                    ((CreateActivity) host).animateSaveBg(enter, false);
                }
            }
        });
        return loadAnimation;
    }

    @Override
    public final void onResume() {
        super.onResume();
        VideoPlayManager.Companion.getInstance().resume();
        boolean isPro = AppDataStore.INSTANCE.checkFlag();
        if (!this.items.isEmpty()) {
            this.refreshItems(!isPro && !this.watermarkFree);
        }
        View btnNoWatermark = ((FragmentSaveAsBinding) getBinding()).btnNoWatermark;
        Intrinsics.checkNotNullExpressionValue(btnNoWatermark, StringDecoder.decode("", ""));
        if (btnNoWatermark.getVisibility() == View.VISIBLE && !isPro) {
            ((FragmentSaveAsBinding) getBinding()).switchBtnNoWatermark.setChecked(false);
        }
    }

    @Override
    public final void onDestroyView() {
        ((FragmentSaveAsBinding) getBinding()).animSaved.removeAllAnimatorListeners();
        super.onDestroyView();
        VideoExportEngine loader = this.stickerLoader;
        if (loader != null) {
            loader.transformer = null;
            loader.release();
        }
        SaveVideoAdapter videoAdapter = this.adapter;
        if (videoAdapter != null) {
            videoAdapter.setOnItemClickListener(null);
        }
        VideoPlayManager manager = VideoPlayManager.Companion.getInstance();

        ExoPlayer player = manager.player;
        if (player != null) {
            player.stop();
            player.release();
            manager.player = null;
        }
        manager.playRequest = null;
        manager.listeners.clear();

        RemovalTask removalTask = RemovalTask.InstanceHolder.getInstance();
        removalTask.imageCallback = null;
        removalTask.stickerLoadState.set(-1);
        removalTask.stickerMode.set(0);
        removalTask.stickerCancelled.set(true);
        AvatarEditorState.lastResultId = "";
        EventBus.unregister(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        ExoPlayer player = VideoPlayManager.Companion.getInstance().player;
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle bundle2 = getArguments();
        int i = 0;
        if (bundle2 != null) {
            this.prompt = bundle2.getString(StringDecoder.decode("", ""), "");
            this.styleId = bundle2.getString(StringDecoder.decode("", ""), "");
            this.sourcePath = bundle2.getString(StringDecoder.decode("", ""), "");
            this.imageWidth = bundle2.getInt(StringDecoder.decode("", ""), 0);
            this.imageHeight = bundle2.getInt(StringDecoder.decode("", ""), 0);
            this.sourceUrl = bundle2.getString(StringDecoder.decode("", ""), "");
            this.flowType = bundle2.getInt(StringDecoder.decode("", ""), 0);
            SaveAsViewModel viewModel = (SaveAsViewModel) getViewModel();
            viewModel.rotation = bundle2.getInt(StringDecoder.decode("", ""), -1);
            SaveAsViewModel viewModel2 = (SaveAsViewModel) getViewModel();
            viewModel2.featureMask = bundle2.getInt(StringDecoder.decode("", ""), 15);
            this.watermarkFree = bundle2.getBoolean(StringDecoder.decode("", ""), false);
            // the keys above are blanked in this build; the opener (CreateActivity.saveResult) names its values
            this.prompt = bundle2.getString("prompt", this.prompt);
            this.styleId = bundle2.getString("styleId", this.styleId);
            this.sourcePath = bundle2.getString("sourcePath", this.sourcePath);
        }
        if ((this.imageWidth <= 0 || this.imageHeight <= 0) && FileUtils.exists(this.sourcePath)) {
            android.graphics.BitmapFactory.Options bounds = new android.graphics.BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            android.graphics.BitmapFactory.decodeFile(this.sourcePath, bounds);
            this.imageWidth = bounds.outWidth;
            this.imageHeight = bounds.outHeight;
        }

        if (bundle != null) {
            this.prompt = bundle.getString(StringDecoder.decode("", ""), "");
            this.styleId = bundle.getString(StringDecoder.decode("", ""), "");
            this.sourcePath = bundle.getString(StringDecoder.decode("", ""), "");
            this.imageWidth = bundle.getInt(StringDecoder.decode("", ""), 0);
            this.imageHeight = bundle.getInt(StringDecoder.decode("", ""), 0);
            this.selectedPosition = bundle.getInt(StringDecoder.decode("", ""), 0);
            this.saved = bundle.getBoolean(StringDecoder.decode("", ""), false);
            this.wasPro = bundle.getBoolean(StringDecoder.decode("", ""), false);
            this.watermarkFree = bundle.getBoolean(StringDecoder.decode("", ""), this.watermarkFree);
            ArrayList restored = bundle.getParcelableArrayList(StringDecoder.decode("", ""));
            this.savedItems = restored == null ? new ArrayList() : restored;
            Logger.debug(this.getLogTag(), "lastIsPro: " + this.wasPro + " DS.isPro: " + AppDataStore.INSTANCE.checkFlag() + " isSave: " + this.saved);
            if (this.wasPro != AppDataStore.INSTANCE.checkFlag()) {
                this.savedItems.clear();
            }

            if (this.getHostActivity() instanceof CreateActivity) {
                AppCompatActivity host = this.getHostActivity();
                StringDecoder.decode("", "");
                CreateActivity activity = (CreateActivity) host;

                View saveBg = ((ActivityCreateBinding) activity.getVb()).saveBg;
                // 保证 saveBg 是显示状态
                if (saveBg != null && saveBg.getVisibility() != View.VISIBLE) {
                    saveBg.setVisibility(View.VISIBLE);
                }
            }
        } else {
            this.wasPro = AppDataStore.INSTANCE.checkFlag();
        }

        if (getActivity() instanceof CreateActivity) {
            FragmentActivity host = getActivity();
            Intrinsics.checkNotNull(host, StringDecoder.decode("", ""));
            CreateActivity activity = (CreateActivity) host;

            ArrayList cachedItems;

            if (((CreateViewModel) activity.getVm()).getCurrentStyle().isStyleType3()) {
                cachedItems = (ArrayList) AppState.stateMap.get(((CreateViewModel) activity.getVm()).getCurrentResultModel().getStickerUrl());
            } else {
                cachedItems = (ArrayList) AppState.stateMap.get(((CreateViewModel) activity.getVm()).getCurrentResultModel().getUrl());
            }

            if (cachedItems != null) {
                this.items = cachedItems;
            } else {
                this.initItems();
            }

            for (SaveItemData item : (ArrayList<SaveItemData>) this.items) {
                int indexOf = this.items.indexOf(item);
                if (item.isSelected) {
                    this.selectedPosition = indexOf;
                }

                if (!savedItems.isEmpty()) {
                    for (SavePathItem item2 : (ArrayList<SavePathItem>) this.savedItems) {
                        int i2 = item2.position;
                        String path = item2.path;
                        if (i2 == indexOf && FileUtils.exists(path)) {
                            Intrinsics.checkNotNullParameter(path, "<set-?>");
                            item.savePath = path;
                            item.isSave = true;
                        }
                    }
                }
                if (item.isSave) {
                    this.saved = true;
                }
                if (this.wasPro != AppDataStore.INSTANCE.checkFlag()) {
                    item.isSave = false;
                    this.saved = false;
                    this.updateHomeButton();
                }
                String value = this.sourcePath;
                Intrinsics.checkNotNullParameter(value, "<set-?>");
                item.itemCreatePath = value;
                item.isShow = ((SaveAsViewModel) getViewModel()).isFlagEnabled(indexOf);
            }
        } else {
            this.initItems();
            for (SaveItemData item : (ArrayList<SaveItemData>) this.items) {
                int indexOf = this.items.indexOf(item);
                if (item.isSelected) {
                    this.selectedPosition = indexOf;
                }
                if (!savedItems.isEmpty()) {
                    for (SavePathItem item2 : (ArrayList<SavePathItem>) this.savedItems) {
                        int i2 = item2.position;
                        String path = item2.path;
                        if (i2 == indexOf && FileUtils.exists(path)) {
                            item.isSave = true;
                            Intrinsics.checkNotNullParameter(path, "<set-?>");
                            item.savePath = path;
                        }
                    }
                }
                if (item.isSave) {
                    this.saved = true;
                }
                if (this.wasPro != AppDataStore.INSTANCE.checkFlag()) {
                    item.isSave = false;
                    this.saved = false;
                    this.updateHomeButton();
                }
                String value = this.sourcePath;
                Intrinsics.checkNotNullParameter(value, "<set-?>");
                item.itemCreatePath = value;
            }
        }

        this.initLoader();

        this.savedItems.clear();
        // update save button state
        this.updateSaveButton(((SaveItemData) this.items.get(this.selectedPosition)).isSave);
        if (!AppDataStore.INSTANCE.checkFlag() && !this.watermarkFree) {
            ((FragmentSaveAsBinding) getBinding()).btnNoWatermark.setVisibility(View.VISIBLE);
        } else {
            ((FragmentSaveAsBinding) getBinding()).btnNoWatermark.setVisibility(View.GONE);
        }
        // btnHome update
        this.updateHomeButton();
        // 初始化 List
        Context context = getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);

        ((FragmentSaveAsBinding) getBinding()).recyclerView.setLayoutManager(linearLayoutManager);

        CropRatio cropRatio = null;
        if (((SaveAsViewModel) getViewModel()).rotation != -1) {
            cropRatio = AspectRatios.fromId(((SaveAsViewModel) getViewModel()).rotation);
        } else {
            if (this.flowType == 3) {
                cropRatio = AspectRatios.fromId(AppDataStore.getInt(AppDataStore.Keys.templateRatioKey(), 2));
            } else {
                cropRatio = AspectRatios.fromId(AppDataStore.getInt(AppDataStore.Keys.styleRatioKey(), 1));
            }
        }
        SaveVideoAdapter newAdapter = new SaveVideoAdapter(null);
        newAdapter.ratioBean = cropRatio;
        newAdapter.addItemType(0, new SavePhotoDelegate(newAdapter));
        newAdapter.addItemType(1, new SaveVideoDelegate(newAdapter));
        newAdapter.addItemType(2, new PlaceholderDelegate());
        newAdapter.onItemViewType(new ItemTypes());
        this.adapter = newAdapter;
        ((FragmentSaveAsBinding) this.getBinding()).recyclerView.setAdapter(this.adapter);
        SaveVideoAdapter videoAdapter = this.adapter;
        if (videoAdapter != null) {
            videoAdapter.submitList(this.items);
        }
        if (this.selectedPosition != 0) {
            ((FragmentSaveAsBinding) this.getBinding()).recyclerView.scrollToPosition(this.selectedPosition);
        }

        View[] allViews = new View[]{((FragmentSaveAsBinding) getBinding()).btnHome, ((FragmentSaveAsBinding) getBinding()).btnClose, ((FragmentSaveAsBinding) getBinding()).btnNoWatermark, ((FragmentSaveAsBinding) getBinding()).btnSave, ((FragmentSaveAsBinding) getBinding()).topLayout};
        for (; i < 5; i++) {
            View view2 = allViews[i];
            if (view2 != null) {
                view2.setOnClickListener(this);
            }
        }
        // Listeners
        ((FragmentSaveAsBinding) getBinding()).switchBtnNoWatermark.setOnCheckedChangeListener(new SaveCardSwitchListener(this));
        SaveVideoAdapter videoAdapter2 = this.adapter;
        if (videoAdapter2 != null) {
            videoAdapter2.setOnItemClickListener(new SaveItemSelectListener(this));
        }
        if (videoAdapter2 != null) {
            videoAdapter2.addOnItemChildClickListener(R.id.square_edit_enhance, new RetryClick(this));
        }

        AppDataStore.observeLatest(AppDataStore.Keys.proKey(), LifecycleOwnerKt.getLifecycleScope(this), new SaveAsFilterCoroutine(this, null));

        VideoExportEngine loader = this.stickerLoader;
        if (loader != null) {
            loader.transformer = new FragmentHolder(this);
        }
        EventBus.register(this, new NetworkCallback());
        AnalyticsUtils.logNewUserFlow(UserFlow.SavePage);
    }

    @Override
    public final String getLogTag() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentSaveAsBinding binding = FragmentSaveAsBinding.inflate(getLayoutInflater(), container, false);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode("", ""));
        return binding;
    }

    @Override
    public final Lazy<SaveAsViewModel> createViewModelLazy() {
        OwnerProvider ownerProvider = new OwnerProvider(this);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerSupplier(ownerProvider));

        final class ViewModelFactoryProvider extends Lambda implements Function0 {
            public ViewModelFactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStoreOwner three = (ViewModelStoreOwner) ((Lazy) (Object) owner).getValue();

                HasDefaultViewModelProviderFactory two;
                if (three instanceof HasDefaultViewModelProviderFactory) {
                    two = (HasDefaultViewModelProviderFactory) three;
                } else {
                    two = null;
                }

                if (two != null) {
                    ViewModelProvider.Factory factory = two.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                ViewModelProvider.Factory factory = SaveAsFragment.this.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, StringDecoder.decode("", ""));
                return factory;
            }
        }

        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SaveAsViewModel.class), new StoreSupplier(owner), new ExtrasSupplier(owner), new ViewModelFactoryProvider());
    }

    public final void initItems() {
        boolean showWatermark = !AppDataStore.INSTANCE.checkFlag() && !this.watermarkFree;

        this.items.add(new SaveItemData(0, this.styleId, this.sourcePath, this.sourcePath, this.selectedPosition == 0, showWatermark, ((SaveAsViewModel) getViewModel()).isFlagEnabled(0), 496));
        this.items.add(new SaveItemData(1, this.styleId, this.sourcePath, null, this.selectedPosition == 1, showWatermark, ((SaveAsViewModel) getViewModel()).isFlagEnabled(1), 2552));
        this.items.add(new SaveItemData(2, this.styleId, this.sourcePath, null, this.selectedPosition == 2, showWatermark, ((SaveAsViewModel) getViewModel()).isFlagEnabled(2), 2552));
        this.items.add(new SaveItemData(3, this.styleId, this.sourcePath, null, this.selectedPosition == 3, showWatermark, ((SaveAsViewModel) getViewModel()).isFlagEnabled(3), 2552));
    }

    public final void initLoader() {
        if (this.stickerLoader == null) {
            Context context = getContext();
            if (context != null) {
                this.stickerLoader = new VideoExportEngine(context, (androidx.lifecycle.LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(this));
            }
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new LoadImageCoroutine(this, null));
    }

    public final void refreshItems(boolean refreshWatermark) {
        for (SaveItemData item : (ArrayList<SaveItemData>) this.items) {
            String path = item.itemCreatePath;
            int type = item.itemType;
            if (FileUtils.exists(path)) {
                if (refreshWatermark) {
                    item.showWaterMask = true;
                    boolean noWatermark = !FileUtils.exists(item.itemResWaterMarkPath) && FileUtils.exists(item.itemResPath);
                    if (noWatermark) {
                        SaveAsViewModel saveAsViewModel = (SaveAsViewModel) getViewModel();
                        String path2 = item.itemResPath;
                        item.setItemResWaterMarkPath(saveAsViewModel.addWaterMark(this.imageWidth, this.imageHeight, path2));
                    }
                    if (type == 3 && StringsKt.isBlank(item.videosWaterMarkPath) && !((Boolean) ((SaveAsViewModel) getViewModel()).exportingState.getValue()).booleanValue()) {
                        if (this.stickerLoader != null) {
                            Bitmap bitmap = AppState.thumbnailBitmap;
                            if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                                Bitmap bitmap2 = AppState.coverBitmap;
                                if (bitmap2 != null && !bitmap2.isRecycled() && bitmap2.getWidth() > 0 && bitmap2.getHeight() > 0) {
                                    item.createType = 1;
                                    SaveAsViewModel saveAsViewModel = (SaveAsViewModel) getViewModel();
                                    AppCompatActivity host = getHostActivity();
                                    Bitmap bitmap3 = AppState.thumbnailBitmap;
                                    Intrinsics.checkNotNull(bitmap3);
                                    Bitmap bitmap4 = AppState.coverBitmap;
                                    Intrinsics.checkNotNull(bitmap4);
                                    saveAsViewModel.startExport(host, bitmap3, bitmap4, !AppDataStore.INSTANCE.checkFlag() && !this.watermarkFree, this.stickerLoader);
                                }
                            }
                        }
                    }
                } else {
                    item.showWaterMask = false;
                    if (type == 0 && !FileUtils.exists(item.itemResPath)) {
                        String value = this.sourcePath;
                        item.setItemResPath(value);
                        item.createType = 2;
                        SaveVideoAdapter modelAdapter = this.adapter;
                        if (modelAdapter != null) {
                            modelAdapter.notifyItemChanged(0);
                        }
                    }
                    if (type == 3 && StringsKt.isBlank(item.videoPath) && !((Boolean) ((SaveAsViewModel) getViewModel()).exportingState.getValue()).booleanValue()) {
                        if (this.stickerLoader != null) {
                            Bitmap bitmap = AppState.thumbnailBitmap;
                            if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                                Bitmap bitmap2 = AppState.coverBitmap;
                                if (bitmap2 != null && !bitmap2.isRecycled() && bitmap2.getWidth() > 0 && bitmap2.getHeight() > 0) {
                                    item.createType = 1;
                                    SaveAsViewModel viewModel = (SaveAsViewModel) getViewModel();
                                    AppCompatActivity host = getHostActivity();
                                    Bitmap bitmap3 = AppState.thumbnailBitmap;
                                    Intrinsics.checkNotNull(bitmap3);
                                    Bitmap bitmap4 = AppState.coverBitmap;
                                    Intrinsics.checkNotNull(bitmap4);
                                    viewModel.startExport(host, bitmap3, bitmap4, !AppDataStore.INSTANCE.checkFlag() && !this.watermarkFree, this.stickerLoader);
                                }
                            }
                        }
                    }
                }
            }
        }
        SaveVideoAdapter videoAdapter2 = this.adapter;
        if (videoAdapter2 != null) {
            videoAdapter2.notifyDataSetChanged();
        }

    }


    public final void updateHomeButton() {
        if (this.saved) {
            ((FragmentSaveAsBinding) getBinding()).btnHome.setVisibility(View.VISIBLE);
        } else {
            ((FragmentSaveAsBinding) getBinding()).btnHome.setVisibility(View.INVISIBLE);
        }

    }

    public final void updateSaveButton(boolean hasExported) {
        if (hasExported) {
            if (this.flowType == 4 && ((SaveAsViewModel) getViewModel()).rotation == 99) {
                AnalyticsUtils.logEnumState(AnalyticsEvent.ChatEdit_Flow, ChatEditFlow.SavePage);
            }

            ((FragmentSaveAsBinding) this.getBinding()).btnSave.setBackgroundResource(2131230959);
            ((FragmentSaveAsBinding) this.getBinding()).ivSave.setImageResource(2131231369);
            ((FragmentSaveAsBinding) this.getBinding()).tvSave.setText(getString(2131886831));
        } else {
            ((FragmentSaveAsBinding) this.getBinding()).btnSave.setBackgroundResource(2131230958);
            ((FragmentSaveAsBinding) this.getBinding()).ivSave.setImageResource(2131231368);
            ((FragmentSaveAsBinding) this.getBinding()).tvSave.setText(getString(2131886802));
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putString(StringDecoder.decode("", ""), this.prompt);
        outState.putString(StringDecoder.decode("", ""), this.styleId);
        outState.putString(StringDecoder.decode("", ""), this.sourcePath);
        outState.putInt(StringDecoder.decode("", ""), this.imageWidth);
        outState.putInt(StringDecoder.decode("", ""), this.imageHeight);
        outState.putBoolean(StringDecoder.decode("", ""), this.saved);
        outState.putBoolean(StringDecoder.decode("", ""), AppDataStore.INSTANCE.checkFlag());
        outState.putBoolean(StringDecoder.decode("", ""), this.watermarkFree);
        outState.putInt(StringDecoder.decode("", ""), this.selectedPosition);
        outState.putParcelableArrayList(StringDecoder.decode("", ""), new ArrayList(this.savedItems));
    }

    @Override
    public final void onClick(View view) {

        Integer value = view == null ? null : view.getId();
        int layoutId = ((FragmentSaveAsBinding) this.getBinding()).topLayout.getId();

        if (value != null && value == layoutId) {
            AnalyticsUtils.logEvent(AnalyticsEvent.SaveCardClick, StringDecoder.decode("", ""));
            Navigator.removeFragment(this.getHostActivity(), SaveAsFragment.class, 2130772032);
            return;
        }

        int i = ((FragmentSaveAsBinding) this.getBinding()).btnHome.getId();
        if (value == null || value != i) {
            i = ((FragmentSaveAsBinding) this.getBinding()).btnClose.getId();
            if (value == null || value != i) {
                i = ((FragmentSaveAsBinding) this.getBinding()).btnNoWatermark.getId();
                if (value == null || value != i) {
                    i = ((FragmentSaveAsBinding) this.getBinding()).btnSave.getId();

                    if (value == null || value != i) {
                        return;
                    }
                    SaveItemData item = (SaveItemData) this.items.get(this.selectedPosition);
                    String logTag = this.getLogTag();
                    LogHelper.log(this.selectedPosition, "save-- selectPosition: ", logTag);

                    // 保存（首次保存）
                    if (!this.saved) {
                        FragmentActivity host = getActivity();
                        Intrinsics.checkNotNull(host, StringDecoder.decode("", ""));
                        CreateActivity activity = (CreateActivity) host;

                        int rotation = ((SaveAsViewModel) this.getViewModel()).rotation;
                        StoreStyleBean styleBean = ((CreateViewModel) activity.getVm()).getCurrentStyle();
                        int styleType = styleBean.styleType;
                        AnalyticsEvent event;

                        if (styleType == 3) {
                            if (activity.isPro) {
                                event = AnalyticsEvent.SaveFeature_TemplatePro;
                            } else {
                                event = AnalyticsEvent.SaveFeature_Template;
                            }
                        } else if (activity.isPro) {
                            event = AnalyticsEvent.SaveFeature_StylePro;
                        } else {
                            event = AnalyticsEvent.SaveFeature_Style;
                        }

                        String style;
                        if (styleType == 3) {
                            style = StringUtils.concat("Template_", styleBean.styleId);
                        } else if (styleBean.isNano()) {
                            style = StringUtils.concat("Nano_", styleBean.styleId);
                        } else {
                            style = StringUtils.concat("Style_", styleBean.styleId);
                        }
                        AnalyticsUtils.logEvent(event, style);
                        AnalyticsUtils.logEvent(AnalyticsEvent.SaveFeature_Ratio, "Style_".concat(AspectRatios.fromId(rotation).label));
                        AnalyticsEvent denoise = AnalyticsEvent.SaveFeature_Denoise;
                        int dz = (int) AppDataStore.getFloat(AppDataStore.Keys.denoiseKey());
                        AnalyticsUtils.logEvent(denoise, dz);

                        AnalyticsEvent strength = AnalyticsEvent.SaveFeature_Strength;
                        int value2 = (int) AppDataStore.getFloat(AppDataStore.Keys.denoiseKey());
                        AnalyticsUtils.logEvent(strength, String.valueOf(value2));

                        AnalyticsEvent event2 = AnalyticsEvent.SaveFeature_Enhance;
                        String name;
                        CreateViewModel vm = (CreateViewModel) activity.getVm();
                        if (vm.getCurrentResultModel().isEnhance()) {
                            name = StringDecoder.decode("", "");
                        } else {
                            name = StringDecoder.decode("", "");
                        }
                        AnalyticsUtils.logEvent(event2, name);
                        AnalyticsEvent analyticsEvent = AnalyticsEvent.SaveFeature_Chatedit;
                        CreateViewModel vm2 = (CreateViewModel) activity.getVm();
                        if (vm2.isPromptDefault() && !((CreateViewModel) activity.getVm()).getCurrentStyle().isStyleType4()) {
                            name = StringDecoder.decode("", "");
                        } else {
                            name = StringDecoder.decode("", "");
                        }
                        AnalyticsUtils.logEvent(analyticsEvent, name);
                        int value3 = styleBean.styleType;
                        if ((value3 == 0 || value3 == 1) && !((CreateViewModel) activity.getVm()).getCurrentResultModel().isEnhance()) {
                            AnalyticsUtils.logDailyCount(AnalyticsEvent.SevenDay_Save);
                        }
                        AnalyticsUtils.logCustomEvent(StringDecoder.decode("", ""));
                    }

                    boolean isSaved = item.isSave;
                    int type = item.itemType;
                    if (!isSaved) {
                        ((FragmentSaveAsBinding) this.getBinding()).btnSave.setEnabled(false);
                        AnalyticsUtils.logEvent(AnalyticsEvent.SaveCardClick, StringDecoder.decode("", ""));
                        if (type == 3) {
                            String videoPath = item.showWaterMask ? item.videosWaterMarkPath : item.videoPath;
                            if (StringsKt.isBlank(videoPath)) {
                                ((FragmentSaveAsBinding) this.getBinding()).btnSave.setEnabled(true);
                                return;
                            }
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveVideoCoroutine(null, videoPath, this));
                        } else if (item.showWaterMask) {
                            String resPath1 = item.itemResWaterMarkPath;
                            if (FileUtils.exists(resPath1)) {
                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveImageCoroutine(null, resPath1, this));
                            } else {
                                ((FragmentSaveAsBinding) this.getBinding()).btnSave.setEnabled(true);
                                ToastUtils.show(2131886805);
                            }
                        } else {
                            String resPath2 = item.itemResPath;
                            if (FileUtils.exists(resPath2)) {
                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveImageCoroutine(null, resPath2, this));
                            } else {
                                ((FragmentSaveAsBinding) this.getBinding()).btnSave.setEnabled(true);
                                ToastUtils.show(2131886805);
                            }
                        }
                    } else {
                        AnalyticsUtils.logEvent(AnalyticsEvent.SaveCardClick, StringDecoder.decode("", ""));
                        if (type == 3) {
                            AppUtils2.shareFile(this.getHostActivity(), item.savePath, StringDecoder.decode("", ""));
                        } else {
                            AppUtils2.shareFile(this.getHostActivity(), item.savePath, StringDecoder.decode("", ""));
                        }
                    }
                    return;
                }

                ((FragmentSaveAsBinding) this.getBinding()).switchBtnNoWatermark.setChecked(true);
                return;
            }

            AnalyticsUtils.logEvent(AnalyticsEvent.SaveCardClick, StringDecoder.decode("", ""));
            Navigator.removeFragment(this.getHostActivity(), SaveAsFragment.class, 2130772032);
            return;
        }

        AnalyticsUtils.logEvent(AnalyticsEvent.SaveCardClick, StringDecoder.decode("", ""));
        Logger.debug(this.getLogTag(), StringDecoder.decode("", ""));
        startActivity(new Intent(getContext(), MainActivity.class));
        this.getHostActivity().finish();

    }

    public final void startStickerTask(Bitmap bitmap) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new StickerTask(bitmap, null, this));
    }

    /** Item view types: a hidden item is a placeholder (2), the video item (3) has the video row (1), the photos the photo row (0). */
    final class ItemTypes implements com.chad.library.adapter.base.BaseMultiItemAdapter.OnItemViewTypeListener<SaveItemData> {
        @Override
        public int onItemViewType(int position, java.util.List<? extends SaveItemData> list) {
            SaveItemData item = list.get(position);
            return !item.isShow ? 2 : item.itemType == 3 ? 1 : 0;
        }
    }

    /**
     * The retry button of a row (the default case of the merged app.ui.EffectItemClickListener, moved here):
     * a failed sticker (1) is cut again, the init row (2) set up again, the video (3) exported again.
     */
    static final class RetryClick implements BaseQuickAdapter.OnItemChildClickListener {
        final SaveAsFragment fragment;

        RetryClick(SaveAsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onItemClick(BaseQuickAdapter _unused, View view, int pos) {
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
                    if (cover == null || cover.isRecycled() || cover.getWidth() <= 0 || cover.getHeight() <= 0) {
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getMain(), CoroutineStart.DEFAULT, new SaveAsBitmapLoader(fragment, null));
                        break;
                    }
                    fragment.startStickerTask(cover);
                    break;
                }
                case 2: {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                            new SaveAsInitCoroutine(fragment, (Continuation) null));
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
        }
    }

    /** Connectivity events (the EventCallback case 3 of this page): back online, the sticker item (1) is loaded again; offline, it shows retry. */
    final class NetworkCallback implements Function1<Object, kotlin.Unit> {
        @Override
        public kotlin.Unit invoke(Object state) {
            int ordinal = state instanceof Enum ? ((Enum) state).ordinal() : -1;
            if (items.size() < 2) {
                return kotlin.Unit.INSTANCE;
            }
            SaveItemData item = (SaveItemData) items.get(1);
            if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                if (!FileUtils.exists(item.itemResPath) && item.createType != 2 && item.isShow) {
                    RemovalTask.InstanceHolder.getInstance().stickerCancelled.set(true);
                    item.createType = 3;
                    if (adapter != null) {
                        adapter.notifyItemChanged(1);
                    }
                }
            } else if (item.isShow && !FileUtils.exists(item.itemResPath)) {
                if (!StringsKt.isBlank(sourceUrl)) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(SaveAsFragment.this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new SaveAsTitleCoroutine(SaveAsFragment.this, null));
                } else {
                    Bitmap bitmap = AppState.coverBitmap;
                    if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                        item.createType = 1;
                        if (adapter != null) {
                            adapter.notifyItemChanged(1);
                        }
                        startStickerTask(bitmap);
                    } else {
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(SaveAsFragment.this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new SaveAsBitmapLoader(SaveAsFragment.this, null));
                    }
                }
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
