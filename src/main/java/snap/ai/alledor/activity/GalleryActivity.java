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
import app.adapter.GalleryFileAdapter;
import app.adapter.GalleryItemAdapter;
import app.adapter.SelectedPhotoAdapter;
import app.avatar.AvatarTaskBean;
import app.media2.FileUtils;
import app.media2.Logger;
import androidx.appcompat.content.res.AppCompatResources;
import text.StringConcat;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Lazy;
import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import app.appdata.AppDataStore;
import app.appdata.AppState;
import app.appdata.MediaItem;
import albums.AlbumItemListener;
import header.HeaderItemClickListener;
import headeractions.HeaderItemActionListener;
import listeners.GalleryItemLongClickListener;
import com.chad.library.adapter.base.util.ItemClickUtilsKt;
import app.listener.GridSpacingDecoration;
import androidx.datastore.preferences.core.Preferences;
import app.store.AvatarStyleBean;
import app.anim.FormattedText;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.media.Album;
import gallery.PortraitTaskManager;
import app.aitask.FragmentLookup;
import helpers.StringBuilders;
import app.integrity.SignatureVerifier;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmClassMappingKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import navigation.Navigator;
import kotlin.random.Random;
import app.alledor.store.StoreCache;
import snap.ai.alledor.analytics.AvatarFlow;
import snap.ai.alledor.analytics.AvatarPackageFlow;
import snap.ai.alledor.analytics.ChatEditFlow;
import snap.ai.alledor.analytics.UserFlow;
import snap.ai.alledor.analytics.VideoFlow;
import snap.ai.aiart.databinding.ActivityGalleryBinding;
import snap.ai.aiart.databinding.HeaderGalleryLayoutBinding;
import snap.ai.aiart.databinding.LayoutGalleryEmptyBinding;
import snap.ai.alledor.vm.GalleryViewModel;
import snap.ai.aiart.widget.GalleryRecyclerView;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;
import androidx.lifecycle.LifecycleOwnerKt;
import strings.StringDecoder;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.toast.ToastUtils;
import app.analytics.AnalyticsUtils;
import app.analytics.AnalyticsEvent;
import app.utils.ActivityStack;
import app.utils.AppUtils2;
import app.utils.Size2;
import app.utils.ImageUtils;
import app.utils.PermissionManager;
import app.utils.CameraUtils;
import app.utils.ViewUtils;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import com.bumptech.glide.Glide;
import app.gallery.HeaderSpanLookup2;
import app.media2.ClickThrottle;
import app.store.StoreStyleBean;
import app.ui.GalleryPreviewFragment;
import app.ui.CropEditFragment;
import app.utils.NetworkUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import prefs.PreferenceUtils;
import snap.ai.aiart.R;
import snap.ai.aiart.activity.BaseActivity;

public final class GalleryActivity extends BaseActivity {
    public static final int STATE_DEFAULT = 0;
    public boolean isEditMode;
    public final PermissionManager permissionHelper;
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
    public GalleryItemAdapter headerAdapter;
    public final ArrayList<Album> albums = new ArrayList<>();
    public final ArrayList<MediaItem> headerImages = new ArrayList<>();

    public SelectedPhotoAdapter selectedPhotoAdapter;
    public GalleryFileAdapter galleryAdapter;
    public final ArrayList<MediaItem> albumImages = new ArrayList<>();
    public BottomSheetBehavior<View> bottomSheetBehavior;
    public MediaItem currentItem;

    public String currentPath;
    public final String tag = StringDecoder.decode("", "");
    public final int spanCount = 4;
    public final int maxCount = 15;
    public Animation hideAnimation;
    public Animation showAnimation;
    public final ActivityResultLauncher<Object> pickLauncher;
    public StoreStyleBean editConfig;
    // The screen's lists and states under the names its helper classes (SaveImagesCoroutine, BuyPageUpdateCoroutine,
    // GalleryListUpdater, ImageListCollector, GalleryItemClickListener) read: the same objects as the fields above.
    public static final int DEFAULT_FLAG = STATE_DEFAULT;
    public GalleryFileAdapter gridAdapter;
    public SelectedPhotoAdapter selectedAdapter;
    /** The avatar pack takes 8 to 15 selfies. */
    public final int minSelectCount = 8;
    public final int maxSelectCount = maxCount;
    public boolean hasPermission;
    public boolean hasMediaPermission;
    /** Picking one photo to edit (chat-edit, video) rather than the selfies of an avatar pack. */
    public boolean selectPageMode = true;
    /** The path of the photo just taken: the grid is rebuilt when it comes first in the new list. */
    public String galleryType;
    /** The photo just taken, put into the album shown when the albums are read again. */
    public MediaItem selectedMedia;
    /** The header row's photos (camera, samples, recent). */
    public final ArrayList<MediaItem> imageList = headerImages;

