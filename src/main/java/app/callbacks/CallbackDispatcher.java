package app.callbacks;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import adapters.ListAdapterBase;
import app.adapter.AlbumAdapter;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.appdata.MediaItem;
import cancellation.CancelSignal;
import cct.BatchedLogRequest;
import cct.LogResponse;
import configfetch.ConfigLoader;
import crashreport.NativeComponent;
import crashreport.NativeComponentHolder;
import deferred.DeferredValue;
import deferred.ValueProvider;
import encoders.DataEncoder;
import encoding.EncodingException;
import formatting.StringUtils;
import host.HostActivity;
import jsonencoding.JsonEncoderConfig;
import jsonencoding.JsonValueWriter;
import listeners.ListenerQueue;
import logging.TransportLog;
import app.media.Album;
import navigation.Navigator;
import player.Player;
import player.PlayerMetadata;
import player.PlayerSetup;
import prefs.PrefMap;
import runtime.Intrinsics;
import app.store.StoreMivoViaBean;
import app.store.StoreStyleBean;
import tasks.PendingResult;
import tasks.PendingResultImpl;
import tasks.PendingResults;
import tasks.TaskContinuation;
import tasks.TaskEventListener;
import coroutine.context.StringDecoder;
import textmatch.TokenMatcher;
import textsearch.StringUtils2;
import app.toast.ToastUtils;
import transport.CctBackend;
import app.ui.InsUnlockFragment;
import app.ui.LibraryListFragment;
import app.ui.MainLibraryFragment;
import app.utils.AppUtils;
import app.utils.AppUtils2;
import app.utils.NetworkUtils;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import snap.ai.alledor.activity.MivoViaCreateActivity;
import snap.ai.alledor.activity.GalleryActivity;
import snap.ai.alledor.activity.MainActivity;
import snap.ai.alledor.databinding.ActivityGalleryBinding;
import snap.ai.alledor.vm.BaseViewModel;
import snap.ai.alledor.vm.GalleryViewModel;

public final class CallbackDispatcher implements TaskContinuation, CancelSignal.OnCancelListener, DeferredValue.Handler, com.google.firebase.storage.q_2.a_2, ListAdapterBase.OnItemClickListener, ListenerQueue.FinishedEvent, ListenerQueue.Event {
    // The object the callback works on; its type depends on kind.
    public final Object target;
    // Selects which callback body runs where one interface serves several uses.
    public final int kind;

    public CallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onPlayerSetup(Object obj, PlayerSetup playerSetup) {
        androidx.media3.exoplayer.c_2 player = (androidx.media3.exoplayer.c_2) target;
        ((Player.PlayerView) obj).onTransformationChanged(player.g, new Player.PlayerTransformCallback(playerSetup));
    }

    @Override
    public final void onTargetAttached(Object obj) {
        PlayerMetadata metadata = (PlayerMetadata) target;
        ((Player.PlayerView) obj).onGalleryItemSelected(metadata);
    }

    @Override
    public final void c(Object obj, Object obj2) {
        com.google.firebase.storage.o_2 storageTask = (com.google.firebase.storage.o_2) target;
        TaskEventListener listener = (TaskEventListener) obj;
        com.google.firebase.storage.o_2.a_2 snapshot = (com.google.firebase.storage.o_2.a_2) obj2;
        com.google.firebase.storage.p_2.c.a(storageTask);
        listener.onEvent();
    }

    @Override
    public final void onNativeComponentReady(ValueProvider provider) {
        NativeComponentHolder holder = (NativeComponentHolder) target;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        holder.componentRef.set((NativeComponent) provider.get());
    }

