/*
 * Runs the photo picker screen. onCreate copies the extras written by Launcher.start into fields,
 * shows the style header and attaches one GalleryContainerFragment under a fixed tag. The page
 * then calls back into the public methods here (selectMedia, onTransitionStart/End,
 * refreshPermissionState, the scroll handlers). For a style that takes several photos,
 * GalleryNewViewModel.galleryItems holds one entry per slot, with null for an empty slot.
 * removeSlot and selectMedia change that list, and Create sends the filled entries to
 * submitSelection. Camera results and permission changes both reach the page through refreshData
 * or updatePermissionState, and only while it is attached.
 */
package snap.ai.alledor.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.adapter.UploadSlotBinder;
import app.appdata.AppDataStore;
import app.appdata.AppState;
import app.appdata.MediaItem;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import app.gallery.GalleryContainerFragment;
import app.media2.ClickThrottle;
import app.store.StoreStyleBean;
import app.toast.ToastUtils;
import app.ui.PermissionSheet;
import app.utils.CameraUtils;
import app.utils.NetworkUtils;
import app.media2.Logger;
import app.utils.PermissionManager;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import snap.ai.aiart.R;
import snap.ai.aiart.activity.BaseActivity;
import snap.ai.aiart.activity.BackPressCallback3;
import snap.ai.aiart.activity.FullScreenModeCoroutine;
import snap.ai.aiart.activity.GalleryInitCoroutine;
import snap.ai.aiart.activity.GalleryLayoutRunnable;
import snap.ai.aiart.activity.MultiUploadCollectCoroutine;
import snap.ai.aiart.databinding.ActivityGalleryNewBinding;
import snap.ai.aiart.vm.GalleryNewViewModel;
import snap.ai.alledor.vm.GalleryViewModel;
import strings.StringDecoder;

/**
 * The photo picker every creating job starts from: the style on top, the device's photos below
 * (all photos by album, portraits, recent) in {@link GalleryContainerFragment}. A picked photo
 * passes the face check and goes to the screen of the style (crop for create, remove, enhance,
 * retake). A style that takes several photos shows a slot bar; once every slot is filled the
 * Create button stitches them and goes to the crop screen.
 */
public final class GalleryNewActivity extends BaseActivity<ActivityGalleryNewBinding, GalleryNewViewModel> {
    public static final int defaultFlags = 0;

    /**
     * Intent extra keys. Launcher.start writes each one and onCreate reads it back, so a key
     * renamed in one place must be renamed in the other.
     */
    static final String EXTRA_PREVIEW = "gallery_preview";
    static final String EXTRA_STYLE = "gallery_style";
    static final String EXTRA_SOURCE = "gallery_source";
    static final String EXTRA_MODE = "gallery_mode";
    static final String EXTRA_ENTRY = "gallery_entry";
    static final String EXTRA_RESELECT = "gallery_reselect";
    static final String EXTRA_RETRY = "gallery_retry";
    /**
     * Fragment tag of the gallery page. onCreate looks for a page with this tag first, so a page
     * restored after recreation is reused.
     */
    static final String GALLERY_PAGE = "app.gallery.GalleryContainerFragment";

    /** The style the photo is picked for (null: no style). */
    public StoreStyleBean styleBean;
    /**
     * Never null after onCreate: a missing extra is replaced by an empty value.
     */
    public String source = "";
    /** The app mode the picker was opened in (1000 create, 2000 remove, 3000 enhance, 5000 retake). */
    public int mode;
    /** Where the picker was opened from; handed to the crop screen. */
    public int entryType;
    /**
     * onCreate copies this into isFromEditor, so the two always match.
     */
    public boolean isPreview;
    public boolean isRetry;
    /** The photo to replace, when the picker was opened to change the photo of a result. */
    public MediaItem reselectItem;
    /**
     * True exactly when the launch intent carried a reselectItem.
     */
    public boolean isReselect;
    public boolean isFromEditor;

