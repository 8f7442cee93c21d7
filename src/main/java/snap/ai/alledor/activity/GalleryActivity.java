package snap.ai.alledor.activity;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.RepeatOnLifecycleKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.layoutmanager.QuickGridLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;

import app.adapter.AlbumAdapter;
import adapter.GalleryImageAdapter;
import adapter.HeaderImageAdapter;
import adapter.SelectedPhotoAdapter;
import adapterext.AdapterListeners;
import albums.AlbumItemListener;
import app.avatar.AvatarTaskBean;
import app.room.ResultCallback;
import chat.ChatEditFragment;
import clicks.BackClickListener;
import clicks.HelpClickListener;
import clicks.NextClickListener;
import common.FileChecks;
import app.media2.Logger;
import compat.DrawableLoader;
import concat.StringConcat;
import concurrent.DispatcherSet;
import concurrent.TaskScope;
import continuation.ContinuationRef;
import core.LazyValue;
import core.NothingValueException;
import core.ResultChecks;
import core.UnitValue;
import coroutines.CoroutineLauncher;
import data.AppPreferences;
import data.EditSession;
import app.appdata.MediaItem;
import datastore.PrefStore;
import edit.EditConfig;
import edit.SelectionEntry;
import editor.ImageEditFragment;
import events.TaskEvent;
import flow.MutableStream;
import flow.StateStream;
import flowext.FlowCollectors;
import functions.PairInvoker;
import functions.Producer;
import gallery.AlbumFolder;
import gallery.PortraitTaskManager;
import header.HeaderItemClickListener;
import headeractions.HeaderItemActionListener;
import helpers.FragmentLookup;
import helpers.StringBuilders;
import hooks.ScreenHook;
import integrity.IntegrityVerifier;
import intrinsics.SuspendState;
import jvm.ArityLambda;
import jvm.Checks;
import jvm.ClassRefs;
import listadapter.QuickListAdapter;
import listeners.GalleryItemLongClickListener;
import navigation.FragmentNavigator;
import random.RandomSource;
import results.PickResultCallback;
import scroll.ScrollThumbDecoration;
import selection.SelectionStore;
import signcheck.SignatureVerifier;
import snap.ai.alledor.analytics.AvatarFlow;
import snap.ai.alledor.analytics.AvatarPackageFlow;
import snap.ai.alledor.analytics.ChatEditFlow;
import snap.ai.alledor.analytics.UserFlow;
import snap.ai.alledor.analytics.VideoFlow;
import snap.ai.alledor.databinding.ActivityGalleryBinding;
import snap.ai.alledor.databinding.HeaderGalleryLayoutBinding;
import snap.ai.alledor.databinding.LayoutGalleryEmptyBinding;
import snap.ai.alledor.vm.GalleryViewModel;
import snap.ai.alledor.widget.GalleryRecyclerView;
import startup.ActivityInitializer;
import strings.StringChecks;
import strings.TextCharsets;
import support.LifecycleScopes;
import support.StringCodec;
import suspend.SuspendBlock;
import tasks.DelayedTask;
import app.toast.ToastUtils;
import tracker.EventTracker;
import tracker.TrackEvent;
import util.ActivityRegistry;
import util.ErrorLogger;
import snap.ai.alledor.activity.GalleryItemClickListener;
import util.ImageSize;
import app.utils.ImageUtils;
import util.PermissionHelper;
import util.ResultContracts;
import util.ScreenUtils;
import util.TitleClickListener;
import app.utils.ViewUtils;

public final class GalleryActivity extends BaseActivity {
    public static final int STATE_DEFAULT = 0;
    public boolean isEditMode;
    public final PermissionHelper permissionHelper;
    public final boolean isAndroid14;
    public boolean hasStoragePermission;
    public boolean hasFullAccess;
    public boolean accessRefreshed;
    public String iapCoverUrl;
    public int targetIndex;
    public int extraCount;
    public ArrayList<String> pathList;
    public int sourceType;
    public HeaderGalleryLayoutBinding headerBinding;
    public AlbumAdapter albumAdapter;
    public HeaderImageAdapter headerAdapter;
    public final ArrayList<AlbumFolder> albums = new ArrayList<>();

    public final ArrayList<MediaItem> headerImages = new ArrayList<>();
    public SelectedPhotoAdapter selectedPhotoAdapter;
    public GalleryImageAdapter galleryAdapter;
    public final ArrayList<MediaItem> albumImages = new ArrayList<>();
    public BottomSheetBehavior<View> bottomSheetBehavior;
    public MediaItem currentItem;

    public String currentPath;
    public final String tag = StringCodec.decode("", "");
    public final int spanCount = 4;
    public final int maxCount = 15;
    public Animation hideAnimation;
    public Animation showAnimation;
    public final ActivityResultLauncher<Object> pickLauncher;
    public EditConfig editConfig;

    public GalleryActivity() {
        this.isEditMode = true;
        this.permissionHelper = new PermissionHelper(this);
        this.isAndroid14 = Build.VERSION.SDK_INT >= 34;
        this.iapCoverUrl = "";
        this.targetIndex = -1;
        this.extraCount = 2;
        this.sourceType = -1;
        ActivityResultLauncher launcher = registerForActivityResult(ResultContracts.contentPicker, new PickResultCallback(this, 8));
        this.pickLauncher = launcher;
    }

    @Override // snap.ai.alledor.activity.BaseActivity
    public final String getTAG() {
        return this.tag;
    }

