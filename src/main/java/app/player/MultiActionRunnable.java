/*
 * Dispatches one of seven deferred actions on an integer code, with two untyped arguments whose
 * types each case fixes by casting. The cases range from forwarding a decoder-disabled event,
 * publishing a deferred value once and running a command with exception reporting, through ad
 * revenue and bottom-sheet sizing, to finishing a retake result and handling a recording failure
 * on the save screen. Because the arguments are cast only at run time, pairing a code with the
 * wrong argument types gives a ClassCastException when the runnable executes, not when it is
 * built.
 */
package app.player;

import engine.PlayerHolder;

import deferred.DeferredValue;

import decoder.AudioDecoderInfo;

import providers.ValueHolder;
import providers.Provider;

import execution.ExecutorHost;

import android.media.MediaCodec;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustAdRevenue;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.ui.FragmentHolder;
import app.ui.BaseBindingFragment;
import app.ui.RetakeLoadingFragment;
import fragments.SaveAsFragment;

import snap.ai.alledor.activity.CreateActivity;
import snap.ai.alledor.activity.GalleryNewActivity;
import snap.ai.alledor.activity.ResultActivity;
import snap.ai.alledor.activity.RetakeActivity;
import snap.ai.alledor.activity.RetakeChooseExpressionActivity;
import snap.ai.alledor.analytics.RetakeFlow;
import snap.ai.alledor.databinding.ActivityGalleryNewBinding;
import snap.ai.alledor.databinding.ActivityRetakeBinding;
import snap.ai.alledor.databinding.FragmentChooseMoreExpressionBinding;
import snap.ai.alledor.vm.SaveAsViewModel;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.appdata.AppState;
import app.media2.Logger;
import app.utils.ActivityStack;
import app.utils.AppUtils2;
import app.utils.VideoExportEngine;
import app.video2.RetakeItem;
import app.video2.SaveItemData;
import app.aitask.FragmentFinder;

import adapter.ListAdapterBase;

import navigation.Navigator;
import navigation.PageRouterState;

import lazy.Lazy2;
import text.StringUtils2;
import codec.StringDecoder;

import recorder.VideoRecorder;

import flow.LiveDataHolder;

import mediautil.LogConfig;

import collections.CollectionsKt;

/**
 * Instances keep only the code and two arguments, so running one twice repeats its case; for code
 * 1 the second run throws because the value is already set.
 */
public final class MultiActionRunnable implements Runnable{

    public final int action;
    public final Object var1;
    public final Object var2;

    public MultiActionRunnable(int action, Object var1, Object var2) {
        this.action = action;
        this.var1 = var1;
        this.var2 = var2;
    }

