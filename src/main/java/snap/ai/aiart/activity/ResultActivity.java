/*
 * Shows one finished image whose file path comes in the intent, and offers share, watermark and
 * navigation actions for it. onCreate checks the path and decodes the file into resultBitmap for
 * the image view. It also hands the file to Glide through ResultImageTarget. handleResultAction
 * later launches SaveImageCoroutine2 on the IO dispatcher with that bitmap and the path. The share
 * buttons prefer savedPath over imagePath, so once savedPath is set, shares point at the gallery
 * copy. The watermark views follow AppDataStore.checkFlag in onCreate, and again on return from
 * the Pro page, which openedProPage tracks.
 */
package snap.ai.aiart.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.bumptech.glide.Glide;

import java.io.File;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.appdata.AppDataStore;
import app.utils.AppUtils2;
import snap.ai.aiart.databinding.ActivityResultBinding;
import snap.ai.alledor.activity.ShowToastCoroutine;
import snap.ai.alledor.vm.CreateViewModel;

/**
 * The result page of a single-photo tool (remove, enhance): the finished image, saved to the
 * gallery once the page is shown (after the save gate of the view model: Pro, a rating or an ad),
 * with share buttons, the watermark offer for free users and a way back to create another.
 */
public final class ResultActivity extends BaseActivity<ActivityResultBinding, CreateViewModel> implements View.OnClickListener {
    /**
     * Intent extra keys; EXTRA_PATH must name an existing file, while EXTRA_MODE and EXTRA_SAMPLE
     * fall back to 0 and false when absent.
     */
    public static final String EXTRA_PATH = "result_path";
    public static final String EXTRA_MODE = "result_mode";
    public static final String EXTRA_STYLE_TYPE = "result_style_type";
    public static final String EXTRA_SAMPLE = "result_sample";

    public final String logTag = "ResultActivity";
    /** The image shown and saved. */
    public String imagePath = "";
    /** The tool the image came from (AppState.appMode: 2000 remove, 3000 enhance). */
    public int currentStyleType;
    public boolean isSample;
    /**
     * Decoded once in onCreate; it stays null when the file cannot be decoded, and
     * handleResultAction then does nothing.
     */
    public Bitmap resultBitmap;
    /** The save has started (it runs once, when the page is first shown). */
    public boolean saveStarted;
    /** The gallery file the image was saved to, once saved. */
    public String savedPath;
    public int saveErrorCode;
    public String saveErrorMessage = "";
    /** The Pro page was opened from here (to remove the watermark). */
    public boolean openedProPage;

    @Override
    public String getTAG() {
        return logTag;
    }

    @Override
    public ActivityResultBinding getVB() {
        return ActivityResultBinding.inflate(getLayoutInflater());
    }

    /**
     * Builds the view model lazily from this activity's own store, default factory and creation
     * extras, so the instance lives as long as the activity's ViewModelStore, across configuration
     * changes.
     */
    @Override
    public Lazy<CreateViewModel> getVM() {
        return new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CreateViewModel.class),
                new Function0<ViewModelStore>() {
                    @Override
                    public ViewModelStore invoke() {
                        return getViewModelStore();
                    }
                },
                new Function0<ViewModelProvider.Factory>() {
                    @Override
                    public ViewModelProvider.Factory invoke() {
                        return getDefaultViewModelProviderFactory();
                    }
                },
                new Function0<CreationExtras>() {
                    @Override
                    public CreationExtras invoke() {
                        return getDefaultViewModelCreationExtras();
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra(EXTRA_PATH);
        // Without a regular file there is nothing to show or save, so the page closes before any
        // view is wired; a missing extra and a path naming a directory both end here.
        if (path == null || !new File(path).isFile()) {
            finish();
            return;
        }
        imagePath = path;
        currentStyleType = getIntent().getIntExtra(EXTRA_MODE, 0);
        isSample = getIntent().getBooleanExtra(EXTRA_SAMPLE, false);
        // Restores the flag written in onSaveInstanceState; a fresh start leaves it false.
        if (savedInstanceState != null) {
            saveStarted = savedInstanceState.getBoolean("saveStarted", false);
        }
        ActivityResultBinding vb = getVb();
        // Decoded synchronously on the main thread so the view has the image at once; the Glide
        // load below also delivers it through ResultImageTarget.
        resultBitmap = BitmapFactory.decodeFile(path);
        if (resultBitmap != null) {
            vb.imageIv.setImageBitmap(resultBitmap);
        }
        Glide.with(this).load(new File(path)).into(new ResultImageTarget(this));
        // Every listed view routes to onClick; a null binding field is skipped rather than
        // throwing.
        View[] clickable = {vb.backIv, vb.homeIv, vb.insTv, vb.whatsTv, vb.othersTv, vb.removeMarkTv, vb.tvCreateNew};
        for (View view : clickable) {
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
        updateWatermark();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the Pro flag only after a trip to the Pro page started by the watermark button,
        // so a purchase there hides the offer on return; the flag is cleared first so later
        // resumes skip the check.
        if (openedProPage) {
            openedProPage = false;
            updateWatermark();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("saveStarted", saveStarted);
    }

    /**
     * The removal offer and the watermark animation are both hidden for Pro users and shown
     * otherwise.
     */
    public void updateWatermark() {
        boolean pro = AppDataStore.INSTANCE.checkFlag();
        getVb().removeLayout.setVisibility(pro ? View.GONE : View.VISIBLE);
        getVb().watermarkAnim.setVisibility(pro ? View.GONE : View.VISIBLE);
    }

    /** Saves the image to the gallery and says how it went. */
    public void handleResultAction() {
        Bitmap bitmap = resultBitmap;
        // A bitmap that failed to decode or has been recycled is not saved; the local copy keeps
        // the checked reference for the coroutine even if the field changes later.
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new SaveImageCoroutine2(imagePath, this, bitmap, null));
    }

    /** A short message over the image, gone after a moment. */
    public void showToast(String message) {
        // Launched on the main dispatcher, so callers on any thread may use it; ShowToastCoroutine
        // gets this activity and the text.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new ShowToastCoroutine(this, message, null));
    }

    @Override
    public void onClick(View view) {
        ActivityResultBinding vb = getVb();
        // Shares use the gallery copy once savedPath is set, and the original file before that.
        String shared = savedPath != null ? savedPath : imagePath;
        if (view == vb.backIv) {
            finish();
        } else if (view == vb.homeIv) {
            toHome();
        } else if (view == vb.insTv) {
            AppUtils2.shareFileToApp(this, "com.instagram.android", shared, "image/*");
        } else if (view == vb.whatsTv) {
            AppUtils2.shareFileToApp(this, "com.whatsapp", shared, "image/*");
        } else if (view == vb.othersTv) {
            AppUtils2.shareFile(this, shared, "image/*");
        } else if (view == vb.removeMarkTv) {
            openedProPage = true;
            AppUtils2.startProActivity(this, "Watermark");
            // The two numbers are the resource ids of the enter and exit animations for the Pro
            // page.
            overridePendingTransition(2130772027, 2130772018);
        } else if (view == vb.tvCreateNew) {
            // Creating another goes back to the previous screen, the same as the back arrow.
            finish();
        }
    }

    /** Hides the toast shown by showToast (R8 had merged it into app.adapter.ActionRunnable). */
    public static final class HideToast implements Runnable {
        /**
         * When run, it hides toastTv through this activity's binding, so the activity's view
         * binding must still be available at that time.
         */
        public final ResultActivity activity;

        public HideToast(ResultActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void run() {
            activity.getVb().toastTv.setVisibility(View.GONE);
        }
    }
}