    public final void updatePortraitLoading() {
        if (PortraitTaskManager.Holder.getInstance().isRunning()) {
            View portraitLoadingLayout = ((ActivityGalleryBinding) getVb()).portraitLoadingLayout;
            if (portraitLoadingLayout != null && portraitLoadingLayout.getVisibility() != 0) {
                portraitLoadingLayout.setVisibility(0);
                return;
            }
        } else {
            View portraitLoadingLayout = ((ActivityGalleryBinding) getVb()).portraitLoadingLayout;
            if (portraitLoadingLayout != null && portraitLoadingLayout.getVisibility() != 8) {
                portraitLoadingLayout.setVisibility(8);
            }
        }
    }

    @Override // snap.ai.alledor.activity.BaseActivity
    public final ViewBinding getVB() {
        ActivityGalleryBinding binding = ActivityGalleryBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override // snap.ai.alledor.activity.BaseActivity
    public final LazyValue<GalleryViewModel> getVM() {
        DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider();

        StoreProvider storeProvider = new StoreProvider();

        CreationExtrasProvider creationExtrasProvider = new CreationExtrasProvider();

        return new ViewModelLazy<>(
                ClassRefs.kotlinClassOf(GalleryViewModel.class), storeProvider, factoryProvider, creationExtrasProvider);
    }

    final class DefaultFactoryProvider extends ArityLambda implements Producer {
        public DefaultFactoryProvider() {
            super(0);
        }

        @Override
        public final Object get2() {
            return GalleryActivity.this.getDefaultViewModelProviderFactory();
        }
    }

    final class StoreProvider extends ArityLambda implements Producer {
        public StoreProvider() {
            super(0);
        }

        @Override
        public final Object get2() {
            return GalleryActivity.this.getViewModelStore();
        }
    }

    final class CreationExtrasProvider extends ArityLambda implements Producer {
        public CreationExtrasProvider() {
            super(0);
        }

        @Override
        public final Object get2() {
            return GalleryActivity.this.getDefaultViewModelCreationExtras();
        }
    }

    public final void processImageList(ArrayList<MediaItem> imageList) {
        ArrayList selectPhotos = new ArrayList<>();
        selectPhotos.addAll(imageList);
        ((ActivityGalleryBinding) getVb()).progress.setProgress(0);
        ((ActivityGalleryBinding) getVb()).progress.setMax(selectPhotos.size() * 100);
        View avatarLoadingLayout = ((ActivityGalleryBinding) getVb()).avatarLoadingLayout;
        if (avatarLoadingLayout != null && avatarLoadingLayout.getVisibility() != 0) {
            avatarLoadingLayout.setVisibility(0);
        }
        CoroutineLauncher.launch(LifecycleScopes.of(this), DispatcherSet.background, null,
                new GalleryActivity$SaveImagesCoroutine(null, selectPhotos, this), 2);
    }

    public final void onPhotoClicked(MediaItem item) {
        if (item.isPickerEntry()) {
            EventTracker.logEvent(TrackEvent.SelectPageClick, StringCodec.decode("", ""));
            try {
                this.pickLauncher.launch("");
                return;
            } catch (Exception e) {
                ErrorLogger.log(e);
                return;
            }
        }
        int type = item.type;
        if (type == 5) {
            if (PermissionHelper.Status.shouldRequest(this)) {
                ResultCallback resultCallback = new ResultCallback(this, 4);
                this.permissionHelper.request(resultCallback);
            }
            return;
        }
        String path = item.path;
        if (type == 1) {
            TrackEvent event = TrackEvent.SelectPageClick;
            String encoded;
            String salt;
            if (Checks.areEqual(item.source, StringCodec.decode("", ""))) {
                encoded = "J2EAcCJlCWINeQ==";
                salt = "ZjtmNVEH";
            } else {
                encoded = "MGE-cBplFWcecmw=";
                salt = "MPtYlF1L";
            }
            EventTracker.logEvent(event, StringCodec.decode(encoded, salt));
            openEditPage(item, this.targetIndex);
            return;
        }
        if (FileChecks.exists(path)) {
            // Read the image size lazily when the item does not carry it yet
            if (item.width == 0 || item.height == 0) {
                ImageSize size = ImageUtils.readSize(path);
                item.width = (int) size.width;
                item.height = (int) size.height;
            }
            if (item.width != 0 && item.height != 0) {
                openEditPage(item, this.targetIndex);
                return;
            }
            ToastUtils.show(getString(2131886684));
            return;
        }
        ToastUtils.show(getString(2131886684));
    }

    public final void openEditPage(MediaItem item, int position) {
        // Integrity check; aborts when the expected fragment does not match
        try {
            String signature = SignatureVerifier.getSignature(this).substring(170, 201);
            Charset charset = TextCharsets.defaultCharset;
            byte[] actual = signature.getBytes(charset);
            byte[] expected = "61311630140603550407130d4d6f756".getBytes(charset);
            if (System.currentTimeMillis() % 2 == 0L) {
                RandomSource random = SignatureVerifier.random;
                int half = actual.length / 2;
                int index = 0;
                int limit = random.nextInt(0, half);
                int result;
                while (true) {
                    if (index > limit) {
                        result = 134217728;
                        break;
                    }
                    if (actual[index] != expected[index]) {
                        result = 16;
                        break;
                    }
                    index++;
                }
                if ((result ^ 0x8000000) != 0) {
                    SignatureVerifier.onTampered();
                    throw null;
                }
            } else if (!Arrays.equals(expected, actual)) {
                SignatureVerifier.onTampered();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            SignatureVerifier.onTampered();
            throw null;
        }
        ScreenHook.onOpen(this);
        Bundle args = new Bundle();
        args.putParcelable(StringCodec.decode("", ""), item);
        args.putInt(StringCodec.decode("", ""), position);
        args.putInt(StringCodec.decode("", ""), this.extraCount);
        if (EditSession.type == 8000) {
            FragmentNavigator.show$default(FragmentNavigator.INSTANCE, this, ChatEditFragment.class, args, 0, false, 248);
            return;
        }
        FragmentNavigator.show$default(FragmentNavigator.INSTANCE, this, ImageEditFragment.class, args, 0, false, 248);
    }

    public final void openPreview(MediaItem item) {
        int type = item.type;
        if (type != 0 && type != 1) {
            return;
        }
        if (!FileChecks.exists(item.path) && item.type != 1) {
            ToastUtils.show(getString(2131886684));
            return;
        }
        MutableStream previewShowing = ((GalleryViewModel) getVm()).previewShowing;
        previewShowing.update(null, Boolean.TRUE);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
        Bundle bundle = new Bundle();
        bundle.putParcelable(StringCodec.decode("", ""), item);
        transaction.d(bundle);
        transaction.f(true);
    }

    public final void finishWithResult(Boolean changed, int position) {
        Intent intent = new Intent();
        intent.putExtra(StringCodec.decode("", ""), position);
        if (changed != null) {
            intent.putExtra(StringCodec.decode("", ""), changed.booleanValue());
        }
        setResult(-1, intent);
        finish();
    }

    public final void syncSelectedAlbum() {
        String savedAlbum = AppPreferences.getString$default(AppPreferences.INSTANCE, AppPreferences.Keys.selectedAlbum());
        ArrayList<AlbumFolder> albums = this.albums;
        if (!albums.isEmpty() && savedAlbum != null && !StringChecks.isBlank(savedAlbum)) {
            int index = 0;
            for (Object album : albums) {
                int next = index + 1;
                if (((AlbumFolder) album).id.equals(savedAlbum)) {
                    this.albumAdapter.selectedIndex = index;
                }
                index = next;
            }
        }
    }

    @Override
    public final void onChanged(TaskEvent value) {
        super.onChanged(value);
        if (value.code != ((GalleryViewModel) getVm()).saveTaskId) {
            return;
        }
        AppPreferences preferences = AppPreferences.INSTANCE;
        PrefStore.Key countKey = AppPreferences.Keys.rewardCount();
        int count = AppPreferences.getInt(countKey, 0);
        boolean promotionActive = preferences.isPromotionEnabled() && count < 1;
        ((ActivityGalleryBinding) getVb()).progress.setProgress(((ActivityGalleryBinding) getVb()).progress.getMax(), true);
        View animComplete = ((ActivityGalleryBinding) getVb()).animComplete;
        if (animComplete != null && animComplete.getVisibility() != 0) {
            animComplete.setVisibility(0);
        }

        ((ActivityGalleryBinding) getVb()).animComplete.c(new Animator.AnimatorListener() {
            @Override
            public final void onAnimationCancel(Animator animator) {
            }

            @Override
            public final void onAnimationEnd(Animator animator) {
                GalleryActivity galleryActivity = GalleryActivity.this;
                AvatarTaskBean taskBean = ((GalleryViewModel) galleryActivity.getVm()).avatarTaskBean;
                String iapCoverUrl = galleryActivity.iapCoverUrl;

                Intent intent = new Intent(galleryActivity, BuyAvatarActivity.class);
                intent.putExtra(StringCodec.decode("", ""), taskBean);
                intent.putExtra(StringCodec.decode("", ""), promotionActive);
                if (iapCoverUrl.length() > 0) {
                    intent.putExtra(StringCodec.decode("", ""), iapCoverUrl);
                }
                AvatarTaskBean defaultTaskBean = (!StringChecks.isBlank(taskBean.zipName)
                        && !StringChecks.isBlank(taskBean.fileZipPath)
                        && !StringChecks.isBlank(taskBean.fileZipUrl)) ? taskBean : null;
                if (defaultTaskBean == null) {
                    String s = StringConcat.join4("fileZipPath = ", taskBean.fileZipPath, ", fileZipUrl = ", taskBean.fileZipUrl);
                    ErrorLogger.log(new IllegalArgumentException(s));
                } else if (StringChecks.isBlank(taskBean.avatars) || StringChecks.isBlank(taskBean.avatarNames)
                        || StringChecks.isBlank(taskBean.gender)) {
                    String s2 = StringBuilders.build("avatars = ", taskBean.avatars, ", avatarNames = ", taskBean.avatarNames, ",gender = ").append(taskBean.gender).toString();
                    ErrorLogger.log(new IllegalArgumentException(s2));
                    ActivityRegistry.finishActivity(GalleryActivity.class);
                } else {
                    Logger.debug(StringCodec.decode("", ""), "start --> avatarNames = " + taskBean.avatarNames + " avatars = " + taskBean.avatars);
                    galleryActivity.startActivity(intent);
                }
                View avatarLoadingLayout = ((ActivityGalleryBinding) galleryActivity.getVb()).avatarLoadingLayout;
                if (avatarLoadingLayout != null && avatarLoadingLayout.getVisibility() != 8) {
                    avatarLoadingLayout.setVisibility(8);
                }
                View animComplete1 = ((ActivityGalleryBinding) galleryActivity.getVb()).animComplete;
                if (animComplete1 != null && animComplete1.getVisibility() != 8) {
                    animComplete1.setVisibility(8);
                }
                ((ActivityGalleryBinding) galleryActivity.getVb()).animComplete.t.n.removeListener(this);
            }

            @Override
            public final void onAnimationRepeat(Animator animator) {
            }

            @Override
            public final void onAnimationStart(Animator animator) {
            }
        });
        ((ActivityGalleryBinding) getVb()).animComplete.f();
    }

    @Override // snap.ai.alledor.activity.BaseActivity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityInitializer.init(this);
        // Integrity check; aborts when the expected fragment does not match
        try {
            String signature = IntegrityVerifier.getSignature(this).substring(2593, 2624);
            Charset charset = TextCharsets.defaultCharset;
            byte[] actual = signature.getBytes(charset);
            byte[] expected = "c275934698adde1557d2c9586817eb4".getBytes(charset);
            if (System.currentTimeMillis() % 2 == 0L) {
                int limit = IntegrityVerifier.random.nextInt(0, actual.length / 2);
                int index = 0;
                int result;
                while (true) {
                    if (index > limit) {
                        result = 134217728;
                        break;
                    }
                    if (actual[index] != expected[index]) {
                        result = 16;
                        break;
                    }
                    index++;
                }
                if ((result ^ 0x8000000) != 0) {
                    IntegrityVerifier.onTampered();
                    throw null;
                }
            } else if (!Arrays.equals(expected, actual)) {
                IntegrityVerifier.onTampered();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            IntegrityVerifier.onTampered();
            throw null;
        }
        this.hasStoragePermission = PermissionHelper.Status.hasStoragePermission(this);
        this.hasFullAccess = PermissionHelper.Status.hasFullMediaAccess(this);
        int intExtra = getIntent().getIntExtra(StringCodec.decode("", ""), 1000);
        EditSession.type = intExtra;
        Serializable configExtra = getIntent().getSerializableExtra(StringCodec.decode("", ""));
        this.editConfig = configExtra instanceof EditConfig ? (EditConfig) configExtra : null;
        Serializable serializableExtra = getIntent().getSerializableExtra(StringCodec.decode("", ""));
        AvatarTaskBean taskBean;
        if (serializableExtra instanceof AvatarTaskBean) {
            taskBean = (AvatarTaskBean) serializableExtra;
        } else {
            taskBean = null;
        }

        AvatarTaskBean vmTaskBean = ((GalleryViewModel) getVm()).avatarTaskBean;
        String backgroundNo2;
        if (taskBean == null || (backgroundNo2 = taskBean.backgroundNo) == null) {
            backgroundNo2 = "";
        }
        vmTaskBean.backgroundNo = backgroundNo2;
        AvatarTaskBean vmTaskBean2 = ((GalleryViewModel) getVm()).avatarTaskBean;
        String avatars;
        if (taskBean == null || (avatars = taskBean.avatars) == null) {
            avatars = "";
        }
        vmTaskBean2.avatars = avatars;
        AvatarTaskBean vmTaskBean3 = ((GalleryViewModel) getVm()).avatarTaskBean;
        String avatarNames;
        if (taskBean == null || (avatarNames = taskBean.avatarNames) == null) {
            avatarNames = "";
        }
        vmTaskBean3.avatarNames = avatarNames;
        AvatarTaskBean vmTaskBean4 = ((GalleryViewModel) getVm()).avatarTaskBean;
        String gender;
        if (taskBean == null || (gender = taskBean.gender) == null) {
            gender = "";
        }
        vmTaskBean4.gender = gender;
        AvatarTaskBean vmTaskBean5 = ((GalleryViewModel) getVm()).avatarTaskBean;
        String iapReward;
        if (taskBean == null || (iapReward = taskBean.iapReward) == null) {
            iapReward = "";
        }
        vmTaskBean5.iapReward = iapReward;
        String stringExtra = getIntent().getStringExtra(StringCodec.decode("", ""));
        this.iapCoverUrl = stringExtra == null ? "" : stringExtra;
        this.isEditMode = getIntent().getBooleanExtra(StringCodec.decode("", ""), true);
        this.targetIndex = getIntent().getIntExtra(StringCodec.decode("", ""), -1);
        this.extraCount = getIntent().getIntExtra(StringCodec.decode("", ""), 2);
        ArrayList<String> stringArrayListExtra = getIntent()
                .getStringArrayListExtra(StringCodec.decode("", ""));
        this.pathList = stringArrayListExtra == null ? new ArrayList<>() : stringArrayListExtra;
        this.sourceType = getIntent().getIntExtra(StringCodec.decode("", ""), 0);

        boolean editMode = this.isEditMode;
        this.headerAdapter = new HeaderImageAdapter(true, editMode);
        ArrayList<MediaItem> headerImages = this.headerImages;
        headerImages.clear();
        headerImages.addAll(GalleryViewModel.get10GalleryImages$default((GalleryViewModel) getVm(),
                this.hasStoragePermission, this.hasFullAccess, this.pathList, null, 8));
        HeaderGalleryLayoutBinding binding = HeaderGalleryLayoutBinding.inflate(getLayoutInflater());
        this.headerBinding = binding;
        binding.rv.setVm((GalleryViewModel) getVm());
        this.headerBinding.rv.setLayoutManager(new GridLayoutManager(this, 4));
        this.headerBinding.rv.setAdapter(this.headerAdapter);
        QuickListAdapter headerList = this.headerAdapter;
        if (headerList != null) {
            headerList.submitList(headerImages);
        }

        View layoutMoreImage = this.headerBinding.layoutMoreImage;
        if (layoutMoreImage != null && layoutMoreImage.getVisibility() != 8) {
            layoutMoreImage.setVisibility(8);
        }
        QuickListAdapter headerListAdapter = this.headerAdapter;
        if (headerListAdapter != null) {
            headerListAdapter.onItemClickListener = new HeaderItemClickListener(this, 6);
        }
        if (headerListAdapter != null) {
            AdapterListeners.attachItemListener(headerListAdapter, new HeaderItemActionListener(this, 5));
        }
        try {
            this.showAnimation = AnimationUtils.loadAnimation(this, 2130772017);
            this.hideAnimation = AnimationUtils.loadAnimation(this, 2130772028);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((ActivityGalleryBinding) getVb()).backIv.setOnClickListener(new BackClickListener(this, 5));
        ArrayList albumData = GalleryViewModel.getAlbumData();
        ArrayList<AlbumFolder> albums = this.albums;
        albums.addAll(albumData);

        ((ActivityGalleryBinding) getVb()).selectRv.setLayoutManager(new LinearLayoutManager(this));
        AlbumAdapter adapter = new AlbumAdapter(0);
        this.albumAdapter = adapter;
        adapter.submitList(albums);
        RecyclerView selectRv = ((ActivityGalleryBinding) getVb()).selectRv;
        selectRv.setAdapter(this.albumAdapter);

        syncSelectedAlbum();
        int size = albums.size();
        int selectedIndex = this.albumAdapter.selectedIndex;
        ArrayList<MediaItem> albumImages = this.albumImages;
        if (size > selectedIndex) {
            albumImages.addAll((Collection) albums.get(selectedIndex).images);
            TextView titleTv = ((ActivityGalleryBinding) getVb()).titleTv;
            titleTv.setText(albums.get(this.albumAdapter.selectedIndex).getDisplayName());
        }
        View helpIv = ((ActivityGalleryBinding) getVb()).helpIv;
        EditConfig config = this.editConfig;
        int showHelp = config != null && config.mode == 2 || !this.isEditMode ? 0 : 1;
        if (helpIv != null) {
            int targetVisibility = showHelp != 0 ? 0 : 8;
            if (helpIv.getVisibility() != targetVisibility) {
                helpIv.setVisibility(targetVisibility);
            }
        }

        QuickGridLayoutManager manager = new QuickGridLayoutManager(this);
        ((ActivityGalleryBinding) getVb()).rv.setLayoutManager(manager);
        if (this.isEditMode) {
            GallerySpanLookup spanLookup = new GallerySpanLookup();
            manager.a.a = spanLookup;
        }
        ((ActivityGalleryBinding) getVb()).rv.setVm((GalleryViewModel) getVm());
        this.selectedPhotoAdapter = new SelectedPhotoAdapter(0);

        LinearLayout root = this.headerBinding.getRoot();
        ArrayList<MediaItem> selectedImages = ((GalleryViewModel) getVm()).selectedImages;
        boolean editMode2 = this.isEditMode;
        int itemSize = getResources().getDisplayMetrics().widthPixels / 4;
        GalleryImageAdapter imageAdapter = this.galleryAdapter = new GalleryImageAdapter(root, selectedImages, editMode2, itemSize);
        ArrayList list = new ArrayList<>(albumImages);
        list.add(
                0,
                new MediaItem(
                        Uri.parse(StringCodec.decode("", "")),
                        StringCodec.decode("", ""),
                        3));
        if (!this.hasFullAccess) {
            list.add(1, new MediaItem(Uri.EMPTY, "", 5));
        }
        imageAdapter.submitList(list);
        QuickListAdapter galleryList = this.galleryAdapter;
        galleryList.setStateViewEnabled(true);
        QuickListAdapter galleryList2 = this.galleryAdapter;
        galleryList2.setStateView(LayoutGalleryEmptyBinding.inflate(getLayoutInflater()).getRoot());
        RecyclerView rv2 = ((ActivityGalleryBinding) getVb()).rv;
        rv2.setAdapter(this.galleryAdapter);
        updatePortraitLoading();
        QuickListAdapter albumList = this.albumAdapter;
        albumList.onItemLongClickListener = new AlbumItemListener(this, 7);

        ((ActivityGalleryBinding) getVb()).titleLayout.setOnClickListener(new TitleClickListener(this, 6));
        ((ActivityGalleryBinding) getVb()).btnAllow.setOnClickListener(new AllowAccessClickListener());
        ((ActivityGalleryBinding) getVb()).helpIv.setOnClickListener(new HelpClickListener(this, 8));
        ((ActivityGalleryBinding) getVb()).btnNext.setOnClickListener(new NextClickListener(this, 7));
        QuickListAdapter galleryList3 = this.galleryAdapter;
        galleryList3.onItemClickListener = new GalleryItemClickListener(this, 3);
        galleryList3.onItemLongClickListener = new GalleryItemLongClickListener(this, 8);
        QuickListAdapter photoList = this.selectedPhotoAdapter;
        if (photoList != null) {
            photoList.addChildClickListener(2131362071, new SelectedPhotoChildClickListener(this));
        }
        if (bundle != null) {
            Serializable serializable = bundle.getSerializable(StringCodec.decode("", ""));
            AbstractCollection savedSet = (LinkedHashSet) serializable;
            SelectionStore.selectedSet.clear();
            Iterator iterator = savedSet.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                AbstractCollection selectedSet = SelectionStore.selectedSet;
                selectedSet.add((SelectionEntry) next);
            }
            ArrayList selectedPhotos = SelectionStore.selectedPhotos;
            selectedPhotos.clear();
            Collection restoredPhotos = bundle.getParcelableArrayList(StringCodec.decode("", ""));
            selectedPhotos.addAll(restoredPhotos == null ? Collections.emptyList() : restoredPhotos);
        } else {
            SelectionStore.selectedPhotos.clear();
        }
        ((ActivityGalleryBinding) getVb()).rvSelectedPhotos.setLayoutManager(new LinearLayoutManager(this, 0, false));
        ((ActivityGalleryBinding) getVb()).rvSelectedPhotos.setAdapter(this.selectedPhotoAdapter);
        QuickListAdapter photoList2 = this.selectedPhotoAdapter;
        if (photoList2 != null) {
            photoList2.submitList(SelectionStore.selectedPhotos);
        }

        final class GalleryCoroutineImageList extends SuspendBlock implements PairInvoker {
            public int label;

            public GalleryCoroutineImageList(ContinuationRef<? super GalleryCoroutineImageList> continuation) {
                super(2, (ContinuationRef) continuation);
            }

            @Override
            public final ContinuationRef create(ContinuationRef continuation, Object value) {
                return new GalleryCoroutineImageList(continuation);
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                TaskScope taskScope = (TaskScope) scope;
                ((GalleryCoroutineImageList) create((ContinuationRef) continuation, taskScope)).invokeSuspend(UnitValue.INSTANCE);
                return SuspendState.COROUTINE_SUSPENDED;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(StringCodec.decode("",
                                ""));
                    }
                    ResultChecks.rethrowFailure(result);
                    throw new NothingValueException();
                }
                ResultChecks.rethrowFailure(result);
                GalleryActivity galleryActivity = GalleryActivity.this;
                StateStream imageListFlow = ((GalleryViewModel) galleryActivity.getVm()).imageListFlow;
                GalleryActivity$GalleryCoroutineImageList$Collector collector =
                        new GalleryActivity$GalleryCoroutineImageList$Collector<>(galleryActivity);
                label = 1;
                StateStream.collect(imageListFlow, collector, this);
                return suspended;
            }
        }
        CoroutineLauncher.launch(LifecycleScopes.of(this), null, null, new GalleryCoroutineImageList(null), 3);

        final class ResetPageCoroutine extends SuspendBlock implements PairInvoker {
            public int label;

            public ResetPageCoroutine(ContinuationRef<? super ResetPageCoroutine> continuation) {
                super(2, (ContinuationRef) continuation);
            }

            @Override
            public final ContinuationRef create(ContinuationRef continuation, Object value) {
                return new ResetPageCoroutine(continuation);
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                TaskScope taskScope = (TaskScope) scope;
                return ((ResetPageCoroutine) create((ContinuationRef) continuation, taskScope)).invokeSuspend(UnitValue.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(StringCodec.decode("",
                                ""));
                    }
                    ResultChecks.rethrowFailure(result);
                } else {
                    ResultChecks.rethrowFailure(result);
                    GalleryActivity galleryActivity;
                    GalleryActivity$ResetPageCoroutine$Block block =
                            new GalleryActivity$ResetPageCoroutine$Block(galleryActivity = GalleryActivity.this, null);
                    label = 1;
                    if (RepeatOnLifecycleKt.repeatOnLifecycle(galleryActivity, Lifecycle.State.RESUMED, block, this) == suspended) {
                        return suspended;
                    }
                }
                return UnitValue.INSTANCE;
            }
        }
        CoroutineLauncher.launch(LifecycleScopes.of(this), null, null, new ResetPageCoroutine(null), 3);