    /** The gallery page (tabs: all photos by album, portraits, recent). */
    public GalleryContainerFragment galleryContainerFragment;
    /**
     * onCreate sets this to the same page as galleryContainerFragment.
     */
    public GalleryContainerFragment galleryFragment;
    /**
     * Created only by setupMultiUploadMode, so it stays null outside multi-select mode.
     */
    public UploadSlotBinder listAdapter;
    /**
     * onListScrollUp and onListScrollDown do nothing while this is null.
     */
    public BottomSheetBehavior<View> bottomSheet;
    /** The photo last picked (the container checks it again when the picker comes back). */
    public MediaItem currentItem;

    /** While set, the gallery lists hold their updates (a screen change is running). */
    public boolean suppressUpdates;
    /** The albums are to be read again when the gallery next starts (at first, and after the picker was left). */
    public boolean viewHeight = true;
    /**
     * While true, isReady answers false.
     */
    public boolean isFaceDetecting;
    /**
     * Reset to false each time startFaceDetectTimeoutCheck starts a new check.
     */
    public boolean faceDetectDone;
    public boolean faceDetectRetried;
    /**
     * The running timeout check. A new check cancels this one first. refreshPermissionState starts
     * a check only while this is null.
     */
    public Job timeoutJob;
    public boolean isLocked;
    /**
     * Limits onResume to showing the permission sheet at most once per activity instance, even if
     * access stays denied.
     */
    private boolean permissionSheetShown;

