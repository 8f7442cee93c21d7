/*
 * Shows one history result, chosen by a record id in the launch intent, and lets the user save it
 * to the gallery, reuse it or delete it. onCreate reads the id, wires the buttons and the delete
 * dialog's result, observes the unlocked flag, and launches a loader for the record. onSaveClick
 * either opens a paywall page and sets resumeSave, which the unlocked observer later acts on
 * through triggerSave, or calls triggerSave at once. The fields result, saving, damaged and
 * resumeSave are state shared between these paths and the coroutines.
 */
package snap.ai.alledor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.anim.GalleryClickListener;
import app.anim.ToolbarClickListener;
import app.appdata.AppDataStore;
import app.media2.ClickThrottle;
import app.utils.AppUtils2;
import strings.StringDecoder;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import app.model.HistoryRecord;
import snap.ai.alledor.analytics.GalleryFlow;
import snap.ai.aiart.databinding.ActivityHistoryResultBinding;
import snap.ai.aiart.vm.NoViewModel;
import app.store.StoreStyleBean;
import tasks.ActivityRunnable;
import app.ui.ClickHandler;
import snap.ai.aiart.activity.BaseActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class HistoryResultActivity extends BaseActivity {

    /**
     * Stays -1 until onCreate reads the intent. onCreate finishes the page for any id of zero or
     * below.
     */
    public long recordId = -1L;
    /**
     * Null until the loader sets it. TriggerSaveCoroutine replaces it with a copy marked saved
     * after a successful save.
     */
    public HistoryRecord result;
    /**
     * Set by showDamagedState and not cleared in this class. While it is true, the save button
     * stays hidden and the watermark is not shown.
     */
    public boolean damaged;
    /**
     * Blocks overlapping saves. triggerSave sets it and returns early while it is true, and
     * TriggerSaveCoroutine clears it on its failure paths.
     */
    public boolean saving;
    /**
     * Records that a save was asked for while the paywall was open, so the unlocked observer can
     * complete it once unlocked becomes true.
     */
    public boolean resumeSave;
    public final String tag = StringDecoder.decode("HmkqdAdyMFIHcx5sLkEwdCV2PHR5", "BJVYhItq");
    /**
     * A single shared instance, so TriggerSaveCoroutine can remove all listeners and re-add this
     * one before each playback without stacking duplicates.
     */
    public final SavedAnimationEndListener savedListener = new SavedAnimationEndListener(this);

    /**
     * Read by shouldShowPaywall. While it is null, no paywall is shown.
     */
    public StoreStyleBean sourceInfo;

    /**
     * Returns false for the codes 4, 2000, 3000 and 5000 and true for every other value.
     * onDeleteResult branches on the same four codes.
     */
    public static boolean isSaveableStatus(int n) {
        return (n != 4) && (n != 2000) && (n != 3000) && (n != 5000);
    }

    @Override
    public final String getTAG() {
        return tag;
    }

    @Override
    public final ViewBinding getVB() {
        ViewBinding binding = ActivityHistoryResultBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode("W24SbCp0MyhgLhYp", "4NCgYSvf"));
        return binding;
    }

    /**
     * Returns a lazy NoViewModel. The store, the default factory and the default creation extras
     * are passed as producers, so nothing is created until first access.
     */
    @Override
    public final Lazy<NoViewModel> getVM() {
        final class FactoryProducer extends Lambda implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return HistoryResultActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        final class StoreProducer extends Lambda implements Function0 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return HistoryResultActivity.this.getViewModelStore();
            }
        }
        final class ExtrasProducer extends Lambda implements Function0 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return HistoryResultActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        Function0 factoryProducer = new FactoryProducer();
        Function0 storeProducer = new StoreProducer();
        Function0 extrasProducer = new ExtrasProducer();

        return new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(NoViewModel.class),
                storeProducer,
                factoryProducer,
                extrasProducer
        );
    }

    /**
     * True only when checkFlag is false, a result is loaded whose styleType isSaveableStatus
     * accepts, and sourceInfo is present and not of active type zero. Example: styleType 2000
     * gives false whatever sourceInfo holds.
     */
    public final boolean shouldShowPaywall() {
        if (AppDataStore.INSTANCE.checkFlag()) return false;
        HistoryRecord r = result;
        if (r == null || !isSaveableStatus(r.styleType)) return false;
        StoreStyleBean p = sourceInfo;
        return p != null && !p.isActiveTypeZero();
    }

    /**
     * Hides the button when the record is damaged or not loaded. Otherwise it shows the button and
     * picks the label: the paywall text first, then the saved or unsaved text from result.isSaved.
     * Visibility is written only when it differs.
     */
    public final void updateSaveButton() {
        if (damaged || result == null) {
            View btnSave = ((ActivityHistoryResultBinding) getVb()).btnSave;
            if (btnSave != null && btnSave.getVisibility() != View.GONE) {
                btnSave.setVisibility(View.GONE);
            }
            return;
        }

        View btnSave = ((ActivityHistoryResultBinding) getVb()).btnSave;
        if (btnSave != null && btnSave.getVisibility() != View.VISIBLE) {
            btnSave.setVisibility(View.VISIBLE);
        }

        int textRes;
        if (shouldShowPaywall()) {
            textRes = 2131886809;
        } else {
            HistoryRecord r = result;
            textRes = (r != null && r.isSaved) ? 2131886810 : 2131886802;
        }
        ((ActivityHistoryResultBinding) getVb()).tvSave.setText(textRes);
    }

    /**
     * Because damaged is set first, any later unlocked update or updateSaveButton call keeps the
     * watermark and save button hidden. The final step is posted to ivResult so it runs after the
     * pending view work.
     */
    public final void showDamagedState() {
        damaged = true;
        ((ActivityHistoryResultBinding) getVb()).imageContainer.setBackgroundResource(2131099725);
        View layoutDamaged = ((ActivityHistoryResultBinding) getVb()).layoutDamaged;
        if (layoutDamaged != null && layoutDamaged.getVisibility() != View.VISIBLE) {
            layoutDamaged.setVisibility(View.VISIBLE);
        }
        View watermark = ((ActivityHistoryResultBinding) getVb()).ivWatermark;
        if (watermark != null && watermark.getVisibility() != View.GONE) {
            watermark.setVisibility(View.GONE);
        }
        View btnSave = ((ActivityHistoryResultBinding) getVb()).btnSave;
        if (btnSave != null && btnSave.getVisibility() != View.GONE) {
            btnSave.setVisibility(View.GONE);
        }
        ((ActivityHistoryResultBinding) getVb()).ivResult.post(new ActivityRunnable(this, 6));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordId = getIntent().getLongExtra(StringDecoder.decode("EWUwbwRkFWlk", "EAYuZoIG"), -1L);
        // A missing extra gives the -1 default, so a page opened without an id closes before any
        // view wiring.
        if (recordId <= 0L) {
            finish();
            return;
        }

        AnalyticsUtils.logEnumState(AnalyticsEvent.Gallery_Flow, GalleryFlow.My_Result);
        ((ActivityHistoryResultBinding) getVb()).btnBack.setOnClickListener(new ToolbarClickListener(this, 6));
        ((ActivityHistoryResultBinding) getVb()).btnDelete.setOnClickListener(new GalleryClickListener(this, 4));

        ((ActivityHistoryResultBinding) getVb()).btnUse.setOnClickListener(new ClickHandler(this, 2));
        ((ActivityHistoryResultBinding) getVb()).btnSave.setOnClickListener(view -> onSaveClick());

        // Delete dialog results sent under this request key go to onDeleteResult, scoped to this
        // activity's lifecycle.
        getSupportFragmentManager().setFragmentResultListener(
                StringDecoder.decode("em8UZg9yVEQHbA50P0g6czhvJ3kHci9nL2VddEByL3NMbHQ=", "ck9zf94J"),
                this,
                this::onDeleteResult
        );

        AppDataStore appDataStore = AppDataStore.INSTANCE;
        Preferences.Key unlockedKey = AppDataStore.Keys.getUnlockedKey();
        LifecycleCoroutineScopeImpl lifecycleScope = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(this);

        // Shows the watermark only while locked, and resumes a pending save once unlocked.
        @DebugMetadata(c = "snap.ai.alledor.activity.HistoryResultActivity$onCreate$1", f = "HistoryResultActivity.kt", l = {}, m = "invokeSuspend")
        final class WatermarkVisibilityCollector extends SuspendLambda implements Function2<Object, Object, Object> {
            // The latest unlocked value, stored by create and read in invokeSuspend.
            public Object unlocked;

            public WatermarkVisibilityCollector(Continuation<? super WatermarkVisibilityCollector> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation create(Object value, Continuation continuation) {
                WatermarkVisibilityCollector collector = new WatermarkVisibilityCollector(continuation);
                collector.unlocked = value;
                return collector;
            }

            @Override
            public final Object invoke(Object value, Object continuation) {
                Boolean isUnlocked = (Boolean) value;
                return ((WatermarkVisibilityCollector) create(isUnlocked, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                ResultKt.throwOnFailure(obj);
                Boolean isUnlocked = (Boolean) this.unlocked;
                HistoryResultActivity activity = HistoryResultActivity.this;
                View watermark = ((ActivityHistoryResultBinding) activity.getVb()).ivWatermark;
                Boolean unlockedValue = Boolean.TRUE;
                // Only Boolean.TRUE counts as unlocked, so a null value is treated as locked.
                // Example: locked, an image already shown and not damaged gives a visible
                // watermark, and unlocked hides it.
                boolean showWatermark = !Intrinsics.areEqual(isUnlocked, unlockedValue)
                        && ((ActivityHistoryResultBinding) activity.getVb()).ivResult.getDrawable() != null
                        && !activity.damaged;
                if (watermark != null) {
                    int visibility = showWatermark ? View.VISIBLE : View.GONE;
                    if (watermark.getVisibility() != visibility) {
                        watermark.setVisibility(visibility);
                    }
                }
                activity.updateSaveButton();
                // Completes a save that onSaveClick deferred. Clearing resumeSave first keeps a
                // repeated true emission from saving twice.
                if (Intrinsics.areEqual(isUnlocked, unlockedValue) && activity.resumeSave) {
                    activity.resumeSave = false;
                    activity.triggerSave();
                }
                return Unit.INSTANCE;
            }
        }
        WatermarkVisibilityCollector collector = new WatermarkVisibilityCollector(null);
        appDataStore.getClass();
        // The collector runs for each emission inside lifecycleScope, so the watermark and the
        // save button follow the unlocked value.
        AppDataStore.observe(unlockedKey, lifecycleScope, collector);

        // Loads the record asynchronously. Until it finishes, result is null and the save path
        // does nothing.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HistoryRecordLoader(this, null));
    }

    /**
     * Ignores calls when no record is loaded or a save is running. Otherwise it claims the saving
     * flag before launching, so a second tap cannot start another save.
     */
    public final void triggerSave() {
        HistoryRecord record = result;
        if (record == null || saving) return;

        saving = true;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TriggerSaveCoroutine(record, null, this));
    }

    /** Opens the page for a history record. */
    public static void start(Context context, long recordId) {
        // Uses the same extra key that onCreate reads. An id of zero or below makes the new page
        // close itself.
        context.startActivity(new Intent(context, HistoryResultActivity.class)
                .putExtra(StringDecoder.decode("EWUwbwRkFWlk", "EAYuZoIG"), recordId));
    }

    /** The save button (moved from ActivityClickListener type 4). */
    public final void onSaveClick() {
                HistoryResultActivity activity = this;
                // ClickThrottle decides whether this tap goes ahead. A rejected tap does nothing.
                if (ClickThrottle.canClick(500, StringDecoder.decode("", ""))) {
                    if (activity.result != null && !activity.saving) {
                        // The gallery click event is logged only for unsaved records, and the Pro
                        // variant is chosen by isPro.
                        if (!activity.result.isSaved) {
                            AnalyticsUtils.logEvent(AppDataStore.INSTANCE.isPro() ? AnalyticsEvent.GalleryClick_Pro : AnalyticsEvent.GalleryClick,
                                    StringDecoder.decode("", ""));
                        }
                        // When a paywall applies, the save is parked in resumeSave and another
                        // page opens. The unlocked observer performs the save if that page
                        // unlocks.
                        if (activity.shouldShowPaywall()) {
                            activity.resumeSave = true;
                            AppUtils2.openPage(activity, StringDecoder.decode("", ""));
                            activity.overridePendingTransition(2130772027, 2130772018);
                        } else {
                            activity.triggerSave();
                        }
                    }
                }
    }

    /** The delete dialog's result (moved from ResultCallback.onFragmentResult): a deleted record closes the page. */
    public final void onDeleteResult(String requestKey, Bundle bundle) {
        HistoryResultActivity activity = this;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        // Only a true flag in the bundle counts as a deletion. A missing key defaults to false and
        // leaves the page open.
        if (bundle.getBoolean(StringDecoder.decode("", ""), false)) {
            HistoryRecord result = activity.result;
            if (result != null) {
                // Builds the analytics name: each of the four special codes maps to a fixed
                // string, and any other record uses styleName, or styleId when the name is empty.
                // Example: styleType 7 with an empty styleName logs Delete_ followed by the
                // styleId.
                int taskType = result.styleType;
                String name;
                if (taskType != 4) {
                    if (taskType != 2000) {
                        if (taskType != 3000) {
                            if (taskType != 5000) {
                                name = result.styleName;
                                if (name.length() == 0) {
                                    name = result.styleId;
                                }
                            } else {
                                name = StringDecoder.decode("", "");
                            }
                        } else {
                            name = StringDecoder.decode("", "");
                        }
                    } else {
                        name = StringDecoder.decode("", "");
                    }
                } else {
                    name = StringDecoder.decode("", "");
                }
                AnalyticsUtils.logEvent(AnalyticsEvent.My_Result, "Delete_" + name);
            }

            // Reached whenever deletion was confirmed, even if result is still null.
            activity.finish();
        }
    }

    @Override
    public final void onDestroy() {
        // Stops the saved fade and the saved animation and detaches their listeners, so
        // savedListener is not called after the page is destroyed.
        super.onDestroy();
        ((ActivityHistoryResultBinding) getVb()).savedLoading.animate().cancel();
        ((ActivityHistoryResultBinding) getVb()).animSaved.removeAllAnimatorListeners();
        ((ActivityHistoryResultBinding) getVb()).animSaved.cancelAnimation();
    }

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

}
