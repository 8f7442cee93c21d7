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
import app.adapter.SaveImageDelegate;
import app.adapter.SaveVideoAdapter;
import app.adapter.SaveVideoDelegate;
import app.alledor.store.AvatarEditorState;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.appdata.AppState;
import app.callback.ItemClickCallback;
import app.common.LifecycleScopes;
import app.common.StringDecoder;
import app.crop.CropRatio;
import app.event.EventBus;
import app.helper.HashHelper;
import app.host.ActivityHost;
import app.listeners.EventCallback;
import app.media2.FileUtils;
import app.media2.Logger;
import app.navigation.Navigator;
import app.ratio.AspectRatios;
import app.store.StoreStyleBean;
import app.text.StringUtils;
import app.toast.ToastUtils;
import app.utils.AppUtils2;
import app.utils.VideoExportEngine;
import app.video.VideoPlayManager;
import app.video2.SaveItemData;
import app.video2.SavePathItem;
import snap.ai.aiart.R;
import snap.ai.aiart.activity.CreateActivity;
import snap.ai.aiart.activity.MainActivity;
import snap.ai.aiart.analytics.ChatEditFlow;
import snap.ai.aiart.analytics.UserFlow;
import snap.ai.aiart.databinding.ActivityCreateBinding;
import snap.ai.aiart.databinding.FragmentSaveAsBinding;
import snap.ai.aiart.net.model.RemovalTask;
import snap.ai.aiart.vm.CreateViewModel;
import snap.ai.aiart.vm.SaveAsViewModel;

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
    public final Animation J0(int transit, final int nextAnim, final boolean enter) {
        Logger.debug(this.getLogTag(), "onCreateAnimation transit:" + transit + " enter:" + enter + " nextAnim:" + nextAnim);
        Animation loadAnimation = AnimationUtils.loadAnimation(this.a1(), nextAnim);
        m9.k_2.d(loadAnimation, "loadAnimation(...)");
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
                    ActivityHost host = SaveAsFragment.this.getHostActivity();
                    StringDecoder.decode("", "");
                    ((CreateActivity) host).animateSaveBg(enter, false);
                }
            }
        });
        return loadAnimation;
    }

    @Override
    public final void R0() {
        super.R0();
        VideoPlayManager.Companion.getInstance().resume();
        boolean isPro = AppDataStore.INSTANCE.checkFlag();
        if (!this.items.isEmpty()) {
            this.refreshItems(!isPro && !this.watermarkFree);
        }
        View btnNoWatermark = ((FragmentSaveAsBinding) getBinding()).btnNoWatermark;
        m9.k_2.d(btnNoWatermark, StringDecoder.decode("", ""));
        if (btnNoWatermark.getVisibility() == View.VISIBLE && !isPro) {
            ((FragmentSaveAsBinding) getBinding()).switchBtnNoWatermark.setChecked(false);
        }
    }

    @Override
    public final void M0() {
        ((FragmentSaveAsBinding) getBinding()).animSaved.g();
        super.M0();
        VideoExportEngine loader = this.stickerLoader;
        if (loader != null) {
            loader.callback = null;
            loader.release();
        }
        SaveVideoAdapter videoAdapter = this.adapter;
        if (videoAdapter != null) {
            videoAdapter.b = null;
        }
        VideoPlayManager manager = VideoPlayManager.Companion.getInstance();

        androidx.media3.exoplayer.c_2 player = manager.player;
        if (player != null) {
            player.stop();
            player.release();
            manager.player = null;
        }
        manager.playRequest = null;
        manager.listeners.clear();

        RemovalTask removalTask = RemovalTask.InstanceHolder.getInstance();
        removalTask.imageCallback = null;
        removalTask.stickerStatus.set(-1);
        removalTask.stickerState.set(0);
        removalTask.stickerCancelled.set(true);
        AvatarEditorState.lastResultId = "";
        EventBus.unregister(this);
    }

    @Override
    public final void U0() {
        this.O = true;
        androidx.media3.exoplayer.c_2 player = VideoPlayManager.Companion.getInstance().player;
        if (player != null) {
            player.w(false);
        }
    }

    @Override
    public final void V0(View view, Bundle bundle) {
        m9.k_2.e(view, "view");
        super.V0(view, bundle);
        Bundle bundle2 = this.r;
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
                ActivityHost host = this.getHostActivity();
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

        if (L() instanceof CreateActivity) {
            androidx.fragment.app.o_2 host = L();
            m9.k_2.c(host, StringDecoder.decode("", ""));
            CreateActivity activity = (CreateActivity) host;

            ArrayList cachedItems;

            if (((CreateViewModel) activity.getVm()).getCurrentStyle().isStyleType3()) {
                cachedItems = (ArrayList) AppState.saveItemsCache.get(((CreateViewModel) activity.getVm()).getCurrentResultModel().getStickerUrl());
            } else {
                cachedItems = (ArrayList) AppState.saveItemsCache.get(((CreateViewModel) activity.getVm()).getCurrentResultModel().getUrl());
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
                            m9.k_2.e(path, "<set-?>");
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
                m9.k_2.e(value, "<set-?>");
                item.itemCreatePath = value;
                item.isEnabled = ((SaveAsViewModel) getViewModel()).isItemEnabled(indexOf);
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
                            m9.k_2.e(path, "<set-?>");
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
                m9.k_2.e(value, "<set-?>");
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
        Context context = this.V();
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
        newAdapter.t(0, new SaveImageDelegate(newAdapter));
        newAdapter.t(1, new SaveVideoDelegate(newAdapter));
        newAdapter.t(2, new PlaceholderDelegate());
        newAdapter.i = new HashHelper(4);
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
            videoAdapter2.b = new ItemClickCallback(this, 4);
        }
        if (videoAdapter2 != null) {
            videoAdapter2.e(R.id.square_edit_enhance, new EffectItemClickListener(this, 1));
        }

        AppDataStore.observeLatest(AppDataStore.Keys.watchedKey(), LifecycleScopes.getLifecycleScope(this), new SaveAsFilterCoroutine(this, null));

        VideoExportEngine loader = this.stickerLoader;
        if (loader != null) {
            loader.callback = new FragmentHolder(this);
        }
        EventBus.register(this, new EventCallback(this, 3));
        AnalyticsUtils.logNewUserFlow(UserFlow.SavePage);
    }

    @Override
    public final String getLogTag() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        m9.k_2.e(inflater, "inflater");
        FragmentSaveAsBinding binding = FragmentSaveAsBinding.inflate(this.X(), container, false);
        m9.k_2.d(binding, StringDecoder.decode("", ""));
        return binding;
    }

    @Override
    public final X8.e_2<SaveAsViewModel> createViewModelLazy() {
        OwnerProvider ownerProvider = new OwnerProvider(this);
        X8.e_2 owner = S8.b_2.k(X8.f_2.NONE, new OwnerSupplier(ownerProvider));

        final class ViewModelFactoryProvider extends m9.l_2 implements l9.a_2 {
            public ViewModelFactoryProvider() {
                super(0);
            }

            @Override
            public final Object d() {
                androidx.lifecycle.Z_2 three = (androidx.lifecycle.Z_2) ((X8.e_2) (Object) owner).getValue();

                androidx.lifecycle.n_2 two;
                if (three instanceof androidx.lifecycle.n_2) {
                    two = (androidx.lifecycle.n_2) three;
                } else {
                    two = null;
                }

                if (two != null) {
                    androidx.lifecycle.W_2.b_2 factory = two.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                androidx.lifecycle.W_2.b_2 factory = SaveAsFragment.this.getDefaultViewModelProviderFactory();
                m9.k_2.d(factory, StringDecoder.decode("", ""));
                return factory;
            }
        }

        return androidx.fragment.app.K_2.a(this, m9.u_2.a(SaveAsViewModel.class), new StoreSupplier(owner), new ExtrasSupplier(owner), new ViewModelFactoryProvider());
    }

    public final void initItems() {
        boolean showWatermark = !AppDataStore.INSTANCE.checkFlag() && !this.watermarkFree;

        this.items.add(new SaveItemData(0, this.styleId, this.sourcePath, this.sourcePath, this.selectedPosition == 0, showWatermark, ((SaveAsViewModel) getViewModel()).isItemEnabled(0), 496));
        this.items.add(new SaveItemData(1, this.styleId, this.sourcePath, null, this.selectedPosition == 1, showWatermark, ((SaveAsViewModel) getViewModel()).isItemEnabled(1), 2552));
        this.items.add(new SaveItemData(2, this.styleId, this.sourcePath, null, this.selectedPosition == 2, showWatermark, ((SaveAsViewModel) getViewModel()).isItemEnabled(2), 2552));
        this.items.add(new SaveItemData(3, this.styleId, this.sourcePath, null, this.selectedPosition == 3, showWatermark, ((SaveAsViewModel) getViewModel()).isItemEnabled(3), 2552));
    }

    public final void initLoader() {
        if (this.stickerLoader == null) {
            Context context = this.V();
            if (context != null) {
                this.stickerLoader = new VideoExportEngine(context, LifecycleScopes.getLifecycleScope(this));
            }
        }
        n7.b_2.n(LifecycleScopes.getLifecycleScope(this), B9.r_2.a, null, new InitItemsTask(this, null), 2);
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
                    if (type == 3 && u9.m_2.I(item.videosWaterMarkPath) && !((Boolean) ((SaveAsViewModel) getViewModel()).exportingState.getValue()).booleanValue()) {
                        if (this.stickerLoader != null) {
                            Bitmap bitmap = AppState.thumbnailBitmap;
                            if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                                Bitmap bitmap2 = AppState.coverBitmap;
                                if (bitmap2 != null && !bitmap2.isRecycled() && bitmap2.getWidth() > 0 && bitmap2.getHeight() > 0) {
                                    item.createType = 1;
                                    SaveAsViewModel saveAsViewModel = (SaveAsViewModel) getViewModel();
                                    ActivityHost host = getHostActivity();
                                    Bitmap bitmap3 = AppState.thumbnailBitmap;
                                    m9.k_2.b(bitmap3);
                                    Bitmap bitmap4 = AppState.coverBitmap;
                                    m9.k_2.b(bitmap4);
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
                    if (type == 3 && u9.m_2.I(item.videoPath) && !((Boolean) ((SaveAsViewModel) getViewModel()).exportingState.getValue()).booleanValue()) {
                        if (this.stickerLoader != null) {
                            Bitmap bitmap = AppState.thumbnailBitmap;
                            if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                                Bitmap bitmap2 = AppState.coverBitmap;
                                if (bitmap2 != null && !bitmap2.isRecycled() && bitmap2.getWidth() > 0 && bitmap2.getHeight() > 0) {
                                    item.createType = 1;
                                    SaveAsViewModel viewModel = (SaveAsViewModel) getViewModel();
                                    ActivityHost host = getHostActivity();
                                    Bitmap bitmap3 = AppState.thumbnailBitmap;
                                    m9.k_2.b(bitmap3);
                                    Bitmap bitmap4 = AppState.coverBitmap;
                                    m9.k_2.b(bitmap4);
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
            ((FragmentSaveAsBinding) this.getBinding()).tvSave.setText(this.m0(2131886831));
        } else {
            ((FragmentSaveAsBinding) this.getBinding()).btnSave.setBackgroundResource(2131230958);
            ((FragmentSaveAsBinding) this.getBinding()).ivSave.setImageResource(2131231368);
            ((FragmentSaveAsBinding) this.getBinding()).tvSave.setText(this.m0(2131886802));
        }
    }

    @Override
    public final void S0(Bundle outState) {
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
                    HashHelper.log(this.selectedPosition, "save-- selectPosition: ", logTag);

                    // 保存（首次保存）
                    if (!this.saved) {
                        androidx.fragment.app.o_2 host = this.L();
                        m9.k_2.c(host, StringDecoder.decode("", ""));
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
                            if (u9.m_2.I(videoPath)) {
                                ((FragmentSaveAsBinding) this.getBinding()).btnSave.setEnabled(true);
                                return;
                            }
                            n7.b_2.n(LifecycleScopes.getLifecycleScope(this), w9.T_2.b, null, new SaveVideoCoroutine(null, videoPath, this), 2);
                        } else if (item.showWaterMask) {
                            String resPath1 = item.itemResWaterMarkPath;
                            if (FileUtils.exists(resPath1)) {
                                n7.b_2.n(LifecycleScopes.getLifecycleScope(this), w9.T_2.b, null, new SaveImageCoroutine(null, resPath1, this), 2);
                            } else {
                                ((FragmentSaveAsBinding) this.getBinding()).btnSave.setEnabled(true);
                                ToastUtils.show(2131886805);
                            }
                        } else {
                            String resPath2 = item.itemResPath;
                            if (FileUtils.exists(resPath2)) {
                                n7.b_2.n(LifecycleScopes.getLifecycleScope(this), w9.T_2.b, null, new SaveImageCoroutine(null, resPath2, this), 2);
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
        this.f1(new Intent(this.V(), MainActivity.class));
        this.getHostActivity().finish();

    }

    public final void startStickerTask(Bitmap bitmap) {
        n7.b_2.n(LifecycleScopes.getLifecycleScope(this), w9.T_2.b, null, new StickerTask(bitmap, null, this), 2);
    }
}