    @Override
    public final void onItemClick(ListAdapterBase listAdapterBase, View view, int position) {
        int currentKind = kind;
        String string = "";
        boolean needsFollow = false;
        Object obj = target;
        if (currentKind == 6) {
            LibraryListFragment libraryListFragment = (LibraryListFragment) obj;
            StringDecoder.decode(string, string);
            StringDecoder.decode(string, string);
            HostActivity activityHost = libraryListFragment.getActivityHost();
            NetworkUtils networkUtils = NetworkUtils.INSTANCE;
            if (!networkUtils.checkInternetConnection(activityHost)) {
                ToastUtils.show(2131886643);
                return;
            }
            String sourceId = libraryListFragment.sourceId;
            if (sourceId != null) {
                AnalyticsUtils.logEvent(libraryListFragment.isPro ? AnalyticsEvent.Library_ProClick : AnalyticsEvent.Library_Click, sourceId);
            }
            Object item = listAdapterBase.getItem(position);
            if (item instanceof StoreMivoViaBean) {
                StoreMivoViaBean storeMivoViaBean = (StoreMivoViaBean) item;
                if (storeMivoViaBean.styleName.length() != 0) {
                    Context contextOrNull = libraryListFragment.getContextOrNull();
                    if (contextOrNull != null) {
                        AnalyticsUtils.logEvent(libraryListFragment.isPro ? AnalyticsEvent.Library_ProClick : AnalyticsEvent.Library_Click, "Video_" + storeMivoViaBean.styleName);
                        int defaultFlag = MivoViaCreateActivity.defaultFlag;
                        MivoViaCreateActivity.Companion.launch(contextOrNull, storeMivoViaBean);
                    }
                }
                return;
            } else if (item instanceof StoreStyleBean) {
                StoreStyleBean storeStyleBean = (StoreStyleBean) item;
                String styleId = storeStyleBean.styleId;
                if (!(styleId == null || styleId.length() == 0)) {
                    String clickSource;
                    if (storeStyleBean.styleType == 3) {
                        clickSource = StringDecoder.decode("", "");
                    } else if (storeStyleBean.isFragmentStyle()) {
                        clickSource = StringDecoder.decode("", "");
                    } else {
                        clickSource = StringDecoder.decode("", "");
                    }
                    AnalyticsUtils.logEvent(libraryListFragment.isPro ? AnalyticsEvent.Library_ProClick : AnalyticsEvent.Library_Click, clickSource + "_" + storeStyleBean.styleId);
                    AnalyticsUtils.logStyleClick(storeStyleBean, libraryListFragment.isPro);
                }
                MainLibraryFragment mainLibraryFragment = null;
                if (!Intrinsics.areEqual(libraryListFragment.checkedItems.get(position), (Object) Boolean.FALSE)) {
                    AppDataStore appDataStore = AppDataStore.INSTANCE;
                    String countryCode = AppDataStore.getStringOrNull(appDataStore, AppDataStore.Keys.countryCodeKey());
                    if (countryCode == null) {
                        countryCode = "";
                    }
                    String savedLocale = AppDataStore.getString(AppDataStore.Keys.localeKey(), null);
                    if (savedLocale == null) {
                        savedLocale = "";
                    }
                    boolean needsPro = !(storeStyleBean.isPaid()
                            || (storeStyleBean.isFreeStyle()
                                && (!storeStyleBean.isFreeStyle()
                                    || Intrinsics.areEqual((Object) storeStyleBean.styleId, (Object) "")
                                    || !TokenMatcher.containsToken("+", storeStyleBean.styleId, "+", countryCode, false)))
                            || appDataStore.checkFlag());
                    if (storeStyleBean.normalizeFollowIns().equals(Boolean.TRUE)) {
                        String styleName = storeStyleBean.styleName;
                        Intrinsics.checkNotNullExpressionValue(styleName, StringDecoder.decode("", ""));
                        if (!StringUtils2.contains(savedLocale, styleName, false) && AppUtils.initialized && !appDataStore.checkFlag()) {
                            needsFollow = true;
                        }
                    }
                    if (storeStyleBean.isFragmentStyle()) {
                        androidx.fragment.app.j_2 parent = libraryListFragment.parentFragment;
                        if (parent instanceof MainLibraryFragment) {
                            mainLibraryFragment = (MainLibraryFragment) parent;
                        }
                        if (mainLibraryFragment != null) {
                            mainLibraryFragment.checkPermissionAndOpen(libraryListFragment.currentCategory, storeStyleBean);
                        }
                    } else if (needsPro) {
                        if (AppUtils2.checkSpecialCountry()) {
                            string = StringDecoder.decode("", "");
                        }
                        String proSource;
                        if (storeStyleBean.styleType == 3) {
                            proSource = StringDecoder.decode("", "");
                        } else if (storeStyleBean.isFragmentStyle()) {
                            proSource = StringDecoder.decode("", "");
                        } else {
                            proSource = StringDecoder.decode("", "");
                        }
                        AppUtils2.openProActivity(libraryListFragment.getRequiredContext(), StringUtils.join(string, proSource, "_", storeStyleBean.styleId));
                        libraryListFragment.getHostActivity().overridePendingTransition(2130772027, 2130772018);
                    } else if (needsFollow) {
                        String styleName2 = storeStyleBean.styleName;
                        libraryListFragment.keyword = styleName2 != null ? styleName2 : string;
                        Navigator navigator = Navigator.INSTANCE;
                        androidx.fragment.app.o_2 fragmentActivity = libraryListFragment.getFragmentActivity();
                        Intrinsics.checkNotNull(fragmentActivity, StringDecoder.decode("", ""));
                        MainActivity activity = (MainActivity) fragmentActivity;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(StringDecoder.decode("", ""), storeStyleBean);
                        Class<InsUnlockFragment> cls = InsUnlockFragment.class;
                        androidx.fragment.app.j_2 newInstance = Navigator.navigate(navigator, activity, cls, bundle, ((FrameLayout) libraryListFragment.getHostActivity().findViewById(2131362367)).getId(), false, 240);
                        StringDecoder.decode("", "");
                        ((InsUnlockFragment) newInstance).retryListener = libraryListFragment;
                    } else {
                        androidx.fragment.app.j_2 parent2 = libraryListFragment.parentFragment;
                        if (parent2 instanceof MainLibraryFragment) {
                            mainLibraryFragment = (MainLibraryFragment) parent2;
                        }
                        if (mainLibraryFragment != null) {
                            mainLibraryFragment.checkPermissionAndOpen(libraryListFragment.currentCategory, storeStyleBean);
                        }
                    }
                }
            } else {
                libraryListFragment.showUpgradePrompt();
            }
        } else {
            GalleryActivity galleryActivity = (GalleryActivity) obj;
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            if (position == 0) {
                if (galleryActivity.selectPageMode) {
                    AnalyticsUtils.logEvent(AnalyticsEvent.SelectPageClick, StringDecoder.decode("", ""));
                } else {
                    AnalyticsUtils.logEvent(AnalyticsEvent.AvatarPhoto_Click, StringDecoder.decode("", ""));
                }
            }
            BaseViewModel vm = galleryActivity.getVm();
            ArrayList albumImages = galleryActivity.albumImages;
            ((GalleryViewModel) vm).refreshData(position);
            albumImages.clear();
            ((GalleryViewModel) galleryActivity.getVm()).getClass();
            albumImages.addAll((Collection) ((Album) GalleryViewModel.buildAlbumList().get(position)).images);
            ListAdapterBase gridAdapter = galleryActivity.gridAdapter;
            if (gridAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            ArrayList items = new ArrayList<>(albumImages);
            items.add(0, new MediaItem(Uri.parse(StringDecoder.decode("", "")), StringDecoder.decode("", ""), 3));
            if (!galleryActivity.hasMediaPermission) {
                items.add(1, new MediaItem(Uri.EMPTY, "", 5));
            }
            gridAdapter.submitList(items);
            ((ActivityGalleryBinding) galleryActivity.getVb()).rv.smoothScrollToPosition(0);
            AlbumAdapter albumAdapter = galleryActivity.albumAdapter;
            if (albumAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            albumAdapter.selectedPosition = position;
            albumAdapter.notifyDataSetChanged();
            View selectRv = ((ActivityGalleryBinding) galleryActivity.getVb()).selectRv;
            if (selectRv != null && selectRv.getVisibility() != 8) {
                selectRv.setVisibility(8);
            }
            TextView titleTv = ((ActivityGalleryBinding) galleryActivity.getVb()).titleTv;
            ((GalleryViewModel) galleryActivity.getVm()).getClass();
            titleTv.setText(((Album) GalleryViewModel.buildAlbumList().get(position)).getTitle());
            ((ActivityGalleryBinding) galleryActivity.getVb()).iconIv.animate().rotation(0.0f).setDuration(500).start();
            PrefMap.Key activeKey = AppDataStore.Keys.activeKey();
            String title = galleryActivity.albumList.get(position).title;
            AppDataStore.set(activeKey, title);
        }
    }

    public final CctBackend.Response send(CctBackend.Request request) throws IOException {
        CctBackend backend = (CctBackend) target;
        URL url = request.url;
        String str = "CctTransportBackend";
        if (Log.isLoggable("TRuntime." + str, 4)) {
            Log.i("TRuntime." + str, String.format("Making request to: %s", new Object[]{url}));
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.readTimeout);
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.apiKey;
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             OutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
            DataEncoder dataEncoder = backend.dataEncoder;
            BatchedLogRequest body = request.body;
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
            JsonEncoderConfig config = (JsonEncoderConfig) dataEncoder.config;
            JsonValueWriter jsonValueWriter = new JsonValueWriter(bufferedWriter, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
            jsonValueWriter.add(body);
            jsonValueWriter.close();
            jsonValueWriter.jsonWriter.flush();
        } catch (ConnectException | UnknownHostException e) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new CctBackend.Response(500, null, 0);
        } catch (EncodingException | IOException e2) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e2);
            return new CctBackend.Response(400, null, 0);
        }
        int responseCode = httpURLConnection.getResponseCode();
        Integer num = responseCode;
        String str3 = "CctTransportBackend";
        if (Log.isLoggable("TRuntime." + str3, 4)) {
            Log.i("TRuntime." + str3, String.format("Status Code: %d", new Object[]{num}));
        }
        TransportLog.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        TransportLog.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // Redirects are handed back with their target so the caller can retry there.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return new CctBackend.Response(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0);
        } else if (responseCode != 200) {
            return new CctBackend.Response(responseCode, null, 0);
        }
        try (InputStream inputStream = httpURLConnection.getInputStream();
             InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                     ? new GZIPInputStream(inputStream)
                     : inputStream) {
            return new CctBackend.Response(responseCode, null, LogResponse.fromJson(new BufferedReader(new InputStreamReader(responseStream))).nextRequestMillis);
        }
    }

    @Override
    public final PendingResult chain(Object obj) {
        int currentKind = kind;
        Object obj2 = target;
        if (currentKind != 0) {
            PendingResult[] results = {((ConfigLoader) obj2).primaryStore.fetch(), ((ConfigLoader) obj2).secondaryStore.fetch()};
            ConfigLoader configLoader = (ConfigLoader) obj2;
            return PendingResults.allOf(results).continueWith(configLoader.executor, new CombineAction(configLoader, results[0], results[1]));
        }
        String str = (String) obj2;
        TopicClient topicClient = (TopicClient) obj;
        com.google.firebase.messaging.a_2 messagingRef = FirebaseMessaging.m;
        topicClient.getClass();
        PendingResultImpl subscribe = topicClient.subscribe(new GuideDismissAction("", str));
        topicClient.flush();
        return subscribe;
    }

    @Override
    public final void onCancel() {
        androidx.fragment.app.M_2.b_2 cancelTarget = (androidx.fragment.app.M_2.b_2) target;
        Intrinsics.checkNotNullParameter(cancelTarget, "");
        cancelTarget.a();
    }

}
