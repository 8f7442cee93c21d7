/*
 * Runs the object-removal editor. onCreate reads the photo and its origin, sets the global mode to
 * 2000, and wires the mode group, the brush seek bar, the buttons and back handling. It then
 * launches a coroutine that loads the editor. Go either sends a non-Pro user who has already used
 * this mode to the Pro page or starts RemoveClickCoroutine, and showRemoveResult applies what
 * comes back. Save writes the picture to a file if needed and opens ResultActivity, whose answer
 * closes this screen or shows an error dialog. The saved and savedState flags and the shared
 * AppState fields link these steps.
 */
package snap.ai.aiart.activity;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.util.UUID;

import app.appdata.AppDataStore;
import app.appdata.AppState;
import app.appdata.MediaItem;
import app.drawing.DrawView;
import app.drawing.EditBitmap;
import app.history.HistoryManager;
import app.utils.BitmapFileCache;
import app.utils.PermissionManager;
import files.AppFilesDir;
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import snap.ai.aiart.R;
import snap.ai.aiart.databinding.ActivityRemoveBinding;
import snap.ai.aiart.vm.RemoveViewModel;
import strings.StringDecoder;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.TextView;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.anim.FeedbackClickListener;
import app.media2.ClickThrottle;
import app.ui.RemoveGuideFragment;
import app.utils.AppUtils;
import app.utils.AppUtils2;
import app.utils.CancelButtonListener;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import navigation.Navigator;
import navigation.PageRouterState;
import snap.ai.aiart.databinding.LayoutRemoveGuideBinding;
import snap.ai.aiart.databinding.NoAppDialogBinding;
import snap.ai.alledor.activity.RemoveClickCoroutine;
import snap.ai.alledor.net.model.RemovalTask;

/**
 * The remove screen: the user marks what to remove on the photo (brush, lasso, box, eraser), taps
 * Go, and the marked area is filled in; the result can be saved. The photo comes in the intent
 * ({@link Launcher}); InitRemoveViewCoroutine loads it into the DrawView.
 */
