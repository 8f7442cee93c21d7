package app.callbacks;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import app.adapter.AspectRatioAdapter;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import coroutine.context.LifecycleScopes;
import coroutine.context.StringDecoder;
import app.aitask.DispatchRunnable;
import app.aitask.FragmentFinder;
import helpers.NameMatcher;
import model.CropRatio;
import navigation.NavigationConfig;
import navigation.Navigator;
import app.store.StoreStyleBean;
import text.StringUtils;
import app.toast.ToastUtils;
import app.ui.DialogDismissAction;
import app.ui.EffectListFragment;
import app.ui.EffectPickAction;
import app.ui.InsUnlockFragment;
import app.ui.LoadFailFragment;
import app.utils.AppUtils2;
import app.utils.NetworkUtils;
import app.utils.PermissionManager;
import utils.RemoteFlags;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import snap.ai.alledor.activity.ConditionalCallback;
import snap.ai.alledor.activity.EffectListActivity;
import snap.ai.alledor.activity.ImageCropActivity;
import snap.ai.alledor.activity.RatioDelayCropCoroutine;
import snap.ai.alledor.databinding.ActivityImageCropBinding;
import snap.ai.alledor.fragment.ShareFragment;

public final class MultiTargetHandler implements Y5.e_2, P4.b_2, d6.b_2, i3.e_2.b_2, r0.c_2.a_2 {
    public final int type;
    public final Object target;

    public MultiTargetHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void a(Object obj, Object obj2) {
        androidx.media3.exoplayer.c_2 player = (androidx.media3.exoplayer.c_2) this.target;
        ((Integer) obj).getClass();
        Integer value = (Integer) obj2;
        int intValue = value;
        player.F0();
        player.w0(1, 10, value);
        player.w0(2, 10, value);
        player.n.e(21, new y0.y_2(intValue));
    }

    @Override
    public final void b(d6.a_2 handler) {
        a6.c_2 proxy = (a6.c_2) this.target;
        synchronized (proxy) {
            if (proxy.b instanceof d6.c_2) {
                proxy.c.add(handler);
            }
            proxy.b.b(handler);
        }
    }