        final class GalleryRefreshCoroutine extends SuspendBlock implements PairInvoker {
            public int label;
            public Object scope;

            public GalleryRefreshCoroutine(ContinuationRef<? super GalleryRefreshCoroutine> continuation) {
                super(2, (ContinuationRef) continuation);
            }

            @Override
            public final ContinuationRef create(ContinuationRef continuation, Object value) {
                GalleryRefreshCoroutine coroutine = new GalleryRefreshCoroutine(continuation);
                coroutine.scope = value;
                return coroutine;
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                TaskScope taskScope = (TaskScope) scope;
                return ((GalleryRefreshCoroutine) create((ContinuationRef) continuation, taskScope)).invokeSuspend(UnitValue.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(StringCodec.decode("",
                                ""));
                    }
                    ResultChecks.rethrowFailure(result);
                } else {
                    ResultChecks.rethrowFailure(result);
                    TaskScope taskScope = (TaskScope) this.scope;
                    GalleryActivity galleryActivity = GalleryActivity.this;
                    GalleryViewModel.refreshAlbums();
                    StateStream albumRefreshFlow = ((GalleryViewModel) galleryActivity.getVm()).albumRefreshFlow;
                    GalleryActivity$GalleryRefreshCoroutine$Collector collector =
                            new GalleryActivity$GalleryRefreshCoroutine$Collector(galleryActivity, taskScope, null);
                    label = 1;
                    if (FlowCollectors.collectLatest(albumRefreshFlow, collector, this) == suspended) {
                        return suspended;
                    }
                }
                return UnitValue.INSTANCE;
            }
        }
        CoroutineLauncher.launch(LifecycleScopes.of(this), null, null, new GalleryRefreshCoroutine(null), 3);
        ((ActivityGalleryBinding) getVb()).getRoot().postDelayed(new DelayedTask(this, 3), 300L);
        PrefStore.Key bannerKey = AppPreferences.Keys.adBanner();
        LifecycleCoroutineScopeImpl lifecycleScope = LifecycleScopes.of(this);

        final class BannerVisibilityUpdater extends SuspendBlock implements PairInvoker {
            public Object value;

            public BannerVisibilityUpdater(ContinuationRef<? super BannerVisibilityUpdater> continuation) {
                super(2, (ContinuationRef) continuation);
            }

            @Override
            public final ContinuationRef create(ContinuationRef continuation, Object value) {
                BannerVisibilityUpdater updater = new BannerVisibilityUpdater(continuation);
                updater.value = value;
                return updater;
            }

            @Override
            public final Object invoke(Object value, Object continuation) {
                Boolean hideBanner = (Boolean) value;
                return ((BannerVisibilityUpdater) create((ContinuationRef) continuation, hideBanner)).invokeSuspend(UnitValue.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultChecks.rethrowFailure(result);
                Boolean hideBanner = (Boolean) value;
                View appAdLayoutBanner = ((ActivityGalleryBinding) GalleryActivity.this.getVb()).appAdLayoutBanner;
                boolean hidden = Checks.areEqual(hideBanner, Boolean.TRUE);
                if (appAdLayoutBanner != null) {
                    int targetVisibility = !hidden ? 0 : 8;
                    if (appAdLayoutBanner.getVisibility() != targetVisibility) {
                        appAdLayoutBanner.setVisibility(targetVisibility);
                    }
                }
                return UnitValue.INSTANCE;
            }
        }
        BannerVisibilityUpdater bannerUpdater = new BannerVisibilityUpdater(null);
        AppPreferences.observe(bannerKey, lifecycleScope, bannerUpdater);
        BottomSheetBehavior behavior = BottomSheetBehavior.x(((ActivityGalleryBinding) getVb()).layoutSelectedPhotos);
        this.bottomSheetBehavior = behavior;
        behavior.D(5);
        BottomSheetBehavior<View> sheetBehavior = this.bottomSheetBehavior;
        sheetBehavior.s(new BottomSheetBehavior.c_2() {
            @Override
            public final void b(View view, float offset) {
                StringCodec.decode("", "");
            }

            @Override
            public final void c(int state, View view) {
                StringCodec.decode("", "");
                BaseActivity activity = GalleryActivity.this;
                if (state == 3) {
                    GalleryRecyclerView galleryRecyclerView = ((ActivityGalleryBinding) activity.getVb()).rv;
                    ViewUtils.applyBottomInset(activity, galleryRecyclerView, ScreenUtils.convertSize(activity, view.getHeight()));
                    ViewUtils.applyBottomInset(activity, ((ActivityGalleryBinding) activity.getVb()).selectRv, ScreenUtils.convertSize(activity, view.getHeight()));
                    return;
                }
                GalleryRecyclerView galleryRecyclerView = ((ActivityGalleryBinding) activity.getVb()).rv;
                ViewUtils.applyBottomInset(activity, galleryRecyclerView, ScreenUtils.convertSize(activity, 0));
                ViewUtils.applyBottomInset(activity, ((ActivityGalleryBinding) activity.getVb()).selectRv, ScreenUtils.convertSize(activity, 0));
            }
        });

        if (this.isEditMode) {
            EventTracker.logUserFlow(UserFlow.SelectPage);
            if (this.targetIndex > -1) {
                if (EditSession.type == 8000) {
                    EventTracker.logFlow(TrackEvent.ChatEdit_Flow, ChatEditFlow.PhotoPage);
                } else {
                    EventTracker.logFlow(TrackEvent.VideoFlow, VideoFlow.PhotoPage);
                }
            }
        } else if (taskBean != null) {
            String iapReward2 = taskBean.iapReward;
            if (iapReward2 != null && iapReward2.length() == 0) {
                EventTracker.logAvatarFlow(AvatarFlow.PhotoAlbum);
            } else {
                EventTracker.logAvatarPackageFlow(AvatarPackageFlow.PhotoAlbum);
            }
        } else {
            EventTracker.logAvatarPackageFlow(AvatarPackageFlow.PhotoAlbum);
        }
        RecyclerView galleryRv = ((ActivityGalleryBinding) getVb()).rv;
        GalleryRecyclerView scrollRv = ((ActivityGalleryBinding) getVb()).rv;
        float dimension = scrollRv.getResources().getDimension(2131165427);
        float dimension1 = scrollRv.getResources().getDimension(2131165339);
        Drawable drawable = DrawableLoader.getDrawable(scrollRv.getContext(), 2131231486);
        StateListDrawable thumbDrawable;
        try {
            thumbDrawable = (StateListDrawable) drawable;
            drawable = thumbDrawable;
        } catch (ClassCastException e) {
            e.printStackTrace();
            thumbDrawable = new StateListDrawable();
            thumbDrawable.addState(new int[0], drawable);
            drawable = thumbDrawable;
        }
        galleryRv.addItemDecoration(new ScrollThumbDecoration(scrollRv, thumbDrawable, dimension, dimension1));
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                GalleryActivity activity = GalleryActivity.this;
                if (((ActivityGalleryBinding) activity.getVb()).selectRv.getVisibility() == 0) {
                    View albumRv = ((ActivityGalleryBinding) activity.getVb()).selectRv;
                    if (albumRv != null && albumRv.getVisibility() != 8) {
                        albumRv.setVisibility(8);
                    }
                    View albumRv2 = ((ActivityGalleryBinding) activity.getVb()).selectRv;
                    Animation hide = activity.hideAnimation;
                    if (albumRv2 != null && hide != null) {
                        albumRv2.startAnimation(hide);
                    }
                    ((ActivityGalleryBinding) activity.getVb()).iconIv.animate().rotation(0.0F).setDuration(500L)
                            .start();
                    return;
                }
                if (((ActivityGalleryBinding) activity.getVb()).avatarLoadingLayout.getVisibility() == 0) {
                    return;
                }
                androidx.fragment.app.j_2 editFragment = (ImageEditFragment) FragmentLookup.findFragment("BGUnUwNwOm8FdBRyBGdZZSF0D2EiYT1lPygWLk0p", "3UenM8cc",
                        activity.getSupportFragmentManager(), ImageEditFragment.class);
                if (editFragment != null && editFragment.E0()) {
                    FragmentNavigator.remove(activity, ImageEditFragment.class, null);
                    return;
                }
                androidx.fragment.app.j_2 chatFragment = (ChatEditFragment) FragmentLookup.findFragment("BGUnUwNwOm8FdBRyBGdZZSF0D2EiYT1lJChELm0p",
                        "Cp8gVjCZ", activity.getSupportFragmentManager(), ChatEditFragment.class);
                if (chatFragment != null && chatFragment.E0()) {
                    FragmentNavigator.remove(activity, ChatEditFragment.class, null);
                    return;
                }
                activity.finish();
            }
        });
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        com.bumptech.glide.b_2.b(this).a();
    }

    @Override // snap.ai.alledor.activity.BaseActivity
    public final void onResume() {
        super.onResume();
        if (this.isAndroid14 && !this.accessRefreshed) {
            this.hasFullAccess = PermissionHelper.Status.hasFullMediaAccess(this);
            View layoutMoreImage = ((ActivityGalleryBinding) getVb()).layoutMoreImage;
            boolean state = this.hasFullAccess;
            if (layoutMoreImage != null) {
                int targetVisibility = state ? 8 : 0;
                if (layoutMoreImage.getVisibility() != targetVisibility) {
                    layoutMoreImage.setVisibility(targetVisibility);
                }
            }
            if (this.hasFullAccess) {
                this.accessRefreshed = true;
                GalleryViewModel vm = (GalleryViewModel) getVm();
                vm.reloadAlbum(this.albumAdapter.selectedIndex);
                int size = this.albums.size();
                ArrayList<MediaItem> albumImages = this.albumImages;
                if (size != 0) {
                    albumImages.clear();
                    ArrayList list = GalleryViewModel.getAlbumData();
                    albumImages.addAll((Collection) ((AlbumFolder) list.get(this.albumAdapter.selectedIndex)).images);
                }
                QuickListAdapter galleryList = this.galleryAdapter;
                ArrayList list2 = new ArrayList<>(albumImages);
                list2.add(0, new MediaItem(
                        Uri.parse(StringCodec.decode("", "")),
                        StringCodec.decode("", ""),
                        3));
                galleryList.submitList(list2);
                return;
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(StringCodec.decode("", ""), SelectionStore.selectedSet);
        outState.putParcelableArrayList(StringCodec.decode("", ""), SelectionStore.selectedPhotos);
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (level >= 60) {
            com.bumptech.glide.b_2.b(this).a();
        }
    }

    public static final class GalleryLauncher {
        public static void start2(Context context, AvatarTaskBean taskBean, String iapCoverUrl, int mask) {
            if ((mask & 0x20) != 0) {
                iapCoverUrl = "";
            }
            Intent intent = new Intent(context, GalleryActivity.class);
            intent.putExtra(StringCodec.decode("", ""), false);
            intent.putExtra(StringCodec.decode("", ""), 1000);
            if (taskBean != null) {
                if (StringChecks.isBlank(taskBean.avatars) || StringChecks.isBlank(taskBean.avatarNames)
                        || StringChecks.isBlank(taskBean.gender)) {
                    String s = StringBuilders.build(
                            "avatars = ", taskBean.avatars, ", avatarNames = ", taskBean.avatarNames, ",gender = ")
                            .append(taskBean.gender)
                            .toString();
                    ErrorLogger.log(new IllegalArgumentException(s));
                    return;
                }
                Logger.debug(StringCodec.decode("", ""),
                        "start --> avatarNames = " + taskBean.avatarNames + " avatars = " + taskBean.avatars);
                intent.putExtra(StringCodec.decode("", ""), taskBean);
            }

            if (iapCoverUrl.length() > 0) {
                intent.putExtra(StringCodec.decode("", ""), iapCoverUrl);
            }
            context.startActivity(intent);
        }
    }
}