public final class RemoveActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Launcher.start writes these two keys and onCreate reads them. Changing one side alone loses
     * the value.
     */
    public static final String EXTRA_FILE_INFO = "fileInfo";
    public static final String EXTRA_FROM_EDITOR = "isFromEditor";
    /**
     * Holds the same value that onCreate and onResume write into AppState.appMode.
     */
    public static int defaultMode = 2000;

    public final String tag = "RemoveActivity";
    /**
     * Null when the intent carried no photo extra.
     */
    public MediaItem fileInfo;
    public boolean isFromEditor;
    /**
     * Null until the editor is loaded. Every method here checks it before use.
     */
    public DrawView editor;
    /** The mask of the removal being sent to the server. */
    public Bitmap maskBitmap;
    /**
     * Go's pulse animation. It is built in onCreate, and onDestroy removes its listeners and
     * cancels it so it cannot call back into a destroyed screen.
     */
    public ObjectAnimator goAnimator;
    public Job job;
    /** A removal went to the server (the screen re-runs it when it comes back to the front). */
    public boolean savedState;
    /** The shown result has been saved. */
    public boolean saved;
    /**
     * Cleared when a result arrives and when back cancels a removal during loading.
     */
    public boolean isRemoving;

    /**
     * The save click asks this for storage access on SDK levels below 29.
     */
    public final PermissionManager permissionManager = new PermissionManager(this);
    /**
     * This is registered as a field initialiser, so it exists before the activity starts, as the
     * result API requires. Its answers go to ResultCallback.
     */
    public final ActivityResultLauncher<Intent> resultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(this));

    /** Opens the remove screen on a photo. */
    public static final class Launcher {
        private Launcher() {
        }

        /**
         * The photo goes in as a parcelable and the flag as a boolean, under the same keys
         * onCreate reads.
         */
        public static void start(Context context, MediaItem item, boolean isFromEditor) {
            Intent intent = new Intent(context, RemoveActivity.class);
            intent.putExtra(EXTRA_FILE_INFO, item);
            intent.putExtra(EXTRA_FROM_EDITOR, isFromEditor);
            context.startActivity(intent);
        }
    }

    @Override
    public final String getTAG() {
        return tag;
    }

    @Override
    public final ViewBinding getVB() {
        return ActivityRemoveBinding.inflate(getLayoutInflater());
    }

    @Override
    public final Lazy<RemoveViewModel> getVM() {
        // The view model comes lazily from this activity's own store, factory and creation extras.
        return new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(RemoveViewModel.class),
                this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
    }

    private ActivityRemoveBinding binding() {
        // This cast always holds because getVB always inflates ActivityRemoveBinding.
        return (ActivityRemoveBinding) getVb();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getParcelableExtra returns null when the extra is missing, so fileInfo may be null from
        // here on.
        fileInfo = (MediaItem) getIntent().getParcelableExtra(EXTRA_FILE_INFO);
        isFromEditor = getIntent().getBooleanExtra(EXTRA_FROM_EDITOR, false);
        // onResume writes the mode again, so the value is set whenever this screen comes to the
        // front.
        AppState.appMode = 2000;
        ActivityRemoveBinding vb = binding();

        vb.penBtn.setChecked(true);
        vb.controlRg.setOnCheckedChangeListener(new RemoveModeChangeListener(this));
        // The seek bar starts at the stored brush size. The label shows at least 1, so a progress
        // of 0 is shown as 1.
        vb.seekBar.setProgress(AppDataStore.getFloat(AppDataStore.Keys.removeBrushSizeKey.getValue()));
        vb.sizeTv.setText(String.valueOf(Math.max(1, vb.seekBar.getProgress())));
        vb.seekBar.setOnSeekChangeListener(new RemoveSeekListener(this));
        vb.contrastIv.setOnTouchListener(new RemoveTouchListener(this));
        // Each button gets a ClickListener whose type number picks its case. The Pro text and the
        // Pro layout share type 4.
        vb.backIv.setOnClickListener(new ClickListener(this, 0));
        vb.loadingBackIv.setOnClickListener(new ClickListener(this, 1));
        vb.goIv.setOnClickListener(new ClickListener(this, 2));
        vb.helpIv.setOnClickListener(new ClickListener(this, 3));
        vb.tryTv.setOnClickListener(new ClickListener(this, 4));
        vb.proLayout.setOnClickListener(new ClickListener(this, 4));
        vb.saveIv.setOnClickListener(new ClickListener(this, 5));
        // Undo, redo and restore all go to this activity's own onClick.
        for (View view : new View[]{vb.undoBtn, vb.redoBtn, vb.restoreIv}) {
            view.setOnClickListener(this);
        }
        // When checkFlag is true both Pro prompts are hidden; otherwise both are shown.
        int proVisibility = AppDataStore.checkFlag() ? View.GONE : View.VISIBLE;
        vb.proLayout.setVisibility(proVisibility);
        vb.tryTv.setVisibility(proVisibility);
        // The editor does not exist yet at this call, so undo, redo and restore all start disabled
        // and dimmed.
        updateUndoRedo();

        // Go pulses by scaling both axes from 1 to 1.1 and back to 1 over 800 ms.
        // RemoveAnimatorListener handles what the animation signals.
        goAnimator = ObjectAnimator.ofPropertyValuesHolder(vb.goIv,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f, 1f));
        goAnimator.setDuration(800);
        goAnimator.addListener(new RemoveAnimatorListener(this));

        // Registered with this activity as lifecycle owner, so the dispatcher runs the callback
        // only while the screen is started and drops it on destroy.
        getOnBackPressedDispatcher().addCallback(this, new BackPress(this));
        // Loading runs in the lifecycle scope, so it is cancelled if the screen is destroyed
        // first.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitRemoveViewCoroutine(this, null));
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppState.appMode = 2000;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // goAnimator is null only if onCreate stopped before creating it.
        if (goAnimator != null) {
            goAnimator.removeAllListeners();
            goAnimator.cancel();
        }
    }

    /** Undo and redo look enabled only when they have something to do. */
    public final void updateUndoRedo() {
        DrawView view = editor;
        ActivityRemoveBinding vb = binding();
        // Restore follows undo, since it only repeats undo. A null editor disables all three
        // buttons.
        boolean canUndo = view != null && view.canUndo();
        boolean canRedo = view != null && view.canRedo();
        vb.undoBtn.setEnabled(canUndo);
        // Disabled buttons are also dimmed to 40% opacity.
        vb.undoBtn.setAlpha(canUndo ? 1f : 0.4f);
        vb.redoBtn.setEnabled(canRedo);
        vb.redoBtn.setAlpha(canRedo ? 1f : 0.4f);
        vb.restoreIv.setEnabled(canUndo);
        vb.restoreIv.setAlpha(canUndo ? 1f : 0.4f);
    }

    /**
     * Shows what a removal gave: the filled-in picture becomes the next step of the editor. With no
     * picture the marks stay, so the user can try again.
     */
    public final void showRemoveResult(EditBitmap result) {
        // The flags are reset and the loading page hidden before the lifecycle check, so even a
        // finishing screen is left idle.
        isRemoving = false;
        savedState = false;
        View loading = binding().removeLoading;
        if (loading.getVisibility() != View.GONE) {
            loading.setVisibility(View.GONE);
        }
        // Past this point, views and toasts are touched only on a live screen.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Returning here leaves the editor, the saved flag and the buttons as they were.
        if (result == null || result.bitmap == null) {
            app.toast.ToastUtils.show(R.string.generate_fail_tip);
            return;
        }
        DrawView view = editor;
        if (view != null) {
            view.setBitmap(result);
        }
        // A new result starts out unsaved, so back will offer the discard dialog before leaving.
        saved = false;
        updateUndoRedo();
        // A non-Pro user's removal is recorded in the used-modes list, which the Go button reads.
        if (!AppDataStore.checkFlag()) {
            // The list is one string. The mode is appended as "+2000" only when the current mode
            // is not already found after splitting, so repeated removals do not grow it. A null
            // list counts as empty. Once the mode is present, Go for a non-Pro user opens the Pro
            // page.
            String modes = AppDataStore.getString(AppDataStore.Keys.modeListKey(), "");
            if (modes == null || !StringsKt.split(modes, new String[]{StringDecoder.decode("", "")}, false, 0)
                    .contains(String.valueOf(AppState.appMode))) {
                AppDataStore.set(AppDataStore.Keys.modeListKey(), (modes == null ? "" : modes) + "+2000");
            }
        }
    }

    /** Keeps a removal result in the history. */
    public final void recordRemoveToHistory(Bitmap bitmap, String objectKey) {
        // Null or recycled bitmaps are skipped before the background save can read them.
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        // A null key becomes empty. The last argument is true exactly when the key is empty.
        String key = objectKey != null ? objectKey : "";
        // The save runs on the IO dispatcher inside the lifecycle scope, so it is cancelled if the
        // screen is destroyed before it ends.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2<Object, Object, Object>) (scope, continuation) -> HistoryManager.INSTANCE.saveBitmapRecord(
                        2000, "", bitmap, key, TextUtils.isEmpty(key), (kotlin.coroutines.Continuation<? super Object>) continuation));
    }

    /** Saves the shown result: its picture goes to the result page, which stores it in the gallery. */
    public final void saveResult() {
        DrawView view = editor;
        EditBitmap current = view != null ? view.getBitmap() : null;
        // Nothing is saved when there is no picture or when the editor is at step 0.
        if (current == null || current.bitmap == null || view.stepIndex == 0) {
            return;
        }
        String path = current.path;
        // An existing file at the result's path is reused. Otherwise the picture is written as a
        // JPEG at quality 95 to the image directory under a random UUID name, and the path is kept
        // on the EditBitmap so the next save reuses that file.
        if (path == null || !new File(path).isFile()) {
            path = AppFilesDir.getImageDir() + File.separator + UUID.randomUUID() + ".jpg";
            // If the write fails, nothing is marked saved and no page opens.
            if (!BitmapFileCache.saveBitmapToFile(95, current.bitmap, path)) {
                return;
            }
            current.path = path;
        }
        // saved is set before the result page answers, so back after returning finishes without
        // the discard dialog.
        saved = true;
        Intent intent = new Intent(this, ResultActivity.class);
        intent.putExtra(ResultActivity.EXTRA_PATH, path);
        intent.putExtra(ResultActivity.EXTRA_MODE, AppState.appMode);
        resultLauncher.launch(intent);
    }

    @Override
    public void onClick(View v) {
        ActivityRemoveBinding vb = binding();
        // Until the editor is loaded, these three buttons do nothing.
        if (editor == null) {
            return;
        }
        if (v == vb.undoBtn) {
            editor.undo();
        } else if (v == vb.redoBtn) {
            editor.redo();
        } else if (v == vb.restoreIv) {
            // Restore calls undo until canUndo is false, which takes the editor back to its first
            // state.
            while (editor.canUndo()) {
                editor.undo();
            }
        }
    }

    /**
     * The screen's clicks. R8 had merged them into shared click listeners (TopLayoutClickListener 8,
     * SwitchClickListener 2, app.ui.MultiClickListener 5, app.anim.DialogClickListener 5,
     * app.listeners.MultiClickListener 4, app.listeners.DialogClickListener 7), whose cases call here.
     * Types: 0 back, 1 the loading page's back, 2 go, 3 help, 4 Pro, 5 save.
     */
    public static final class ClickListener implements View.OnClickListener {
        /**
         * Held as Object and cast to RemoveActivity in every case.
         */
        public final Object target;
        public final int type;

        public ClickListener(Object target, int type) {
            this.target = target;
            this.type = type;
        }

        @Override
        public final void onClick(View view) {
            Object obj = this.target;
            // Any other type number does nothing.
            switch (this.type) {
                case 0: {
                    int defaultMode = RemoveActivity.defaultMode;
                    // Back goes through the dispatcher, so BackPress decides whether to close the
                    // screen, hide a guide or cancel a removal.
                    AnalyticsUtils.logEvent(AnalyticsEvent.Remove_Click, StringDecoder.decode("", ""));
                    ((RemoveActivity) obj).getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
                case 1: {
                    RemoveActivity removeActivity = (RemoveActivity) this.target;
                    int i = RemoveActivity.defaultMode;
                    // This back acts only while the loading page is visible (0 is View.VISIBLE).
                    // Otherwise the tap is ignored.
                    if (((ActivityRemoveBinding) removeActivity.getVb()).removeLoading.getVisibility() == 0) {
                        removeActivity.getOnBackPressedDispatcher().onBackPressed();
                        return;
                    }
                    return;
                }
                case 2: {
                    RemoveActivity removeActivity = (RemoveActivity) this.target;
                    int i2 = RemoveActivity.defaultMode;
                    // A tap that ClickThrottle treats as too fast for Go's id over a 2000 ms
                    // window is dropped.
                    if (ClickThrottle.isFastClick(((ActivityRemoveBinding) removeActivity.getVb()).goIv.getId(), 2000L)) {
                        return;
                    }
                    AppState.instance.getClass();
                    // Clears the shared field that EditorReady reads as a pending result, so an
                    // old picture is not applied in place of this new removal.
                    AppState.billingHelper = null;
                    ArrayList arrayList2 = AnalyticsUtils.recentActions;
                    AnalyticsUtils.logEvent(AnalyticsEvent.Remove_Click, StringDecoder.decode("", ""));
                    // A non-Pro user whose mode is already in the used-modes list goes to the Pro
                    // page and no removal starts. A null list counts as not used.
                    if (!AppDataStore.INSTANCE.isPro()) {
                        String string = AppDataStore.getString(AppDataStore.Keys.modeListKey(), "");
                        if (string != null && StringsKt.split(string, new String[]{StringDecoder.decode("", "")}, false, 0).contains(String.valueOf(AppState.appMode))) {
                            String packageName2 = AppUtils2.appPackageName;
                            AppUtils2.startProActivity(removeActivity, StringDecoder.decode("", ""));
                            return;
                        }
                    }
                    LifecycleCoroutineScopeImpl scope = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(removeActivity);
                    CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
                    // The removal itself runs in RemoveClickCoroutine on the main dispatcher,
                    // inside the lifecycle scope.
                    BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new RemoveClickCoroutine(removeActivity, null));
                    return;
                }
                case 3: {
                    BaseActivity removeActivity = (RemoveActivity) obj;
                    int i3 = RemoveActivity.defaultMode;
                    ArrayList arrayList2 = AnalyticsUtils.recentActions;
                    AnalyticsUtils.logEvent(AnalyticsEvent.Remove_Click, StringDecoder.decode("dXUdZGU=", "spVgSPxN"));
                    View animIv = ((ActivityRemoveBinding) removeActivity.getVb()).animIv;
                    // Hides the animation view only if it is not already gone, then stops it in every
                    // case.
                    if (animIv != null && animIv.getVisibility() != 8) {
                        animIv.setVisibility(8);
                    }
                    ((ActivityRemoveBinding) removeActivity.getVb()).animIv.stopAnimation();
                    // The guide fragment goes into the android.R.id.content container, above the
                    // screen's own layout. BackPress looks for it there to remove it.
                    Navigator.addFragment(Navigator.INSTANCE, removeActivity, RemoveGuideFragment.class, null, android.R.id.content, false, 240);
                    return;
                }
                case 4: {
                    Activity activity = (RemoveActivity) this.target;
                    int i = RemoveActivity.defaultMode;
                    ArrayList recentActions = AnalyticsUtils.recentActions;
                    AnalyticsUtils.logEvent(AnalyticsEvent.Remove_Click, StringDecoder.decode("", ""));
                    String str = AppUtils.appPackageName;
                    AppUtils.openProActivity(activity, StringDecoder.decode("", ""));
                    // The two numbers are the enter and exit animation resources for the Pro page
                    // transition.
                    activity.overridePendingTransition(2130772027, 2130772018);
                    return;
                }
                case 5: {
                    RemoveActivity activity = (RemoveActivity) this.target;
                    int defaultMode = RemoveActivity.defaultMode;
                    // Save taps that ClickThrottle rejects within 500 ms are ignored.
                    if (ClickThrottle.isAllowed(500, StringDecoder.decode("", ""))) {
                        // Below API 29, storage permission is needed first. If it is missing, the
                        // save runs only from the grant callback, and on that path the analytics
                        // event is not logged.
                        if (Build.VERSION.SDK_INT < 29) {
                            String[] storagePermissions = PermissionManager.storagePermissions;
                            if (!PermissionManager.Companion.hasStoragePermission(activity)) {
                                activity.permissionManager.request(true, () -> {
                                    activity.saveResult();
                                    return kotlin.Unit.INSTANCE;
                                });
                                return;
                            }
                        }
                        ArrayList recentActions = AnalyticsUtils.recentActions;
                        AnalyticsUtils.logEvent(AnalyticsEvent.Remove_Click, StringDecoder.decode("", ""));
                        activity.saveResult();
                    }
                    return;
                }
                default:
            }
        }
    }

    /** Back on the remove screen (was BackPressCallback2's default case, which calls here). */
    public static final class BackPress extends OnBackPressedCallback {
        public final BaseActivity activity;

        public BackPress(BaseActivity activity) {
            // Enabled from the start, so it always takes back presses for this screen.
            super(true);
            this.activity = activity;
        }

        @Override
        public final void handleOnBackPressed() {
            BaseActivity baseActivity = this.activity;
            RemoveActivity removeActivity = (RemoveActivity) baseActivity;
            int mode = RemoveActivity.defaultMode;
            int state = PageRouterState.state;
            // (was FragmentFinder.findFragmentByClass: the fragment added under its class name)
            Fragment removeGuideFragment = (RemoveGuideFragment) removeActivity.getSupportFragmentManager().findFragmentByTag(RemoveGuideFragment.class.getName());
            // Back closes things in order: a visible guide fragment, then a visible inline guide,
            // then a running removal. Only the last branch can leave the screen.
            if (removeGuideFragment != null && removeGuideFragment.isVisible()) {
                Navigator.INSTANCE.getClass();
                Navigator.removeFragment(removeActivity, RemoveGuideFragment.class, null);
            } else {
                LayoutRemoveGuideBinding guideBinding = ((RemoveViewModel) removeActivity.getVm()).guideBinding;
                if (guideBinding != null) {
                    View root = guideBinding.getRoot();
                    // A visible inline guide is hidden, and back stops there.
                    if (root != null && root.getVisibility() == 0) {
                        LayoutRemoveGuideBinding guideBinding2 = ((RemoveViewModel) removeActivity.getVm()).guideBinding;
                        if (guideBinding2 != null) {
                            View root2 = guideBinding2.getRoot();
                            if (root2 != null) {
                                root2.setVisibility(8);
                                return;
                            }
                        }
                        return;
                    }
                }
                // Back during loading resets the shared RemovalTask and hides the loading page,
                // and the user stays on the screen.
                if (((ActivityRemoveBinding) removeActivity.getVb()).removeLoading.getVisibility() == 0) {
                    Object lock = RemovalTask.lock;
                    RemovalTask.Companion.getInstance().reset();
                    removeActivity.isRemoving = false;
                    View removeLoading = ((ActivityRemoveBinding) removeActivity.getVb()).removeLoading;
                    if (removeLoading != null && removeLoading.getVisibility() != 8) {
                        removeLoading.setVisibility(8);
                    }
                } else {
                    Object lock = RemovalTask.lock;
                    // Before leaving, this screen is dropped as the task's listener.
                    RemovalTask.Companion.getInstance().listener = null;
                    // Unsaved work gets the discard dialog and saved work closes at once. saved
                    // starts false, so a screen with no result yet also shows the dialog.
                    if (!removeActivity.saved) {
                        app.ui.ConfirmDiscardDialog.Factory.newInstance(3).show(removeActivity.getSupportFragmentManager(),
                                StringDecoder.d("", ""));
                    } else {
                        removeActivity.finish();
                    }
                }
            }
            return;
        }
    }

    /** Runs once the editor is laid out (was app.avatar.DispatchRunnable's case 6, which calls here). */
    public static final class EditorReady implements Runnable {
        public final Object target;

        public EditorReady(Object target) {
            this.target = target;
        }

        @Override
        public final void run() {
            Object target1 = this.target;
            RemoveActivity activity = (RemoveActivity) target1;

            DrawView editor = activity.editor;
            if (editor != null) {
                // Edit mode 1 is set on every run, whether or not a removal is pending.
                editor.setEditMode(1);
            }
            // Only a screen whose removal was already sent (savedState) picks that removal up
            // again.
            if (activity.savedState) {
                DrawView editor1 = activity.editor;
                Collection list = null;
                if (editor1 != null) {
                    list = editor1.getOneBitmapList();
                }
                // Work only happens when the editor already holds bitmaps. A pending bitmap in
                // the shared state is used once and then cleared, and when there is none a
                // coroutine is launched instead.
                if (list != null && !list.isEmpty()) {
                    AppState instance = AppState.instance;
                    instance.getClass();
                    // The shared AppState field holds the pending result as an EditBitmap.
                    EditBitmap workingMap = (EditBitmap) AppState.billingHelper;
                    if (workingMap != null) {
                        DrawView editor3 = activity.editor;
                        if (editor3 != null) {
                            editor3.setBitmap(workingMap);
                        }
                        AppState.billingHelper = null;
                    } else {
                        LifecycleCoroutineScope scope1 = LifecycleOwnerKt.getLifecycleScope(activity);
                        CoroutineDispatcher dispatcher1 = Dispatchers.getDefault();
                        // The fallback coroutine is RemoveClickCoroutine, which runs the removal
                        // again on the main dispatcher.
                        BuildersKt.launch(scope1, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new RemoveClickCoroutine(activity, null));
                    }
                }
            }
        }
    }

    /** What the result page answers (was app.utils.CallbackHandler's default case, which calls here). */
    public static final class ResultCallback implements ActivityResultCallback {
        public final Object target;

        public ResultCallback(Object target) {
            this.target = target;
        }

        @Override
        public final void onActivityResult(Object result) {
            RemoveActivity activity = (RemoveActivity) this.target;
            ActivityResult activityResult = (ActivityResult) result;
            int resultCode = activityResult.getResultCode();
            Intent data = activityResult.getData();
            // -1 is Activity.RESULT_OK, so this screen closes along with the result page. Codes
            // other than -1 and -5 leave the screen open.
            if (resultCode == -1) {
                activity.finish();
            } else if (resultCode == -5) {
                int errorType;
                if (data != null) {
                    errorType = data.getIntExtra(StringDecoder.decode("", ""), 0);
                } else {
                    errorType = 0;
                }
                // The pending action is stored even when the error type is 0 and no dialog
                // follows.
                if (data != null) {
                    ((RemoveViewModel) activity.getVm()).pendingAction = data.getStringExtra(StringDecoder.decode("", ""));
                }

                // The dialog shows only for a non-zero error type on a live screen.
                if (errorType != 0) {
                    RemoveViewModel viewModel = (RemoveViewModel) activity.getVm();
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        NoAppDialogBinding binding = NoAppDialogBinding.inflate(LayoutInflater.from(activity));
                        Dialog dialog = new Dialog(activity);
                        // Feature 1 is Window.FEATURE_NO_TITLE. The window background is set to
                        // colour 0, which is fully transparent, so only the layout's own drawing
                        // shows.
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(binding.getRoot());
                        Window window = dialog.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawable(new ColorDrawable(0));
                        }

                        binding.noAppDialogTitle.setText(activity.getString(2131886805));
                        // The error type picks the message: 256, 257 and 261 each have their own
                        // string, and any other non-zero type gets a shared default.
                        String content = errorType != 256
                                ? (errorType != 257
                                ? (errorType != 261 ? activity.getString(2131886804) : activity.getString(2131886683))
                                : activity.getString(2131886868))
                                : activity.getString(2131886660);
                        binding.noAppDialogContent.setText(content);
                        binding.btnDownloadApp.setText(activity.getString(2131886946));
                        TextView btnShareWithOtherApp = binding.btnShareWithOtherApp;
                        String shareText = activity.getString(2131886821);
                        Locale locale = Locale.ROOT;
                        // Upper-casing with Locale.ROOT keeps the labels the same whatever the
                        // device language is.
                        btnShareWithOtherApp.setText(shareText.toUpperCase(locale));
                        TextView btnCancel = binding.btnCancel;
                        String cancelText = activity.getString(2131886222);
                        btnCancel.setText(cancelText.toUpperCase(locale));
                        // Download runs the view model's pending action before closing. Share and
                        // cancel have their own listeners.
                        binding.btnDownloadApp.setOnClickListener(new DownloadClickListener(viewModel, dialog));
                        binding.btnShareWithOtherApp.setOnClickListener(new FeedbackClickListener(activity, binding, dialog));
                        binding.btnCancel.setOnClickListener(new CancelButtonListener(dialog, 0));
                        dialog.show();
                    }
                }
            }
        }
    }

    /** The no-app dialog's download button (was app.anim.ActionClickListener's case 0, which calls here). */
    public static final class DownloadClickListener implements View.OnClickListener {
        /**
         * first must be the RemoveViewModel and second the Dialog, or the casts in onClick throw.
         */
        public final Object first;
        public final Object second;

        public DownloadClickListener(Object first, Object second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public final void onClick(View view) {
            RemoveViewModel removeViewModel = (RemoveViewModel) this.first;
            Dialog dialog = (Dialog) this.second;
            // Runs the pending action before dismissing, so the action still sees the dialog
            // as open.
            removeViewModel.proceed(removeViewModel.pendingAction);
            dialog.dismiss();
        }
    }
}