    public final PermissionManager permissionHelper = new PermissionManager(this);
    /** The camera: the photo taken comes back as a file path (null when none was taken). */
    public final ActivityResultLauncher<Object> cameraLauncher =
            registerForActivityResult(CameraUtils.photoContract, result -> onCameraResult((String) result));
    /**
     * Both launchers are registered during field initialisation, which the Activity Result API
     * requires before the activity reaches STARTED. The Pro screen's result is ignored.
     */
    public final ActivityResultLauncher<Intent> proLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            });

    @Override
    public String getTAG() {
        return StringDecoder.decode("", "");
    }

    @Override
    public Lazy<GalleryNewViewModel> getVM() {
        // The view model is scoped to this activity's store, so the slots in galleryItems survive
        // a configuration change. setupMultiUploadMode relies on that when it keeps a list of the
        // right size.
        return new ViewModelLazy<>(JvmClassMappingKt.getKotlinClass(GalleryNewViewModel.class), this::getViewModelStore,
                this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
    }

    @Override
    public ActivityGalleryNewBinding getVB() {
        return ActivityGalleryNewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        isPreview = intent.getBooleanExtra(EXTRA_PREVIEW, false);
        Object style = intent.getSerializableExtra(EXTRA_STYLE);
        styleBean = style instanceof StoreStyleBean ? (StoreStyleBean) style : null;
        String from = intent.getStringExtra(EXTRA_SOURCE);
        source = from != null ? from : "";
        // The mode extra wins. Without it the style's type is used, and 0 when there is no style.
        // For example, a style with styleType 1000 and no extra gives mode 1000.
        mode = intent.getIntExtra(EXTRA_MODE, styleBean != null ? styleBean.styleType : 0);
        entryType = intent.getIntExtra(EXTRA_ENTRY, 0);
        reselectItem = intent.getParcelableExtra(EXTRA_RESELECT);
        isReselect = reselectItem != null;
        isRetry = intent.getBooleanExtra(EXTRA_RETRY, false);
        isFromEditor = isPreview;
        // Mode 0 leaves the global AppState.appMode as it was.
        if (mode != 0) {
            AppState.appMode = mode;
        }

        getVb().backIv.setOnClickListener(v -> handleBack());
        // The system back press is routed through BackPressCallback3 with this activity, alongside
        // the back icon's own handler.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback3(this));
        updateStyle(styleBean);
        // The style and the banner follow the Pro state (ad-free).
        AppDataStore.observe(AppDataStore.Keys.INSTANCE.getAdFree(), LifecycleOwnerKt.getLifecycleScope(this),
                new GalleryInitCoroutine(this, styleBean, null));

        // The page is looked up first because after recreation the fragment manager restores it
        // itself; adding another would stack two pages.
        Fragment page = getSupportFragmentManager().findFragmentByTag(GALLERY_PAGE);
        // With saved state but no page found, no page is created. The fragment fields below then
        // stay null, which is why every caller checks them.
        if (page == null && savedInstanceState == null) {
            page = new GalleryContainerFragment();
            // commitNow attaches the page synchronously, so it is added before the slot setup and
            // the coroutines below run.
            getSupportFragmentManager().beginTransaction().replace(getVb().rlContainer.getId(), page, GALLERY_PAGE).commitNow();
        }
        galleryContainerFragment = page instanceof GalleryContainerFragment ? (GalleryContainerFragment) page : null;
        galleryFragment = galleryContainerFragment;

        if (isMultiSelectMode()) {
            setupMultiUploadMode();
        } else {
            // Single-photo styles, and a missing style, hide the slot bar and the Create button.
            getVb().layoutSlotBar.setVisibility(View.GONE);
            getVb().btnCreate.setVisibility(View.GONE);
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FullScreenModeCoroutine(this, null));
        // Without storage access the check starts later, from refreshPermissionState once access
        // is granted.
        if (PermissionManager.Companion.hasStoragePermission(this)) {
            startFaceDetectTimeoutCheck();
        }
    }

    /**
     * The portraits are looked for in the background; when that takes more than 40 s it is started
     * again from the first album once, then the user is told.
     */
    public void startFaceDetectTimeoutCheck() {
        // Cleared before the new job starts, so a restarted check begins from not done.
        faceDetectDone = false;
        // Cancelling the previous job first keeps at most one timeout check alive.
        if (timeoutJob != null) {
            timeoutJob.cancel((java.util.concurrent.CancellationException) null);
        }
        timeoutJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new FaceDetectTimeoutJob(this, null));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asked on every resume, so coming back from the settings is covered, but the sheet
        // appears only on the first denial.
        if (!permissionSheetShown && !PermissionManager.Companion.hasStoragePermission(this)) {
            permissionSheetShown = true;
            showPermissionSheet();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Marks the albums as stale, so the next onTransitionEnd reloads them after the user comes
        // back.
        viewHeight = true;
    }

    /** No photo access yet: the sheet tells why the picker needs it; Allow asks for it. */
    public void showPermissionSheet() {
        // Showing a dialog fragment after the state is saved throws, so the sheet is skipped then.
        // permissionSheetShown is already set, so a later resume will not try again.
        if (isFinishing() || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        PermissionSheet sheet = new PermissionSheet();
        sheet.permissionType = StringDecoder.decode("", "");
        // However the sheet closes, the system request follows, and its callback reads access
        // again through refreshPermissionState.
        sheet.onDismissed = () -> {
            permissionHelper.request(true, () -> {
                refreshPermissionState();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        sheet.show(getSupportFragmentManager(), PermissionSheet.class.getName());
    }

    // ---- style ----

    public void updateStyle(StoreStyleBean style) {
        // With no style, the top bar stays visible with an empty name and no thumbnail animation.
        if (style == null) {
            getVb().topBar.setVisibility(View.VISIBLE);
            getVb().styleName.setText("");
            return;
        }
        getVb().styleName.setText(style.styleName != null ? style.styleName : "");
        String thumbnail = style.thumbnailUrl;
        // Without a thumbnail only the name changes; no slide-in is posted.
        if (thumbnail != null && !thumbnail.isEmpty()) {
            // After layout: the style's photo slides into place above the gallery.
            android.util.DisplayMetrics metrics = getResources().getDisplayMetrics();
            getVb().topBar.post(new GalleryLayoutRunnable(this, false,
                    new kotlin.Pair<>((float) metrics.widthPixels, (float) metrics.heightPixels), thumbnail, true));
        }
    }

    /** The tries of a Pro style go away for Pro users, and so does the banner. */
    @Override
    public void removeAd() {
        super.removeAd();
        // Hides the banner and both try labels, in addition to what the base class removes.
        getVb().appAdLayoutBanner.setVisibility(View.GONE);
        getVb().tryFree.setVisibility(View.GONE);
        getVb().tvTry.setVisibility(View.GONE);
    }

    /** Shown after the style: the gallery takes the whole screen below the top bar. */
    public void updateFullScreenUi() {
        // Posted work can arrive after the activity closes, so views are left alone then.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        View full = getVb().fullContainer;
        if (full.getVisibility() != View.VISIBLE) {
            full.setVisibility(View.VISIBLE);
        }
    }

    /**
     * True only for a picker opened without a style.
     */
    public boolean needsBackground() {
        return styleBean == null;
    }

    // ---- modes ----

    /** A picked photo goes into the next slot (the style takes several photos). */
    public boolean isSelectMode() {
        return isMultiSelectMode();
    }

    /** The style takes several photos (2 to 5): one per slot. */
    public boolean isMultiSelectMode() {
        return styleBean != null && styleBean.hasValidImageCount();
    }

    /** Whether the gallery can take a photo now (no face check running). */
    public boolean isReady() {
        // Only the face check flag is consulted; permission or slot state does not affect the
        // answer.
        return !isFaceDetecting;
    }

    private void setupMultiUploadMode() {
        // Only called when isMultiSelectMode holds, so styleBean is non-null here.
        int count = styleBean.needImageCount;
        GalleryNewViewModel vm = getVm();
        vm.expectedCount = count;
        // The list is rebuilt only when its length differs, so photos already placed survive
        // recreation. For example, needImageCount 3 with an empty list gives [null, null, null].
        if (vm.galleryItems.size() != count) {
            vm.galleryItems.clear();
            vm.galleryItems.addAll(Collections.nCopies(count, (MediaItem) null));
        }
        getVb().layoutSlotBar.setVisibility(View.VISIBLE);
        getVb().btnCreate.setVisibility(View.VISIBLE);
        listAdapter = new UploadSlotBinder(0);
        listAdapter.listener = this::removeSlot;
        getVb().rvSlots.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        getVb().rvSlots.setAdapter(listAdapter);
        // The adapter receives a copy, so later changes to galleryItems do not alter the list it
        // was given.
        listAdapter.submitList(new ArrayList<>(vm.galleryItems));
        // Create starts disabled at half opacity until handleLoadResult reports all slots loaded.
        updateEmptyState(this, false);
        getVb().btnCreate.setOnClickListener(v -> {
            // Returns before the network check when ClickThrottle refuses the tap; 500 is passed
            // as its interval.
            if (!ClickThrottle.allowClick(500, StringDecoder.decode("", ""))) {
                return;
            }
            if (!NetworkUtils.checkInternetConnection(this)) {
                ToastUtils.show(getString(R.string.no_network));
                return;
            }
            // Null entries are empty slots and are dropped. With 2 of 3 slots filled,
            // submitSelection gets 2 items and returns because expectedCount is 3.
            List<MediaItem> picked = new ArrayList<>();
            for (MediaItem item : getVm().galleryItems) {
                if (item != null) {
                    picked.add(item);
                }
            }
            submitSelection(picked);
        });
        // Started last, after the adapter and button exist.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiUploadCollectCoroutine(this, null));
    }

    private void removeSlot(int position) {
        ArrayList<MediaItem> slots = getVm().galleryItems;
        // Positions outside the list are ignored. The slot is set to null rather than removed, so
        // the list keeps expectedCount entries and the other photos keep their places.
        if (position >= 0 && position < slots.size()) {
            slots.set(position, null);
            // A new list copy is published, so collectors of itemsFlow get a separate list
            // instance.
            getVm().itemsFlow.setValue(new ArrayList<>(slots));
        }
    }

    /** The Create button works once every slot holds a photo. */
    public static void updateEmptyState(GalleryNewActivity activity, boolean allLoaded) {
        activity.getVb().btnCreate.setEnabled(allLoaded);
        activity.getVb().btnCreate.setAlpha(allLoaded ? 1.0f : 0.5f);
    }

    public static void handleLoadResult(GalleryNewActivity activity, boolean allLoaded) {
        updateEmptyState(activity, allLoaded);
    }

    /** The photos of the slots: stitched side by side, then the crop screen. */
    public void submitSelection(List<MediaItem> picked) {
        // Guards against a partial selection: the loading view and the stitching start only once
        // every expected photo is present.
        if (picked.size() < getVm().expectedCount) {
            return;
        }
        getVb().loadingLayout.setVisibility(View.VISIBLE);
        // The coroutine gets its own copy of the picks, so later changes to the caller's list do
        // not reach it.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiUploadCoroutine(this, new ArrayList<>(picked), null));
    }

    // ---- the gallery's calls ----

    public void showDetectingState(boolean detecting) {
        View loading = getVb().loadingLayout;
        // Shares loadingLayout with submitSelection and the pick calls, so whichever caller sets
        // it last decides whether it shows.
        loading.setVisibility(detecting ? View.VISIBLE : View.GONE);
    }

    /** The photo was picked for a slot; the next empty slot takes it. */
    public void selectMedia(MediaItem item) {
        // Outside multi-select mode the item is only remembered in currentItem; no slot changes.
        currentItem = item;
        if (isMultiSelectMode()) {
            getVm().addItem(item);
        }
    }

    /**
     * A long press picks exactly as a tap does.
     */
    public void onMediaLongClick(MediaItem item) {
        selectMedia(item);
    }

    public void onItemLongPressed(MediaItem item) {
        selectMedia(item);
    }

    /** The camera tile: the picker of the system shows (the photo comes back as a new photo). */
    public void onAnimatedItemClick() {
        openSpecialItem();
    }

    public void openSpecialItem() {
        // launch can throw when no activity handles the camera request; the error is only logged
        // and nothing else happens.
        try {
            cameraLauncher.launch(Unit.INSTANCE);
        } catch (Exception e) {
            Logger.error(getTAG(), "camera: " + e);
        }
    }

    /** The photo just taken is picked like one of the gallery, and the albums are read again. */
    public void onCameraResult(String path) {
        // A cancelled capture comes back null or empty and is ignored.
        if (path == null || path.isEmpty()) {
            return;
        }
        MediaItem item = new MediaItem(null, path, 0);
        currentItem = item;
        GalleryViewModel galleryVm = getGalleryViewModel();
        // The page reloads only while attached, so the new photo shows in its albums.
        if (galleryContainerFragment != null && ((Fragment) galleryContainerFragment).isAdded()) {
            galleryContainerFragment.refreshData(false);
        }
        // In multi-select mode the photo first goes through pickFile, and a slot is filled only
        // when its callback reports success. A single pick opens the photo directly.
        if (isMultiSelectMode()) {
            galleryVm.pickFile(this, item, getVb().loadingLayout, ok -> {
                if (ok) {
                    getVm().addItem(item);
                } else {
                    galleryVm.showFaceCheckFailed();
                }
                return Unit.INSTANCE;
            });
        } else {
            galleryVm.openPhoto(this, item, getVb().loadingLayout);
        }
    }

    /** Access to the photos changed (asked for, or changed in the settings). */
    public void refreshPermissionState() {
        // A check starts only while timeoutJob is null. Once one has been created, later
        // permission refreshes do not start another.
        if (timeoutJob == null && PermissionManager.Companion.hasStoragePermission(this)) {
            startFaceDetectTimeoutCheck();
        }
        if (galleryContainerFragment != null && ((Fragment) galleryContainerFragment).isAdded()) {
            galleryContainerFragment.updatePermissionState();
        }
    }

    public void onGalleryRefresh() {
        refreshPermissionState();
    }

    public void onListScrollUp() {
        // Only a collapsed sheet is expanded here, and only an expanded one is collapsed below.
        // Dragging or settling states are left alone.
        if (bottomSheet != null && bottomSheet.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    public void onListScrollDown() {
        if (bottomSheet != null && bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /** How far the gallery lists must leave room at the bottom (the slot bar). */
    public int getSheetOffset() {
        View slots = getVb().layoutSlotBar;
        // For example, a visible slot bar 120 px tall gives 120; a hidden or removed bar gives 0.
        return slots.getVisibility() == View.VISIBLE ? slots.getHeight() : 0;
    }

    public int getColumnCount() {
        return getSheetOffset();
    }

    public List<MediaItem> getGalleryData() {
        return GalleryViewModel.getPortraitCache();
    }

    public void showNetworkTip() {
        ToastUtils.show(getString(R.string.no_network));
    }

    public void showNoNetworkTip(int code, int from) {
        // code and from are not used; every caller gets the same toast.
        showNetworkTip();
    }

    public void onTransitionStart() {
        // Paired with onTransitionEnd, which clears the flag again.
        suppressUpdates = true;
    }

    /** The photo's transition is over: held gallery updates go on (a reload asked for meanwhile runs). */
    public void onTransitionEnd() {
        // viewHeight starts true and onStop sets it again, so the first transition end and the
        // first one after returning each reload once. It is cleared before the reload, so later
        // ends don't repeat it.
        suppressUpdates = false;
        if (viewHeight && galleryContainerFragment != null) {
            viewHeight = false;
            galleryContainerFragment.refreshData(false);
        }
    }

    /** The avatar photos picked in the gallery, on to the avatar purchase. */
    public void processImageList(ArrayList<MediaItem> list) {
        if (galleryContainerFragment != null) {
            // The page receives its own copy of the list.
            galleryContainerFragment.gotoBuyPage(new ArrayList<>(list));
        }
    }

    /** The picker's data: the gallery page's model (the screen's own while the page is absent). */
    public GalleryViewModel getGalleryViewModel() {
        // When the page exists, the model is taken from the page's store and shared with it.
        // Otherwise it comes from this activity's store, which is a separate instance.
        ViewModelStoreOwner owner = galleryContainerFragment instanceof Fragment ? (ViewModelStoreOwner) galleryContainerFragment : this;
        return new ViewModelProvider(owner).get(GalleryViewModel.class);
    }

    public void handleBack() {
        // The back icon only finishes the screen; the dispatcher's callback is registered
        // separately in onCreate.
        closeGallery();
    }

    public void closeGallery() {
        finish();
    }

    /** Starts the picker for the style. */
    public static final class Launcher {
        /**
         * Not instantiable; only the static start is used.
         */
        private Launcher() {
        }

        public static void start(Context context, boolean isPreview, StoreStyleBean style, String source, int mode,
                                 int entryType, MediaItem reselectItem, boolean isRetry) {
            Intent intent = new Intent(context, GalleryNewActivity.class)
                    .putExtra(EXTRA_PREVIEW, isPreview)
                    .putExtra(EXTRA_STYLE, style)
                    .putExtra(EXTRA_SOURCE, source != null ? source : "")
                    .putExtra(EXTRA_MODE, mode)
                    .putExtra(EXTRA_ENTRY, entryType)
                    .putExtra(EXTRA_RESELECT, reselectItem)
                    .putExtra(EXTRA_RETRY, isRetry);
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, or
            // startActivity throws.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
