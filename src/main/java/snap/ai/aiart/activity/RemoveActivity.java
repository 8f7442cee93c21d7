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
import app.anim.DialogClickListener;
import app.listeners.TopLayoutClickListener;
import app.ui.MultiClickListener;
import app.ui.SwitchClickListener;
import app.utils.BitmapFileCache;
import app.utils.CallbackHandler;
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

/**
 * The remove screen: the user marks what to remove on the photo (brush, lasso, box, eraser), taps
 * Go, and the marked area is filled in; the result can be saved. The photo comes in the intent
 * ({@link Launcher}); InitRemoveViewCoroutine loads it into the DrawView.
 */
public final class RemoveActivity extends BaseActivity implements View.OnClickListener {
    public static final String EXTRA_FILE_INFO = "fileInfo";
    public static final String EXTRA_FROM_EDITOR = "isFromEditor";
    public static int defaultMode = 2000;

    public final String tag = "RemoveActivity";
    public MediaItem fileInfo;
    public boolean isFromEditor;
    public DrawView editor;
    /** The mask of the removal being sent to the server. */
    public Bitmap maskBitmap;
    public ObjectAnimator goAnimator;
    public Job job;
    /** A removal went to the server (the screen re-runs it when it comes back to the front). */
    public boolean savedState;
    /** The shown result has been saved. */
    public boolean saved;
    public boolean isRemoving;

    public final PermissionManager permissionManager = new PermissionManager(this);
    public final ActivityResultLauncher<Intent> resultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackHandler(this, 1));

    /** Opens the remove screen on a photo. */
    public static final class Launcher {
        private Launcher() {
        }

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
        return new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(RemoveViewModel.class),
                this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
    }

    private ActivityRemoveBinding binding() {
        return (ActivityRemoveBinding) getVb();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fileInfo = (MediaItem) getIntent().getParcelableExtra(EXTRA_FILE_INFO);
        isFromEditor = getIntent().getBooleanExtra(EXTRA_FROM_EDITOR, false);
        AppState.appMode = 2000;
        ActivityRemoveBinding vb = binding();

        vb.penBtn.setChecked(true);
        vb.controlRg.setOnCheckedChangeListener(new RemoveModeChangeListener(this));
        vb.seekBar.setProgress(AppDataStore.getFloat(AppDataStore.Keys.removeBrushSizeKey.getValue()));
        vb.sizeTv.setText(String.valueOf(Math.max(1, vb.seekBar.getProgress())));
        vb.seekBar.setOnSeekChangeListener(new RemoveSeekListener(this));
        vb.contrastIv.setOnTouchListener(new RemoveTouchListener(this));
        vb.backIv.setOnClickListener(new TopLayoutClickListener(this, 8));
        vb.loadingBackIv.setOnClickListener(new SwitchClickListener(this, 2));
        vb.goIv.setOnClickListener(new MultiClickListener(this, 5));
        vb.helpIv.setOnClickListener(new DialogClickListener(this, 5));
        vb.tryTv.setOnClickListener(new app.listeners.MultiClickListener(this, 4));
        vb.proLayout.setOnClickListener(new app.listeners.MultiClickListener(this, 4));
        vb.saveIv.setOnClickListener(new app.listeners.DialogClickListener(this, 7));
        for (View view : new View[]{vb.undoBtn, vb.redoBtn, vb.restoreIv}) {
            view.setOnClickListener(this);
        }
        int proVisibility = AppDataStore.checkFlag() ? View.GONE : View.VISIBLE;
        vb.proLayout.setVisibility(proVisibility);
        vb.tryTv.setVisibility(proVisibility);
        updateUndoRedo();

        goAnimator = ObjectAnimator.ofPropertyValuesHolder(vb.goIv,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f, 1f));
        goAnimator.setDuration(800);
        goAnimator.addListener(new RemoveAnimatorListener(this));

        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback2(this, 1));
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
        if (goAnimator != null) {
            goAnimator.removeAllListeners();
            goAnimator.cancel();
        }
    }

    /** Undo and redo look enabled only when they have something to do. */
    public final void updateUndoRedo() {
        DrawView view = editor;
        ActivityRemoveBinding vb = binding();
        boolean canUndo = view != null && view.canUndo();
        boolean canRedo = view != null && view.canRedo();
        vb.undoBtn.setEnabled(canUndo);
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
        isRemoving = false;
        savedState = false;
        View loading = binding().removeLoading;
        if (loading.getVisibility() != View.GONE) {
            loading.setVisibility(View.GONE);
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (result == null || result.bitmap == null) {
            app.toast.ToastUtils.show(R.string.generate_fail_tip);
            return;
        }
        DrawView view = editor;
        if (view != null) {
            view.setBitmap(result);
        }
        saved = false;
        updateUndoRedo();
        // A non-Pro user's removal is recorded in the used-modes list, which the Go button reads.
        if (!AppDataStore.checkFlag()) {
            String modes = AppDataStore.getString(AppDataStore.Keys.modeListKey(), "");
            if (modes == null || !StringsKt.split(modes, new String[]{StringDecoder.decode("", "")}, false, 0)
                    .contains(String.valueOf(AppState.appMode))) {
                AppDataStore.set(AppDataStore.Keys.modeListKey(), (modes == null ? "" : modes) + "+2000");
            }
        }
    }

    /** Keeps a removal result in the history. */
    public final void recordRemoveToHistory(Bitmap bitmap, String objectKey) {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        String key = objectKey != null ? objectKey : "";
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2<Object, Object, Object>) (scope, continuation) -> HistoryManager.INSTANCE.saveBitmapRecord(
                        2000, "", bitmap, key, TextUtils.isEmpty(key), (kotlin.coroutines.Continuation<? super Object>) continuation));
    }

    /** Saves the shown result: its picture goes to the result page, which stores it in the gallery. */
    public final void saveResult() {
        DrawView view = editor;
        EditBitmap current = view != null ? view.getBitmap() : null;
        if (current == null || current.bitmap == null || view.stepIndex == 0) {
            return;
        }
        String path = current.path;
        if (path == null || !new File(path).isFile()) {
            path = AppFilesDir.getImageDir() + File.separator + UUID.randomUUID() + ".jpg";
            if (!BitmapFileCache.saveBitmapToFile(95, current.bitmap, path)) {
                return;
            }
            current.path = path;
        }
        saved = true;
        Intent intent = new Intent(this, ResultActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), path);
        intent.putExtra(StringDecoder.decode("", ""), AppState.appMode);
        resultLauncher.launch(intent);
    }

    @Override
    public void onClick(View v) {
        ActivityRemoveBinding vb = binding();
        if (editor == null) {
            return;
        }
        if (v == vb.undoBtn) {
            editor.undo();
        } else if (v == vb.redoBtn) {
            editor.redo();
        } else if (v == vb.restoreIv) {
            while (editor.canUndo()) {
                editor.undo();
            }
        }
    }
}
