package app.version;

import coroutine.context.StringDecoder;

import P4.j_2;

import V6.h_2;

import Y5.x_2;

import app.toast.ToastUtils;

import android.content.Context;

import app.utils.AppUtils;
import app.utils.NetworkUtils;

import com.zhpan.bannerview.BannerViewPager;

import app.appdata.AppDataStore;
import app.appdata.AppState;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;

import app.store.StoreStyleBean;

import java.util.ArrayList;
import java.util.Date;

import m9.Intrinsics;

import snap.ai.alledor.activity.GalleryNewActivity;
import snap.ai.alledor.activity.ResultActivity;

/* Shared callback; what the two captured values are depends on the interface method that is invoked. */
public final class VersionComponentHandler implements Y5.e_2, P4.b_2, BannerViewPager.b_2 {
    public final Object first;
    public final Object second;

    public VersionComponentHandler(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void a(int position) {
        ArrayList<StoreStyleBean> styles = (ArrayList) this.first;
        ResultActivity activity = (ResultActivity) this.second;
        Object obj = styles.get(position);
        Intrinsics.d(obj, StringDecoder.decode("", ""));
        StoreStyleBean style = (StoreStyleBean) obj;
        int styleType = style.styleType;
        if (styleType == 2000) {
            AnalyticsUtils.logEvent(AnalyticsEvent.Remove_Entrance, StringDecoder.decode("", ""));
        } else if (styleType == 3000) {
            if (!NetworkUtils.checkInternetConnection(activity)) {
                ToastUtils.showShort(2131886643);
                return;
            } else {
                AnalyticsUtils.logEvent(AnalyticsEvent.Enhance_Entrance, StringDecoder.decode("", ""));
            }
        } else if (styleType == 5000) {
            AnalyticsUtils.logEvent(AnalyticsEvent.Retake_Entrance, StringDecoder.decode("", ""));
        }
        if (!AppDataStore.INSTANCE.checkFlag()) {
            String string = AppDataStore.getString(AppDataStore.Keys.proOnlyStyleTypes(), null);
            if (string != null && u9.m_2.P(string, new String[]{StringDecoder.decode("", "")}).contains(String.valueOf(style.styleType)) && (styleType = style.styleType) != 5000) {
                activity.openedProPage = true;
                AppState.INSTANCE.getClass();
                AppState.selectedStyleType = styleType;
                int currentStyleType = activity.currentStyleType;
                String source = currentStyleType != 2000
                        ? currentStyleType != 3000 ? StringDecoder.decode("", "") : StringDecoder.decode("", "")
                        : StringDecoder.decode("", "");
                AppUtils.openProActivity(activity, source);
                activity.overridePendingTransition(2130772027, 2130772018);
                return;
            }
        }
        GalleryNewActivity.Companion.start(activity, true, style, null, style.styleType, activity.imagePath, null, false, 1832);
    }

    @Override
    public Object then(j_2 task) {
        Date date = (Date) this.second;
        com.google.firebase.remoteconfig.internal.c_2 fetchHandler = (com.google.firebase.remoteconfig.internal.c_2) this.first;
        fetchHandler.getClass();
        if (task.q()) {
            com.google.firebase.remoteconfig.internal.e_2 metadataClient = fetchHandler.g;
            synchronized (metadataClient.b) {
                metadataClient.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            Exception exception = task.l();
            if (exception == null) {
                return task;
            }
            if (exception instanceof h_2) {
                com.google.firebase.remoteconfig.internal.e_2 metadataClient = fetchHandler.g;
                synchronized (metadataClient.b) {
                    metadataClient.a.edit().putInt("last_fetch_status", 2).apply();
                }
            } else {
                com.google.firebase.remoteconfig.internal.e_2 metadataClient = fetchHandler.g;
                synchronized (metadataClient.b) {
                    metadataClient.a.edit().putInt("last_fetch_status", 1).apply();
                }
            }
        }
        return task;
    }

    @Override
    public Object f(x_2 container) {
        VersionComponents.ContextVersionProvider contextVersionProvider = (VersionComponents.ContextVersionProvider) second;
        return new LibraryVersionValue((String) this.first, contextVersionProvider.versionFor((Context) container.a(Context.class)));
    }
}