    @Override
    public final void run() {
        int act = action;
        Object _1 = var1;
        Object _2 = var2;
        switch (act){
            // Code 0 reads the listener from the holder when run, so a listener installed after
            // posting is the one notified.
            case (0):{
                PlayerEventListener.ListenerHolder listenerHolder = (PlayerEventListener.ListenerHolder) _1;
                AudioDecoderInfo decoderInfo = (AudioDecoderInfo) _2;
                PlayerEventListener listener = listenerHolder.listener;
                int logLevel = LogConfig.logLevel;
                listener.onVideoDisabled(decoderInfo);
            }
            break;
            case (1):{
                DeferredValue self = (DeferredValue) _1;
                ValueHolder dependency = (ValueHolder) _2;

                // Publishing is one-shot: once value differs from UNSET, any further call throws
                // IllegalStateException.
                if (self.value != DeferredValue.UNSET) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                Provider.Callback callback;
                // Taking the callback, clearing the field and storing the value in one block on
                // the instance lock means the callback is captured once for the stored value.
                synchronized (self) {
                    callback = self.callback;
                    self.callback = null;
                    self.value = dependency;
                }
                // The callback runs after the lock is released; a null callback at this point
                // would raise NullPointerException after the value is already stored.
                callback.onAvailable(dependency);
            }
            break;
            case (2):{
                Runnable command = (Runnable) _1;
                ExecutorHost.ExecutorCallback callback = (ExecutorHost.ExecutorCallback) _2;
                // Code 2 reports any Exception from the command to the executor host's handler and
                // then rethrows it, so the caller still sees the failure; Errors skip the handler.
                try {
                    command.run();
                } catch (Exception e) {
                    callback.this$0.handleException(e);
                    throw e;
                }
            }
            break;
            case (3):{
                ActivityHandler activityHandler = (ActivityHandler) _1;
                AdjustAdRevenue adjustAdRevenue = (AdjustAdRevenue) _2;
                ActivityHandler.q(activityHandler, adjustAdRevenue);
            }
            break;
            case (4):{
                GalleryNewActivity activity = (GalleryNewActivity) _1;
                BottomSheetBehavior sheetBehavior = (BottomSheetBehavior) _2;
                int scrollRangeY = GalleryNewActivity.defaultFlags;
                // Code 4 passes the slot list's top edge to the sheet's C method only when it is
                // positive, so a view not yet laid out, with top 0, leaves the sheet unchanged.
                int top = ((ActivityGalleryNewBinding)activity.getVb()).rvSlots.getTop();

                if ((top > 0)) {
                    sheetBehavior.C(top);
                }
            }
            break;
            case (5):{
                RetakeActivity retakeActivity = (RetakeActivity) _1;
                List imageUrls = (List) _2;

                // Code 5 handles a successful retake result (it logs onAvatarSuccess): it clears
                // the pending flag, may update a stored record, resets the sheet and list, fills
                // the adapter and finishes earlier screens.
                retakeActivity.hasPendingChanges = false;
                boolean hasAds = false;
                // When checkFlag is false, the stored record is split on a decoded separator and
                // searched for the current split id; each miss appends "+5000" to the stored
                // string, so repeated misses keep growing it.
                if (!AppDataStore.INSTANCE.checkFlag()) {
                    Lazy2 preferences = AppDataStore.Keys.preferences;
                    String spKey = AppDataStore.Keys.recordKey();
                    String spString = AppDataStore.getString(spKey, "");
                    if (spString != null) {
                        List adUnits = StringUtils2.split(spString, new String[]{StringDecoder.decode("Kw==", "uPqKLPMm")});
                        String appMode = String.valueOf(AppState.splitId);
                        hasAds = adUnits.contains(appMode);
                    }
                    if (!hasAds) {
                        AppDataStore.set(AppDataStore.Keys.recordKey(), AppDataStore.getString(AppDataStore.Keys.recordKey(), "")+"+5000");
                    }
                }
                BaseBindingFragment moreTypeFragment = retakeActivity.moreTypeFragment;
                if (moreTypeFragment != null) {
                    ((FragmentChooseMoreExpressionBinding)moreTypeFragment.getBinding()).retakeRecyclerView.scrollToPosition(0);
                }

                BottomSheetBehavior<View> bottomSheet = retakeActivity.bottomSheet;
                if (bottomSheet != null) {
                    bottomSheet.D(4);
                }
                ArrayList dataArrayList = new ArrayList();
                // An empty URL list skips everything below, leaving the adapter, the loading
                // fragment and the other activities as they are.
                if (!((Collection)imageUrls).isEmpty()) {
                    for (String imgUrl : (List<String>) imageUrls) {
                        // Only the first entry is free and later ones are pro unless checkFlag is
                        // true; indexOf returns the first match, so in ["a", "b", "a"] both "a"
                        // entries count as first.
                        boolean isFirst = imageUrls.indexOf(imgUrl) == 0;
                        boolean isPro = false;
                        if (!(isFirst)) {
                            isPro = !AppDataStore.INSTANCE.checkFlag();
                        }
                        dataArrayList.add(new RetakeItem(isPro, false, imgUrl, retakeActivity.taskId));
                    }

                    ListAdapterBase retakeAdapter = retakeActivity.adapter;
                    if (retakeAdapter != null) {
                        retakeAdapter.setList(dataArrayList);
                    }

                    Logger.log(2, retakeActivity.getTAG(), "onAvatarSuccess: " + retakeActivity.items.size());
                    ((ActivityRetakeBinding)retakeActivity.getVb()).recyclerView.scrollToPosition(0);
                    // The loading fragment is removed, then searched for again and removed a
                    // second time only if the finder still locates it.
                    Navigator.removeFragment(retakeActivity, RetakeLoadingFragment.class, null);
                    int routerState = PageRouterState.current;
                    if ((RetakeLoadingFragment) FragmentFinder.findFragment("VGU7UzlwGW8QdC1yO2c-ZSJ0GGEvYSllMCgdLkAp", "nw3OLiqD",
                            retakeActivity.getSupportFragmentManager(), RetakeLoadingFragment.class) != null) {
                        Navigator.removeFragment(retakeActivity, RetakeLoadingFragment.class, null);
                    }

                    ArrayList eventArgs = AnalyticsUtils.recentActions;
                    AnalyticsUtils.logEnumState(AnalyticsEvent.Retake_Flow, RetakeFlow.ResultPage);

                    // Each earlier screen is finished only if ActivityStack reports it open, so a
                    // missing one is simply passed over.
                    if (ActivityStack.isActivityOpen(RetakeChooseExpressionActivity.class)) {
                        ActivityStack.finishActivity(RetakeChooseExpressionActivity.class);
                    }

                    // 关闭GalleryNewActivity
                    if (ActivityStack.isActivityOpen(GalleryNewActivity.class)) {
                        ActivityStack.finishActivity(GalleryNewActivity.class);
                    }
                    // 关闭CreateActivity
                    if (ActivityStack.isActivityOpen(CreateActivity.class)) {
                        ActivityStack.finishActivity(CreateActivity.class);
                    }
                    // 关闭ResultActivity
                    if (ActivityStack.isActivityOpen(ResultActivity.class)) {
                        ActivityStack.finishActivity(ResultActivity.class);
                    }
                }
            }
            break;
            default: {
                // Any other code handles a recording error: with a listener and a save fragment
                // present, it clears the exporting state and updates the save option at index 3;
                // the export engine is released whenever a listener exists, even with no fragment
                // holder.
                VideoRecorder recorder = (VideoRecorder) _1;
                Throwable error = (Exception) _2;
                PlayerHolder listener = recorder.listener;
                if (listener != null) {
                    VideoExportEngine engine = (VideoExportEngine) listener.engine;
                    FragmentHolder holder = engine.transformer;
                    if (holder != null) {
                        SaveAsFragment saveAsFragment = holder.fragment;
                        // A codec failure logs its message, diagnostic info and error code,
                        // reports the same text as a new Exception, keeps the index 3 option but
                        // sets its createType to 3, and refreshes only that row.
                        if (error instanceof MediaCodec.CodecException) {
                            String logTag = saveAsFragment.getLogTag();
                            MediaCodec.CodecException codecException = (MediaCodec.CodecException) error;
                            String message = codecException.getMessage();
                            String diagnosticInfo = codecException.getDiagnosticInfo();
                            int errorCode = codecException.getErrorCode();
                            Logger.print(logTag, "Failed to start codec: e.message = " + message + " diagnosticInfo = " + diagnosticInfo + "  errorCode = " + errorCode);
                            String tag = AppUtils2.tag;
                            String message1 = codecException.getMessage();
                            String diagnosticInfo1 = codecException.getDiagnosticInfo();
                            int errorCode1 = codecException.getErrorCode();
                            String exceptionMessage = "Failed to start codec: e.message = " + message1 + " diagnosticInfo = " + diagnosticInfo1 + "  errorCode = " + errorCode1;

                            Exception exception = new Exception(exceptionMessage);
                            AppUtils2.logException(exception);
                            LiveDataHolder exportingState = ((SaveAsViewModel)saveAsFragment.getViewModel()).exportingState;
                            Boolean isExporting = Boolean.FALSE;
                            exportingState.update(null, isExporting);
                            ((SaveItemData)saveAsFragment.items.get(3)).createType = 3;
                            RecyclerView.Adapter adapter = saveAsFragment.adapter;
                            if (adapter != null) {
                                adapter.notifyItemChanged(3);
                            }
                        } else {
                            // Any other error, including null, which logs "null", hides the index
                            // 3 option only when the list has more than three items; if that
                            // option was selected, selection falls back to item 0.
                            Logger.print(saveAsFragment.getLogTag(), "onRecordError: " + (error != null ? error.getMessage() : null));
                            LiveDataHolder exportingState = ((SaveAsViewModel)saveAsFragment.getViewModel()).exportingState;
                            Boolean isExporting = Boolean.FALSE;
                            exportingState.update(null, isExporting);
                            if (saveAsFragment.items.size() > 3) {
                                ((SaveItemData)saveAsFragment.items.get(3)).isShow = false;
                                if (saveAsFragment.selectedPosition == 3) {
                                    saveAsFragment.selectedPosition = 0;
                                    // The loop marks index 0 selected and clears every other item;
                                    // the negative-index check catches an int overflow of the
                                    // counter.
                                    Iterator iterator = saveAsFragment.items.iterator();
                                    int index = 0;
                                    while(iterator.hasNext()) {
                                        Object item = iterator.next();
                                        int nextIndex = index + 1;
                                        if (index < 0) {
                                            CollectionsKt.throwIndexOverflow();
                                            throw null;
                                        }

                                        ((SaveItemData)item).isSelected = index == 0;
                                        index = nextIndex;
                                    }
                                    // The save button is updated from item 0's isSave, since that
                                    // item is now the selection.
                                    saveAsFragment.updateSaveButton(((SaveItemData)saveAsFragment.items.get(0)).isSave);
                                }

                                RecyclerView.Adapter adapter = saveAsFragment.adapter;
                                if (adapter != null) {
                                    // A full refresh is used because both visibility and selection
                                    // may have changed across several rows.
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }

                    // Releasing the engine ends the export whichever error branch ran.
                    engine.release();
                }
            }

        }
    }
}