    @Override
    public final void e(i3.e_2 adapter, View view, int position) {
        EffectListActivity activity = null;
        int selectedRatioType = 0;
        switch (this.type) {
            case 3: {
                EffectListFragment this$0 = (EffectListFragment) this.target;
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
                StoreStyleBean style = (StoreStyleBean) adapter.getItem(position);
                String styleId;
                if (style != null) {
                    styleId = style.styleId;
                } else {
                    styleId = null;
                }
                if (styleId != null && styleId.length() != 0) {
                    int styleType = style.styleType;
                    String eventFreeStyleCollectionsClient;
                    if (styleType != 3) {
                        if (styleType != 5000) {
                            String first;
                            String second;
                            if (style.isInstaAuth()) {
                                first = "";
                                second = "";
                            } else {
                                first = "";
                                second = "";
                            }
                            eventFreeStyleCollectionsClient = StringDecoder.decode(first, second);
                        } else {
                            eventFreeStyleCollectionsClient = StringDecoder.decode("", "");
                        }
                    } else {
                        eventFreeStyleCollectionsClient = StringDecoder.decode("", "");
                    }
                    ArrayList arrayList = AnalyticsUtils.recentActions;
                    AnalyticsUtils.logEvent(this$0.isProUser ? AnalyticsEvent.StyleCollectionpage_ProClick : AnalyticsEvent.StyleCollectionpage_Click,
                            eventFreeStyleCollectionsClient + "" + style.styleId);
                    AnalyticsUtils.logStyleClick(style, this$0.isProUser);
                }
                NetworkUtils networkUtils = NetworkUtils.INSTANCE;
                f.d_2 activityHost = this$0.h1();
                networkUtils.getClass();
                if (!NetworkUtils.checkInternetConnection(activityHost)) {
                    ToastUtils.show(2131886643);
                } else if (!m9.k_2.a(this$0.imageLoadedMap.get(position), Boolean.FALSE)) {
                    AppDataStore appDataStore = AppDataStore.INSTANCE;
                    X8.m_2 keysHolder = AppDataStore.Keys.lazyInstance;
                    String string = AppDataStore.getStringOrNull(appDataStore, AppDataStore.Keys.unlockedStylesKey());
                    String action = "";
                    if (string == null) {
                        string = "";
                    }
                    String string2 = AppDataStore.getString(AppDataStore.Keys.followedInsKey(), null);
                    if (string2 == null) {
                        string2 = "";
                    }
                    boolean useProUiFollow = !(style != null && style.isFree()
                            || (style == null || style.isLimitedFree()) && (style == null || !style.isLimitedFree()
                            || m9.k_2.a(style.styleId, "") || !NameMatcher.matchesCombinedName("", style.styleId, "", string, false))
                            || appDataStore.checkFlag());
                    boolean needsInsUnlock;
                    if (style != null ? style.normalizeFollowIns().equals(Boolean.TRUE) : false) {
                        String styleName = style.styleName;
                        if (!u9.m_2.A(string2, styleName, false) && RemoteFlags.insUnlockEnabled && !appDataStore.checkFlag()) {
                            needsInsUnlock = true;
                        } else {
                            needsInsUnlock = false;
                        }
                    } else {
                        needsInsUnlock = false;
                    }
                    if (style != null && style.isInstaAuth()) {
                        f.d_2 h1 = this$0.h1();
                        if (h1 instanceof EffectListActivity) {
                            activity = (EffectListActivity) h1;
                        }
                        if (activity != null) {
                            DialogDismissAction callback = new DialogDismissAction(this$0, style, 0);
                            String[] storagePermissions = PermissionManager.STORAGE_PERMISSIONS;
                            if (PermissionManager.PermissionChecks.hasStoragePermission(activity)) {
                                callback.invoke();
                            } else {
                                ConditionalCallback delayed = new ConditionalCallback(0, callback);
                                activity.helper.request(delayed);
                            }
                        }
                    } else if (useProUiFollow) {
                        String realPackage = AppUtils2.appPackageName;
                        if (AppUtils2.checkSpecialCountry()) {
                            action = StringDecoder.decode("", "");
                        }
                        String str;
                        if (style.styleType == 3) {
                            str = StringDecoder.decode("", "");
                        } else {
                            String first;
                            String second;
                            if (style.isInstaAuth()) {
                                first = "";
                                second = "";
                            } else {
                                first = "";
                                second = "";
                            }
                            str = StringDecoder.decode(first, second);
                        }
                        String normalizeUidSafe = StringUtils.concat(action, str, "", style.styleId);
                        AppUtils2.openProActivity(this$0.a1(), normalizeUidSafe);
                        Activity activityHolded = this$0.L();
                        if (activityHolded != null) {
                            activityHolded.overridePendingTransition(2130772027, 2130772018);
                        }
                    } else if (needsInsUnlock) {
                        String string3 = style.styleName;
                        this$0.keyword = string3 != null ? string3 : action;
                        Navigator navigator = Navigator.INSTANCE;
                        androidx.fragment.app.o_2 hostActivity = this$0.L();
                        EffectListActivity effectListActivity = (EffectListActivity) hostActivity;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(StringDecoder.decode("", ""), style);
                        X8.z_2 unit = X8.z_2.a;
                        androidx.fragment.app.o_2 finish = this$0.L();
                        androidx.fragment.app.j_2 fragment = Navigator.showFragment(navigator, effectListActivity, InsUnlockFragment.class, bundle,
                                ((FrameLayout) ((EffectListActivity) finish).findViewById(2131362367)).getId(), false,
                                240);
                        StringDecoder.decode("",
                                "");
                        ((InsUnlockFragment) fragment).retryListener = this$0;
                    } else {
                        f.d_2 h12 = this$0.h1();
                        if (h12 instanceof EffectListActivity) {
                            activity = (EffectListActivity) h12;
                        }
                        if (activity != null) {
                            EffectPickAction selectCallback = new EffectPickAction(this$0, style);
                            String[] storagePermissions = PermissionManager.STORAGE_PERMISSIONS;
                            if (PermissionManager.PermissionChecks.hasStoragePermission(activity)) {
                                selectCallback.invoke();
                            } else {
                                ConditionalCallback delayed2 = new ConditionalCallback(0, selectCallback);
                                activity.helper.request(delayed2);
                            }
                        }
                    }
                }
                return;
            }
            default: {
                ImageCropActivity this$02 = (ImageCropActivity) this.target;
                ArrayList arrayList2 = ImageCropActivity.pendingInfos;
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
                View loadingLayout = ((ActivityImageCropBinding) this$02.getVb()).loadingLayout;
                if (loadingLayout.getVisibility() != 0) {
                    int defaultFlags = NavigationConfig.defaultFlags;
                    androidx.fragment.app.j_2 loadFailFragment = (LoadFailFragment) FragmentFinder.findFragmentByClass("",
                            "", this$02.getSupportFragmentManager(), LoadFailFragment.class);
                    if (loadFailFragment == null || !loadFailFragment.E0()) {
                        androidx.fragment.app.j_2 shareFragment = (ShareFragment) FragmentFinder.findFragmentByClass("",
                                "", this$02.getSupportFragmentManager(), ShareFragment.class);
                        if (shareFragment == null || !shareFragment.E0()) {
                            long currentTimeMillis = System.currentTimeMillis();
                            if (currentTimeMillis - this$02.startTimeMillis >= 1000L) {
                                this$02.startTimeMillis = currentTimeMillis;
                                i3.e_2 ratioAdapter = this$02.ratioAdapter;
                                CropRatio ratio;
                                if (ratioAdapter != null) {
                                    ratio = (CropRatio) ratioAdapter.getItem(position);
                                } else {
                                    ratio = null;
                                }
                                this$02.selectedRatio = position;
                                Bitmap bitmap = ((ActivityImageCropBinding) this$02.getVb()).cropView.getBitmap();
                                if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0
                                        && bitmap.getHeight() > 0 && ratio != null) {
                                    AppDataStore.INSTANCE.checkFlag();
                                    StoreStyleBean styleModel = this$02.styleModel;
                                    e0.f_2.a_2 key;
                                    if (styleModel != null && styleModel.isStyleType3()) {
                                        X8.m_2 keysHolder = AppDataStore.Keys.lazyInstance;
                                        key = AppDataStore.Keys.specialRatioKey();
                                    } else {
                                        X8.m_2 keysHolder = AppDataStore.Keys.lazyInstance;
                                        key = AppDataStore.Keys.defaultRatioKey();
                                    }
                                    i3.e_2 ratioAdapter2 = this$02.ratioAdapter;
                                    if (ratioAdapter2 != null) {
                                        CropRatio item = (CropRatio) ratioAdapter2.getItem(position);
                                        if (item != null) {
                                            selectedRatioType = item.ratioType;
                                        }
                                    }
                                    AppDataStore.set(key, selectedRatioType);
                                    AspectRatioAdapter aspectRatioAdapter = this$02.ratioAdapter;
                                    if (aspectRatioAdapter != null) {
                                        aspectRatioAdapter.setSelectedPosition(position);
                                    }
                                    n7.b_2.n(LifecycleScopes.scopeOf(this$02), null, null, new RatioDelayCropCoroutine(this$02, ratio, null), 3);
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public Object f(Y5.x_2 container) {
        return FirebaseMessagingRegistrar.a((Y5.w_2) this.target, container);
    }

    @Override
    public final Object then(P4.j_2 task) {
        V6.e_2 remoteConfig = (V6.e_2) this.target;
        boolean z;
        if (task.q()) {
            W6.d_2 cacheClient = remoteConfig.c;
            synchronized (cacheClient) {
                cacheClient.c = P4.m_2.e(null);
            }
            W6.l_2 storageClient = cacheClient.b;
            synchronized (storageClient) {
                storageClient.a.deleteFile(storageClient.b);
            }
            com.google.firebase.remoteconfig.internal.b_2 container = (com.google.firebase.remoteconfig.internal.b_2) task.m();
            if (container != null) {
                JSONArray jSONArray = container.d;
                M5.c_2 connector = remoteConfig.a;
                if (connector != null) {
                    try {
                        connector.b(V6.e_2.f(jSONArray));
                    } catch (JSONException e) {
                        Log.e("", "", e);
                    } catch (M5.a_2 e) {
                        Log.w("", "", e);
                    }
                }
                X6.c_2 rolloutsHandler = remoteConfig.j;
                try {
                    Z6.c_2 rolloutsState = rolloutsHandler.b.a(container);
                    for (Z6.f_2 subscriber : rolloutsHandler.d) {
                        rolloutsHandler.c.execute(new DispatchRunnable(5, subscriber, rolloutsState));
                    }
                } catch (V6.g e) {
                    Log.w("",
                            "", e);
                }
            } else {
                Log.e("", "");
            }
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
