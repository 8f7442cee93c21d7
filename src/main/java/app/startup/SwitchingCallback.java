package app.startup;

import coroutine.context.StringDecoder;

import kotlinbase.LazyValue;
import kotlinbase.Unit;

import app.toast.ToastUtils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import adapter.ListAdapterBase;

import app.utils.PermissionManager;

import app.appdata.AppDataStore;
import app.appdata.AppState;

import app.callback.BundleCallback;

import app.media2.Logger;

import app.ui.EffectListFragment;

import functions.NoArgFunction;

import java.util.Iterator;
import java.util.Map;

import runtime.Intrinsics;

import snap.ai.alledor.activity.MivoViaCreateActivity;
import snap.ai.alledor.activity.CreateActivity;
import snap.ai.alledor.databinding.ActivityMivoViaCreateBinding;

/** One class for several callbacks; {@code type} selects which body runs. */
public final class SwitchingCallback implements BundleCallback, ActivityResultCallback {
    public final Object target;
    public final int type;

    public SwitchingCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // app.callback.BundleCallback
    public final void onBundle(Bundle bundle) {
        ((AnalyticsHolder) this.target).analyticsConnector.onBundle(bundle);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        boolean z11;
        switch (this.type) {
            case 3:
                MivoViaCreateActivity mivoViaCreateActivity = (MivoViaCreateActivity) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                int i = MivoViaCreateActivity.defaultFlag;
                if (activityResult.getResultCode() != -1) {
                    return;
                }
                Intent intent = activityResult.getData();
                Integer valueOf = intent != null ? Integer.valueOf(intent.getIntExtra(StringDecoder.decode("", ""), -1)) : null;
                if (valueOf != null && valueOf.intValue() == 0) {
                    z11 = true;
                } else {
                    z11 = false;
                }
                if (z11) {
                    View constraintLayout = ((ActivityMivoViaCreateBinding) mivoViaCreateActivity.getVb()).cardLeft;
                    if (constraintLayout != null && constraintLayout.getVisibility() != 0) {
                        constraintLayout.setVisibility(0);
                    }
                    View lottieAnimationView = ((ActivityMivoViaCreateBinding) mivoViaCreateActivity.getVb()).btnLeftImage;
                    if (lottieAnimationView != null && lottieAnimationView.getVisibility() != 4) {
                        lottieAnimationView.setVisibility(4);
                    }
                    View lottieAnimationView2 = ((ActivityMivoViaCreateBinding) mivoViaCreateActivity.getVb()).btnRemoveLeftImage;
                    if (lottieAnimationView2 != null && lottieAnimationView2.getVisibility() != 0) {
                        lottieAnimationView2.setVisibility(0);
                    }
                    app.appdata.AppState appState = app.appdata.AppState.instance;
                    appState.getClass();
                    Bitmap bitmap = app.appdata.AppState.overlayBitmap;
                    if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                        ((ActivityMivoViaCreateBinding) mivoViaCreateActivity.getVb()).ivLeftImage.setImageBitmap(app.appdata.AppState.overlayBitmap);
                    }
                } else if (valueOf != null && valueOf.intValue() == 1) {
                    View constraintLayout2 = ((ActivityMivoViaCreateBinding) mivoViaCreateActivity.getVb()).cardRight;
                    if (constraintLayout2 != null && constraintLayout2.getVisibility() != 0) {
                        constraintLayout2.setVisibility(0);
                    }
                    View lottieAnimationView3 = ((ActivityMivoViaCreateBinding) mivoViaCreateActivity.getVb()).btnRightImage;
                    if (lottieAnimationView3 != null && lottieAnimationView3.getVisibility() != 4) {
                        lottieAnimationView3.setVisibility(4);
                    }
                    View lottieAnimationView4 = ((ActivityMivoViaCreateBinding) mivoViaCreateActivity.getVb()).btnRemoveRightImage;
                    if (lottieAnimationView4 != null && lottieAnimationView4.getVisibility() != 0) {
                        lottieAnimationView4.setVisibility(0);
                    }
                    app.appdata.AppState appState2 = app.appdata.AppState.instance;
                    appState2.getClass();
                    Bitmap bitmap2 = app.appdata.AppState.frameBitmap;
                    if (bitmap2 != null && !bitmap2.isRecycled() && bitmap2.getWidth() > 0 && bitmap2.getHeight() > 0) {
                        ((ActivityMivoViaCreateBinding) mivoViaCreateActivity.getVb()).ivRightImage.setImageBitmap(app.appdata.AppState.frameBitmap);
                    }
                } else if (valueOf != null && valueOf.intValue() == 2) {
                    View constraintLayout3 = ((ActivityMivoViaCreateBinding) mivoViaCreateActivity.getVb()).cardSingle;
                    if (constraintLayout3 != null && constraintLayout3.getVisibility() != 0) {
                        constraintLayout3.setVisibility(0);
                    }
                    View lottieAnimationView5 = ((ActivityMivoViaCreateBinding) mivoViaCreateActivity.getVb()).btnSingleImage;
                    if (lottieAnimationView5 != null && lottieAnimationView5.getVisibility() != 4) {
                        lottieAnimationView5.setVisibility(4);
                    }
                    View lottieAnimationView6 = ((ActivityMivoViaCreateBinding) mivoViaCreateActivity.getVb()).btnRemoveSingleImage;
                    if (lottieAnimationView6 != null && lottieAnimationView6.getVisibility() != 0) {
                        lottieAnimationView6.setVisibility(0);
                    }
                    app.appdata.AppState appState3 = app.appdata.AppState.instance;
                    appState3.getClass();
                    Bitmap bitmap3 = app.appdata.AppState.stickerBitmap;
                    if (bitmap3 != null && !bitmap3.isRecycled() && bitmap3.getWidth() > 0 && bitmap3.getHeight() > 0) {
                        ((ActivityMivoViaCreateBinding) mivoViaCreateActivity.getVb()).ivSingleImage.setImageBitmap(app.appdata.AppState.stickerBitmap);
                    }
                }
                mivoViaCreateActivity.updateCreateButton();
                return;
            case 1:
                PermissionManager permissionManager = (PermissionManager) this.target;
                Map<String, Boolean> map = (Map) obj;
                long currentTimeMillis = System.currentTimeMillis() - permissionManager.lastRequestTime;
                Intrinsics.checkNotNull(map);
                for (Map.Entry<String, Boolean> entry : map.entrySet()) {
                    String key = entry.getKey();
                    Boolean value = entry.getValue();
                    Logger.logMessage("permission", "permissionResult: " + key + " " + value);
                }
                Logger.logMessage("permission", "duration: " + currentTimeMillis);
                if (!map.isEmpty()) {
                    Iterator<Map.Entry<String, Boolean>> it = map.entrySet().iterator();
                    while (it.hasNext()) {
                        // Any granted permission runs the pending callback
                        if (((Boolean) it.next().getValue()).booleanValue()) {
                            NoArgFunction<Unit> pendingCallback = permissionManager.pendingCallback;
                            if (pendingCallback != null) {
                                pendingCallback.invoke();
                            }
                            return;
                        }
                    }
                }
                if (currentTimeMillis < 250) {
                    permissionManager.requestStoragePermission();
                    return;
                }
                return;
            case 2:
                EffectListFragment effectListFragment = (EffectListFragment) this.target;
                ActivityResult effectResult = (ActivityResult) obj;
                if (effectListFragment.launchedSettings && effectListFragment.resumedFromSettings) {
                    AppDataStore appDataStore2 = AppDataStore.INSTANCE;
                    LazyValue keys2 = AppDataStore.Keys.lazyInstance;
                    String saved2 = AppDataStore.getStringOrNull(appDataStore2, AppDataStore.Keys.recordKey());
                    String prefix2 = saved2 == null ? "" : saved2;
                    AppDataStore.set(AppDataStore.Keys.recordKey(), prefix2 + effectListFragment.keyword + "+");
                    ToastUtils.show();
                    ListAdapterBase listAdapterBase = effectListFragment.adapter;
                    if (listAdapterBase != null) {
                        listAdapterBase.submitList(effectListFragment.effectItems);
                    }
                    effectListFragment.keyword = "";
                    return;
                }
                return;
            default:
                CreateActivity createActivity = (CreateActivity) this.target;
                ActivityResult createResult = (ActivityResult) obj;
                if (createActivity.hasWatermarkTip && createActivity.hasStopped) {
                    AppDataStore appDataStore = AppDataStore.INSTANCE;
                    LazyValue keys = AppDataStore.Keys.lazyInstance;
                    String saved = AppDataStore.getStringOrNull(appDataStore, AppDataStore.Keys.recordKey());
                    String prefix = saved == null ? "" : saved;
                    AppDataStore.set(AppDataStore.Keys.recordKey(), prefix + createActivity.chatText + "+");
                    ToastUtils.show();
                    createActivity.chatText = "";
                    return;
                }
                return;
        }
    }
}