    public GalleryActivity() {
        this.isEditMode = true;
        this.permissionHelper = new PermissionManager(this);
        this.isAndroid14 = Build.VERSION.SDK_INT >= 34;
        this.iapCoverUrl = "";
        this.targetIndex = -1;
        this.extraCount = 2;
        this.sourceType = -1;
        ActivityResultLauncher launcher = registerForActivityResult(CameraUtils.photoContract, new PickResultCallback(this, 8));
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
    public final Lazy<GalleryViewModel> getVM() {
        DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider();

        StoreProvider storeProvider = new StoreProvider();

        CreationExtrasProvider creationExtrasProvider = new CreationExtrasProvider();

        return new ViewModelLazy<>(
                JvmClassMappingKt.getKotlinClass(GalleryViewModel.class), storeProvider, factoryProvider, creationExtrasProvider);
    }

    final class DefaultFactoryProvider extends Lambda implements Function0 {
        public DefaultFactoryProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return GalleryActivity.this.getDefaultViewModelProviderFactory();
        }
    }

    final class StoreProvider extends Lambda implements Function0 {
        public StoreProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return GalleryActivity.this.getViewModelStore();
        }
    }

    final class CreationExtrasProvider extends Lambda implements Function0 {
        public CreationExtrasProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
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
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new SaveImagesCoroutine(null, selectPhotos, this));
    }

    public final void onPhotoClicked(MediaItem item) {
        if (item.isAnimated()) {
            AnalyticsUtils.logEvent(AnalyticsEvent.SelectPageClick, StringDecoder.decode("", ""));
            try {
                this.pickLauncher.launch("");
                return;
            } catch (Exception e) {
                AppUtils2.logException(e);
                return;
            }
        }
        int type = item.kind;
        if (type == 5) {
            if (PermissionManager.Companion.hasPartialMediaPermission(this)) {
                ResultCallback resultCallback = new ResultCallback(this, 4);
                this.permissionHelper.request(resultCallback);
            }
            return;
        }
        String path = item.path;
        if (type == 1) {
            AnalyticsEvent event = AnalyticsEvent.SelectPageClick;
            String encoded;
            String salt;
            if (Intrinsics.areEqual(item.label, StringDecoder.decode("", ""))) {
                encoded = "J2EAcCJlCWINeQ==";
                salt = "ZjtmNVEH";
            } else {
                encoded = "MGE-cBplFWcecmw=";
                salt = "MPtYlF1L";
            }
            AnalyticsUtils.logEvent(event, StringDecoder.decode(encoded, salt));
            openEditPage(item, this.targetIndex);
            return;
        }
        if (FileUtils.exists(path)) {
            // Read the image size lazily when the item does not carry it yet
            if (item.widthPx == 0 || item.heightPx == 0) {
                Size2 size = ImageUtils.getImageSize(path);
                item.widthPx = (int) size.width;
                item.heightPx = (int) size.height;
            }
            if (item.widthPx != 0 && item.heightPx != 0) {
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
            Charset charset = Charsets.UTF_8;
            byte[] actual = signature.getBytes(charset);
            byte[] expected = "61311630140603550407130d4d6f756".getBytes(charset);
            if (System.currentTimeMillis() % 2 == 0L) {
                Random random = SignatureVerifier.random;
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
        showCropPage(item, position);
    }

    /** After the check: the photo's crop page over the gallery, with the photo. */
    final void showCropPage(MediaItem item, int position) {
        Bundle args = new Bundle();
        args.putInt(StringDecoder.decode("", ""), position);
        args.putInt(StringDecoder.decode("", ""), this.extraCount);
        // the keys are hidden strings (blank here, one key): the photo, which the page needs, is put last so it is the one kept
        args.putParcelable(StringDecoder.decode("", ""), item);
        if (AppState.appMode == 8000) {
            showEditPage(CHAT_CROP_PAGE, args);
            return;
        }
        showEditPage(CROP_PAGE, args);
    }

    public final void openPreview(MediaItem item) {
        int type = item.kind;
        if (type != 0 && type != 1) {
            return;
        }
        if (!FileUtils.exists(item.path) && item.kind != 1) {
            ToastUtils.show(getString(2131886684));
            return;
        }
        MutableStateFlow previewShowing = ((GalleryViewModel) getVm()).previewShowing;
        previewShowing.setValue(Boolean.TRUE);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putParcelable(StringDecoder.decode("", ""), item);
        Navigator.show(this, GalleryPreviewFragment.class, bundle, ((ActivityGalleryBinding) getVb()).layoutPreview.getId(), false, true, null, null);
    }

    public final void finishWithResult(Boolean changed, int position) {
        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode("", ""), position);
        if (changed != null) {
            intent.putExtra(StringDecoder.decode("", ""), changed.booleanValue());
        }
        setResult(-1, intent);
        finish();
    }

    public final void syncSelectedAlbum() {
        String savedAlbum = AppDataStore.getString(AppDataStore.Keys.galleryAlbumKey(), null);
        ArrayList<Album> albums = this.albums;
        if (!albums.isEmpty() && savedAlbum != null && !StringsKt.isBlank(savedAlbum)) {
            int index = 0;
            for (Object album : albums) {
                int next = index + 1;
                if (((Album) album).id.equals(savedAlbum)) {
                    this.albumAdapter.selectedIndex = index;
                }
                index = next;
            }
        }
    }

    @Override
    public final void onChanged(FormattedText value) {
        super.onChanged(value);
        if (value.code != ((GalleryViewModel) getVm()).saveTaskId) {
            return;
        }
        Preferences.Key countKey = AppDataStore.Keys.rewardCount();
        int count = AppDataStore.getInt(countKey, 0);
        boolean promotionActive = PreferenceUtils.getString("promotion", "false").equals("true") && count < 1; // the remote promotion switch
        ((ActivityGalleryBinding) getVb()).progress.setProgress(((ActivityGalleryBinding) getVb()).progress.getMax(), true);
        View animComplete = ((ActivityGalleryBinding) getVb()).animComplete;
        if (animComplete != null && animComplete.getVisibility() != 0) {
            animComplete.setVisibility(0);
        }

        ((ActivityGalleryBinding) getVb()).animComplete.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public final void onAnimationCancel(Animator animator) {
            }

            @Override
            public final void onAnimationEnd(Animator animator) {
                GalleryActivity galleryActivity = GalleryActivity.this;
                AvatarTaskBean taskBean = ((GalleryViewModel) galleryActivity.getVm()).avatarTaskBean;
                String iapCoverUrl = galleryActivity.iapCoverUrl;

                Intent intent = new Intent(galleryActivity, BuyAvatarActivity.class);
                intent.putExtra(StringDecoder.decode("", ""), promotionActive);
                if (iapCoverUrl.length() > 0) {
                    intent.putExtra(StringDecoder.decode("", ""), iapCoverUrl);
                }
                // The task goes last: the extras' keys are hidden strings (blank here), and the last one put under a key wins.
                intent.putExtra(StringDecoder.decode("", ""), taskBean);
                AvatarTaskBean defaultTaskBean = (!StringsKt.isBlank(taskBean.uid)
                        && !StringsKt.isBlank(taskBean.fileZipPath)
                        && !StringsKt.isBlank(taskBean.fileZipUrl)) ? taskBean : null;
                if (defaultTaskBean == null) {
                    String s = StringConcat.join("fileZipPath = ", taskBean.fileZipPath, ", fileZipUrl = ", taskBean.fileZipUrl);
                    AppUtils2.logException(new IllegalArgumentException(s));
                } else if (StringsKt.isBlank(taskBean.avatars) || StringsKt.isBlank(taskBean.avatarNames)
                        || StringsKt.isBlank(taskBean.gender)) {
                    String s2 = StringBuilders.build("avatars = ", taskBean.avatars, ", avatarNames = ", taskBean.avatarNames, ",gender = ").append(taskBean.gender).toString();
                    AppUtils2.logException(new IllegalArgumentException(s2));
                    ActivityStack.finishActivity(GalleryActivity.class);
                } else {
                    Logger.debug(StringDecoder.decode("", ""), "start --> avatarNames = " + taskBean.avatarNames + " avatars = " + taskBean.avatars);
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
                ((ActivityGalleryBinding) galleryActivity.getVb()).animComplete.removeAnimatorListener(this);
            }

            @Override
            public final void onAnimationRepeat(Animator animator) {
            }

            @Override
            public final void onAnimationStart(Animator animator) {
            }
        });
        ((ActivityGalleryBinding) getVb()).animComplete.playAnimation();
    }

    @Override // snap.ai.alledor.activity.BaseActivity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Integrity check; aborts when the expected fragment does not match
        try {
            String signature = SignatureVerifier.getSignature(this).substring(2593, 2624);
            Charset charset = Charsets.UTF_8;
            byte[] actual = signature.getBytes(charset);
            byte[] expected = "c275934698adde1557d2c9586817eb4".getBytes(charset);
            if (System.currentTimeMillis() % 2 == 0L) {
                int limit = SignatureVerifier.random.nextInt(0, actual.length / 2);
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
        this.hasStoragePermission = PermissionManager.Companion.hasStoragePermission(this);
        this.hasFullAccess = PermissionManager.Companion.hasAllMediaPermissions(this);
        this.hasPermission = this.hasStoragePermission;
        this.hasMediaPermission = this.hasFullAccess;
        int intExtra = getIntent().getIntExtra(StringDecoder.decode("", ""), 1000);
        AppState.appMode = intExtra;
        Serializable configExtra = getIntent().getSerializableExtra(StringDecoder.decode("", ""));
        this.editConfig = configExtra instanceof StoreStyleBean ? (StoreStyleBean) configExtra : null;
        Serializable serializableExtra = getIntent().getSerializableExtra(StringDecoder.decode("", ""));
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
        String stringExtra = getIntent().getStringExtra(StringDecoder.decode("", ""));
        this.iapCoverUrl = stringExtra == null ? "" : stringExtra;
        this.isEditMode = getIntent().getBooleanExtra(StringDecoder.decode("", ""), true);
        if (taskBean != null) {
            // Opened for an avatar task (GalleryLauncher): the selfies are multi-picked. Said here too because the extras' keys are
            // hidden strings (blank here), so the flag put before the task is read as the task.
            this.isEditMode = false;
        }
        this.selectPageMode = this.isEditMode;
        this.targetIndex = getIntent().getIntExtra(StringDecoder.decode("", ""), -1);
        this.extraCount = getIntent().getIntExtra(StringDecoder.decode("", ""), 2);
        ArrayList<String> stringArrayListExtra = getIntent()
                .getStringArrayListExtra(StringDecoder.decode("", ""));
        this.pathList = stringArrayListExtra == null ? new ArrayList<>() : stringArrayListExtra;
        this.sourceType = getIntent().getIntExtra(StringDecoder.decode("", ""), 0);

        boolean editMode = this.isEditMode;
        this.headerAdapter = new GalleryItemAdapter(true, editMode);
        ArrayList<MediaItem> headerImages = this.headerImages;
        headerImages.clear();
        headerImages.addAll(GalleryViewModel.getRecentList((GalleryViewModel) getVm(),
                this.hasStoragePermission, this.hasFullAccess, this.pathList, null));
        HeaderGalleryLayoutBinding binding = HeaderGalleryLayoutBinding.inflate(getLayoutInflater());
        this.headerBinding = binding;
        binding.rv.setVm((GalleryViewModel) getVm());
        this.headerBinding.rv.setLayoutManager(new GridLayoutManager(this, 4));
        this.headerBinding.rv.setAdapter(this.headerAdapter);
        BaseQuickAdapter headerList = this.headerAdapter;
        if (headerList != null) {
            headerList.submitList(headerImages);
        }

        View layoutMoreImage = this.headerBinding.layoutMoreImage;
        if (layoutMoreImage != null && layoutMoreImage.getVisibility() != 8) {
            layoutMoreImage.setVisibility(8);
        }
        BaseQuickAdapter headerListAdapter = this.headerAdapter;
        if (headerListAdapter != null) {
            headerListAdapter.setOnItemLongClickListener(new HeaderItemClickListener(this, 6));
        }
        if (headerListAdapter != null) {
            ItemClickUtilsKt.setOnDebouncedItemClick(headerListAdapter, 500L, new HeaderItemActionListener(this, 5));
        }
        try {
            this.showAnimation = AnimationUtils.loadAnimation(this, 2130772017);
            this.hideAnimation = AnimationUtils.loadAnimation(this, 2130772028);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((ActivityGalleryBinding) getVb()).backIv.setOnClickListener(new BackClickListener(this, 5));
        ArrayList albumData = GalleryViewModel.getAlbumData();
        ArrayList<Album> albums = this.albums;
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
        StoreStyleBean config = this.editConfig;
        int showHelp = config != null && config.styleType == 2 || !this.isEditMode ? 0 : 1;
        if (helpIv != null) {
            int targetVisibility = showHelp != 0 ? 0 : 8;
            if (helpIv.getVisibility() != targetVisibility) {
                helpIv.setVisibility(targetVisibility);
            }
        }

        QuickGridLayoutManager manager = new QuickGridLayoutManager(this, 4);
        ((ActivityGalleryBinding) getVb()).rv.setLayoutManager(manager);
        if (this.isEditMode) {
            HeaderSpanLookup2 spanLookup = new HeaderSpanLookup2();
            manager.setSpanSizeLookup(spanLookup);
        }
        ((ActivityGalleryBinding) getVb()).rv.setVm((GalleryViewModel) getVm());
        this.selectedPhotoAdapter = new SelectedPhotoAdapter(0);
        this.selectedAdapter = this.selectedPhotoAdapter;

        LinearLayout root = this.headerBinding.getRoot();
        ArrayList<MediaItem> selectedImages = ((GalleryViewModel) getVm()).selectedItems;
        boolean editMode2 = this.isEditMode;
        int itemSize = getResources().getDisplayMetrics().widthPixels / 4;
        GalleryFileAdapter imageAdapter = this.galleryAdapter = new GalleryFileAdapter(root, selectedImages, editMode2, itemSize);
        this.gridAdapter = imageAdapter;
        ArrayList list = new ArrayList<>(albumImages);
        list.add(
                0,
                new MediaItem(
                        Uri.parse(StringDecoder.decode("", "")),
                        StringDecoder.decode("", ""),
                        3));
        if (!this.hasFullAccess) {
            list.add(1, new MediaItem(Uri.EMPTY, "", 5));
        }
        imageAdapter.submitList(list);
        BaseQuickAdapter galleryList = this.galleryAdapter;
        galleryList.setEmptyViewEnable(true);
        BaseQuickAdapter galleryList2 = this.galleryAdapter;
        galleryList2.setEmptyView(LayoutGalleryEmptyBinding.inflate(getLayoutInflater()).getRoot());
        RecyclerView rv2 = ((ActivityGalleryBinding) getVb()).rv;
        rv2.setAdapter(this.galleryAdapter);
        updatePortraitLoading();
        BaseQuickAdapter albumList = this.albumAdapter;
        albumList.setOnItemClickListener(new AlbumItemListener(this, 7));

        ((ActivityGalleryBinding) getVb()).titleLayout.setOnClickListener(new TitleClickListener(this, 6));
        ((ActivityGalleryBinding) getVb()).btnAllow.setOnClickListener(new AllowAccessClickListener());
        ((ActivityGalleryBinding) getVb()).helpIv.setOnClickListener(new HelpClickListener(this, 8));
        ((ActivityGalleryBinding) getVb()).btnNext.setOnClickListener(new NextClickListener(this, 7));
        BaseQuickAdapter galleryList3 = this.galleryAdapter;
        galleryList3.setOnItemClickListener(new GalleryItemClickListener(this, 3));
        galleryList3.setOnItemLongClickListener(new GalleryItemLongClickListener(this, 8));
        BaseQuickAdapter photoList = this.selectedPhotoAdapter;
        if (photoList != null) {
            photoList.addOnItemChildClickListener(2131362071, new GalleryItemClickListener(this));
        }
        if (bundle != null) {
            Serializable serializable = bundle.getSerializable(StringDecoder.decode("", ""));
            AbstractCollection savedSet = (LinkedHashSet) serializable;
            StoreCache.observers.clear();
            Iterator iterator = savedSet.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                AbstractCollection selectedSet = StoreCache.observers;
                selectedSet.add((AvatarStyleBean) next);
            }
            ArrayList selectedPhotos = StoreCache.providers;
            selectedPhotos.clear();
            Collection restoredPhotos = bundle.getParcelableArrayList(StringDecoder.decode("", ""));
            selectedPhotos.addAll(restoredPhotos == null ? Collections.emptyList() : restoredPhotos);
        } else {
            StoreCache.providers.clear();
        }
        ((ActivityGalleryBinding) getVb()).rvSelectedPhotos.setLayoutManager(new LinearLayoutManager(this, 0, false));
        ((ActivityGalleryBinding) getVb()).rvSelectedPhotos.setAdapter(this.selectedPhotoAdapter);
        BaseQuickAdapter photoList2 = this.selectedPhotoAdapter;
        if (photoList2 != null) {
            photoList2.submitList(StoreCache.providers);
        }

        final class GalleryCoroutineImageList extends SuspendLambda implements Function2<Object, Object, Object> {
            public int label;

            public GalleryCoroutineImageList(Continuation<? super GalleryCoroutineImageList> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation create(Object value, Continuation continuation) {
                return new GalleryCoroutineImageList(continuation);
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                CoroutineScope taskScope = (CoroutineScope) scope;
                ((GalleryCoroutineImageList) create(taskScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(StringDecoder.decode("",
                                ""));
                    }
                    ResultKt.throwOnFailure(result);
                    throw new KotlinNothingValueException();
                }
                ResultKt.throwOnFailure(result);
                GalleryActivity galleryActivity = GalleryActivity.this;
                Flow imageListFlow = ((GalleryViewModel) galleryActivity.getVm()).recentListFlow;
                ImageListCollector collector =
                        new ImageListCollector<>(galleryActivity);
                label = 1;
                imageListFlow.collect(collector, this);
                return suspended;
            }
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GalleryCoroutineImageList(null));

        final class ResetPageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            public int label;

            public ResetPageCoroutine(Continuation<? super ResetPageCoroutine> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation create(Object value, Continuation continuation) {
                return new ResetPageCoroutine(continuation);
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                CoroutineScope taskScope = (CoroutineScope) scope;
                return ((ResetPageCoroutine) create(taskScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(StringDecoder.decode("",
                                ""));
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    GalleryActivity galleryActivity;
                    snap.ai.alledor.activity.ResetPageCoroutine block =
                            new snap.ai.alledor.activity.ResetPageCoroutine(galleryActivity = GalleryActivity.this, null);
                    label = 1;
                    if (RepeatOnLifecycleKt.repeatOnLifecycle(galleryActivity, Lifecycle.State.RESUMED, block, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetPageCoroutine(null));

        final class GalleryRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            public int label;
            public Object scope;

            public GalleryRefreshCoroutine(Continuation<? super GalleryRefreshCoroutine> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation create(Object value, Continuation continuation) {
                GalleryRefreshCoroutine coroutine = new GalleryRefreshCoroutine(continuation);
                coroutine.scope = value;
                return coroutine;
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                CoroutineScope taskScope = (CoroutineScope) scope;
                return ((GalleryRefreshCoroutine) create(taskScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(StringDecoder.decode("",
                                ""));
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    CoroutineScope taskScope = (CoroutineScope) this.scope;
                    GalleryActivity galleryActivity = GalleryActivity.this;
                    ((GalleryViewModel) galleryActivity.getVm()).reloadAlbum(0);
                    Flow albumRefreshFlow = ((GalleryViewModel) galleryActivity.getVm()).refreshFlow;
                    snap.ai.alledor.activity.GalleryRefreshCoroutine collector =
                            new snap.ai.alledor.activity.GalleryRefreshCoroutine(galleryActivity, taskScope, null);
                    label = 1;
                    if (FlowKt.collectLatest(albumRefreshFlow, collector, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GalleryRefreshCoroutine(null));
        ((ActivityGalleryBinding) getVb()).getRoot().postDelayed(new DelayedTask(this, 3), 300L);
        Preferences.Key bannerKey = AppDataStore.Keys.adStateKey();
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);

        final class BannerVisibilityUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
            public Object value;

            public BannerVisibilityUpdater(Continuation<? super BannerVisibilityUpdater> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation create(Object value, Continuation continuation) {
                BannerVisibilityUpdater updater = new BannerVisibilityUpdater(continuation);
                updater.value = value;
                return updater;
            }

            @Override
            public final Object invoke(Object value, Object continuation) {
                Boolean hideBanner = (Boolean) value;
                return ((BannerVisibilityUpdater) create(hideBanner, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                Boolean hideBanner = (Boolean) value;
                View appAdLayoutBanner = ((ActivityGalleryBinding) GalleryActivity.this.getVb()).appAdLayoutBanner;
                boolean hidden = Intrinsics.areEqual(hideBanner, Boolean.TRUE);
                if (appAdLayoutBanner != null) {
                    int targetVisibility = !hidden ? 0 : 8;
                    if (appAdLayoutBanner.getVisibility() != targetVisibility) {
                        appAdLayoutBanner.setVisibility(targetVisibility);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        BannerVisibilityUpdater bannerUpdater = new BannerVisibilityUpdater(null);
        AppDataStore.observe(bannerKey, lifecycleScope, bannerUpdater);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(((ActivityGalleryBinding) getVb()).layoutSelectedPhotos);
        this.bottomSheetBehavior = behavior;
        behavior.setState(5);
        BottomSheetBehavior<View> sheetBehavior = this.bottomSheetBehavior;
        sheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public final void onSlide(View view, float offset) {
                StringDecoder.decode("", "");
            }

            @Override
            public final void onStateChanged(View view, int state) {
                StringDecoder.decode("", "");
                BaseActivity activity = GalleryActivity.this;
                if (state == 3) {
                    GalleryRecyclerView galleryRecyclerView = ((ActivityGalleryBinding) activity.getVb()).rv;
                    galleryRecyclerView.setPadding(0, 0, 0, view.getHeight());
                    ((ActivityGalleryBinding) activity.getVb()).selectRv.setPadding(0, 0, 0, view.getHeight());
                    return;
                }
                GalleryRecyclerView galleryRecyclerView = ((ActivityGalleryBinding) activity.getVb()).rv;
                galleryRecyclerView.setPadding(0, 0, 0, 0);
                ((ActivityGalleryBinding) activity.getVb()).selectRv.setPadding(0, 0, 0, 0);
            }
        });

        if (this.isEditMode) {
            AnalyticsUtils.logUserFlow(UserFlow.SelectPage);
            if (this.targetIndex > -1) {
                if (AppState.appMode == 8000) {
                    AnalyticsUtils.logFlowStep(AnalyticsEvent.ChatEdit_Flow, ChatEditFlow.PhotoPage);
                } else {
                    AnalyticsUtils.logFlowStep(AnalyticsEvent.VideoFlow, VideoFlow.PhotoPage);
                }
            }
        } else if (taskBean != null) {
            String iapReward2 = taskBean.iapReward;
            if (iapReward2 != null && iapReward2.length() == 0) {
                AnalyticsUtils.logAvatarFlow(AvatarFlow.PhotoAlbum);
            } else {
                AnalyticsUtils.logAvatarPackageFlow(AvatarPackageFlow.PhotoAlbum);
            }
        } else {
            AnalyticsUtils.logAvatarPackageFlow(AvatarPackageFlow.PhotoAlbum);
        }
        RecyclerView galleryRv = ((ActivityGalleryBinding) getVb()).rv;
        GalleryRecyclerView scrollRv = ((ActivityGalleryBinding) getVb()).rv;
        float dimension = scrollRv.getResources().getDimension(2131165427);
        float dimension1 = scrollRv.getResources().getDimension(2131165339);
        Drawable drawable = AppCompatResources.getDrawable(scrollRv.getContext(), 2131231486);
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
        galleryRv.addItemDecoration(new GridSpacingDecoration(scrollRv, thumbDrawable, dimension, dimension1));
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
                Fragment editFragment = FragmentLookup.find("BGUnUwNwOm8FdBRyBGdZZSF0D2EiYT1lPygWLk0p", "3UenM8cc",
                        activity.getSupportFragmentManager(), CROP_PAGE);
                if (editFragment != null && editFragment.isVisible()) {
                    Navigator.remove(activity, CROP_PAGE, null);
                    return;
                }
                Fragment chatFragment = FragmentLookup.find("BGUnUwNwOm8FdBRyBGdZZSF0D2EiYT1lJChELm0p",
                        "Cp8gVjCZ", activity.getSupportFragmentManager(), CHAT_CROP_PAGE);
                if (chatFragment != null && chatFragment.isVisible()) {
                    Navigator.remove(activity, CHAT_CROP_PAGE, null);
                    return;
                }
                activity.finish();
            }
        });
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        Glide.get(this).clearMemory();
    }

    @Override // snap.ai.alledor.activity.BaseActivity
    public final void onResume() {
        super.onResume();
        if (this.isAndroid14 && !this.accessRefreshed) {
            this.hasFullAccess = PermissionManager.Companion.hasAllMediaPermissions(this);
            this.hasMediaPermission = this.hasFullAccess;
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
                    albumImages.addAll((Collection) ((Album) list.get(this.albumAdapter.selectedIndex)).images);
                }
                BaseQuickAdapter galleryList = this.galleryAdapter;
                ArrayList list2 = new ArrayList<>(albumImages);
                list2.add(0, new MediaItem(
                        Uri.parse(StringDecoder.decode("", "")),
                        StringDecoder.decode("", ""),
                        3));
                galleryList.submitList(list2);
                return;
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(StringDecoder.decode("", ""), StoreCache.observers);
        outState.putParcelableArrayList(StringDecoder.decode("", ""), StoreCache.providers);
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (level >= 60) {
            Glide.get(this).clearMemory();
        }
    }

    // The photo's crop pages: app.ui.CropEditFragment (the chat-edit one); the other mode's page is absent and the same page stands for it.
    static final Class<? extends Fragment> CHAT_CROP_PAGE = CropEditFragment.class;
    static final Class<? extends Fragment> CROP_PAGE = CHAT_CROP_PAGE;

    /** The photo's crop page over the gallery (in the pop layout). */
    final void showEditPage(Class<? extends Fragment> page, Bundle args) {
        Navigator.show(this, page, args, ((ActivityGalleryBinding) getVb()).popLayout.getId(), false, true, null, null);
    }

    /** The bar's back arrow (was case 5 of the merged app.listeners.EditImageClickListener). */
    static final class BackClickListener implements View.OnClickListener {
        final GalleryActivity activity;

        BackClickListener(GalleryActivity activity, int kind) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            AnalyticsUtils.logEvent(activity.selectPageMode ? AnalyticsEvent.SelectPageClick : AnalyticsEvent.AvatarPhoto_Click, StringDecoder.decode("", ""));
            activity.finish();
        }
    }

    /** The album title: shows or hides the album list (was the default case of the merged app.utils.ViewClickHandler). */
    static final class TitleClickListener implements View.OnClickListener {
        final GalleryActivity activity;

        TitleClickListener(GalleryActivity activity, int kind) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            ActivityGalleryBinding vb = (ActivityGalleryBinding) activity.getVb();
            if (vb.selectRv.getVisibility() == View.VISIBLE) {
                vb.selectRv.setVisibility(View.GONE);
                if (activity.hideAnimation != null) {
                    vb.selectRv.startAnimation(activity.hideAnimation);
                }
                vb.iconIv.animate().rotation(0.0f).setDuration(500).start();
            } else {
                vb.iconIv.animate().rotation(180.0f).setDuration(500).start();
                vb.selectRv.setVisibility(View.VISIBLE);
                if (activity.showAnimation != null) {
                    vb.selectRv.startAnimation(activity.showAnimation);
                }
                vb.animIv.setVisibility(View.GONE);
            }
        }
    }

    /** Next: the picked selfies go on, when online (was the default case of the merged app.listeners.ClickDispatcher). */
    static final class NextClickListener implements View.OnClickListener {
        final GalleryActivity activity;

        NextClickListener(GalleryActivity activity, int kind) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            if (ClickThrottle.isAllowed(500, StringDecoder.decode("", ""))) {
                if (!NetworkUtils.checkInternetConnection(activity)) {
                    ToastUtils.show(activity.getString(R.string.no_internet_short));
                } else {
                    AnalyticsUtils.logEvent(AnalyticsEvent.AvatarPhoto_Click, StringDecoder.decode("", ""));
                    activity.processImageList(StoreCache.providers);
                }
            }
        }
    }

    /** The help icon (the merged app.listeners.ActionClickListener2 default case opened an absent picker guide): logs the click. */
    static final class HelpClickListener implements View.OnClickListener {
        HelpClickListener(GalleryActivity activity, int kind) {
        }

        @Override
        public void onClick(View view) {
            if (ClickThrottle.isAllowed(500, StringDecoder.decode("", ""))) {
                AnalyticsUtils.logEvent(AnalyticsEvent.SelectPageClick, StringDecoder.decode("", ""));
            }
        }
    }

    /** "Allow": the app's settings page, where access to all photos is given (as snap.ai.aiart.activity.GalleryClickListener). */
    static final class AllowAccessClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            AppUtils2.openAppDetailsSettings();
        }
    }

    /** The counters, the Next button (enabled from 8 selfies) and the sheet of picked selfies. */
    public final void updateSelectedCount() {
        ArrayList<MediaItem> providers = StoreCache.providers;
        ActivityGalleryBinding vb = (ActivityGalleryBinding) getVb();
        boolean enough = providers.size() >= minSelectCount;
        vb.btnNext.setBackground(AppUtils2.getDrawable(enough ? 2131230934 : 2131230936));
        vb.btnNext.setEnabled(enough);
        this.bottomSheetBehavior.setState(providers.isEmpty() ? 5 : 3);
        vb.tvSelectedPhotosTitle.setText(getString(2131886175, minSelectCount, maxSelectCount, providers.size()));
        vb.btnNext.setText(getString(2131886198, providers.size()));
    }

    /**
     * The camera's photo (a file path, null when none was taken; was the merged app.dispatch.ViewActionHandler.onActivityResult):
     * editing opens it, the avatar pack picks it.
     */
    static final class PickResultCallback implements ActivityResultCallback<Object> {
        final GalleryActivity activity;

        PickResultCallback(GalleryActivity activity, int kind) {
            this.activity = activity;
        }

        @Override
        public void onActivityResult(Object result) {
            GalleryActivity activity = this.activity;
            String path = (String) result;
            if (path == null || StringsKt.isBlank(path)) {
                return;
            }
            Uri uri = Uri.fromFile(new java.io.File(path));
            if (activity.selectPageMode) {
                activity.openEditPage(new MediaItem(uri, path, 0), activity.targetIndex);
                return;
            }
            activity.selectedMedia = new MediaItem(uri, path, 0);
            ArrayList<MediaItem> providers = StoreCache.providers;
            providers.add(new MediaItem(uri, path, 0));
            activity.albumImages.add(0, new MediaItem(uri, path, 0));
            activity.selectedAdapter.notifyItemInserted(providers.size() - 1);
            activity.updateSelectedCount();
        }
    }

    /** Access to more photos was given: the albums are read again. */
    static final class ResultCallback implements Function0<Unit> {
        final GalleryActivity activity;

        ResultCallback(GalleryActivity activity, int kind) {
            this.activity = activity;
        }

        @Override
        public Unit invoke() {
            activity.hasFullAccess = PermissionManager.Companion.hasAllMediaPermissions(activity);
            activity.hasMediaPermission = activity.hasFullAccess;
            ((GalleryViewModel) activity.getVm()).reloadAlbum(activity.albumAdapter.selectedIndex);
            return Unit.INSTANCE;
        }
    }

    /**
     * After the first layout (the default case of the merged gesture.ActionRunnable showed the album list's guide animation once,
     * under settings keys absent here): the guide animation stays hidden.
     */
    static final class DelayedTask implements Runnable {
        final GalleryActivity activity;

        DelayedTask(GalleryActivity activity, int kind) {
            this.activity = activity;
        }

        @Override
        public void run() {
            ActivityGalleryBinding vb = (ActivityGalleryBinding) activity.getVb();
            vb.animIv.setVisibility(View.GONE);
        }
    }

    public static final class GalleryLauncher {
        /** The buy page's "pick again": the same as {@link #start2}. */
        public static void start(Context context, AvatarTaskBean taskBean, String iapCoverUrl, int mask) {
            start2(context, taskBean, iapCoverUrl, mask);
        }

        public static void start2(Context context, AvatarTaskBean taskBean, String iapCoverUrl, int mask) {
            if ((mask & 0x20) != 0) {
                iapCoverUrl = "";
            }
            Intent intent = new Intent(context, GalleryActivity.class);
            intent.putExtra(StringDecoder.decode("", ""), false);
            intent.putExtra(StringDecoder.decode("", ""), 1000);
            if (taskBean != null) {
                if (StringsKt.isBlank(taskBean.avatars) || StringsKt.isBlank(taskBean.avatarNames)
                        || StringsKt.isBlank(taskBean.gender)) {
                    String s = StringBuilders.build(
                            "avatars = ", taskBean.avatars, ", avatarNames = ", taskBean.avatarNames, ",gender = ")
                            .append(taskBean.gender)
                            .toString();
                    AppUtils2.logException(new IllegalArgumentException(s));
                    return;
                }
                Logger.debug(StringDecoder.decode("", ""),
                        "start --> avatarNames = " + taskBean.avatarNames + " avatars = " + taskBean.avatars);
                intent.putExtra(StringDecoder.decode("", ""), taskBean);
            }

            if (iapCoverUrl.length() > 0) {
                intent.putExtra(StringDecoder.decode("", ""), iapCoverUrl);
            }
            context.startActivity(intent);
        }
    }
}
