/*
 * Builds and wires the star-rating dialog. It fills a RateConfig from the UI language, a manifest
 * flag and two stored preferences. It then sets up a RateDialogHolder with a star adapter, a
 * logger that forwards events to analytics, and cancel, click and dismiss listeners. The adapter
 * is given the same list object that is filled with star views after createDialog returns, so
 * those are the stars it sees. An Indonesian locale can stop setup early, and any exception during
 * setup is printed and ends setup.
 */
package app.utils;

import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Locale;

import app.analytics.AnalyticsUtils;
import app.media2.Logger;
import prefs.PreferenceUtils;
import androidx.appcompat.app.AppCompatActivity;
import rateconfig.RateConfig;
import ratedialog.IRateEventLog;
import ratedialog.LocaleChecker;
import ratedialog.RateCancelListener;
import ratedialog.RateClickListener;
import ratedialog.RateDialogHolder;
import ratedialog.RateDismissListener;
import ratestar.StarAdapter;
import snap.ai.aiart.R;
import snap.ai.aiart.rate.star.StarCheckView;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class RateDialogUtils {
    public static Function0<Unit> defaultCallback = new DefaultFunction(1);

    public static void showRateDialog(final AppCompatActivity activity) {
        RateConfig mConfig;
        {
            // Every field is first given a default value and then overwritten below, so the values
            // in this block are only what holds if a later step is skipped.
            mConfig = new RateConfig();
            mConfig.isTranslucent = false;
            mConfig.isInThemesList = false;
            mConfig.showCloseButton = false;
            mConfig.title = "";
            mConfig.supportUrl = "";
            mConfig.cancelOnTouchOutside = false;
            mConfig.allowIndonesia = false;
            try {
                // isTranslucent becomes true for Arabic, Hebrew ("iw"), Persian or Urdu UI
                // languages. If reading the locale fails, it stays false.
                java.util.Locale locale = activity.getResources().getConfiguration().locale;
                String lang = locale.getLanguage().toLowerCase();
                if (lang.equals("ar") || lang.equals("iw") || lang.equals("fa") || lang.equals("ur")) {
                    mConfig.isTranslucent = true;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // isInThemesList is true only when the manifest declares RTL support. Together with
            // isTranslucent, it decides the star order below.
            mConfig.isInThemesList = (activity.getApplicationInfo().flags & ApplicationInfo.FLAG_SUPPORTS_RTL) == ApplicationInfo.FLAG_SUPPORTS_RTL;
            mConfig.showCloseButton = true;
            // The support link is the Play Store listing for the running package name.
            mConfig.supportUrl = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
            mConfig.title = activity.getResources().getString(R.string.rate_dialog_title);
            // Both preferences default to true. Without stored values, Indonesian locales are
            // therefore allowed and touching outside cancels the dialog. A stored false keeps the
            // earlier false.
            if (PreferenceUtils.getBoolean(activity, null, "Rate-allowIndonesia", true)) {
                mConfig.allowIndonesia = true;
            }

            if(PreferenceUtils.getBoolean(activity,null,"Rate-CancelOnTouchOutside",true)){
                mConfig.cancelOnTouchOutside=true;
            }
        }
        IRateEventLog logger = new IRateEventLog() {
            @Override
            public void log(String event, String label) {
                // Events are sent as "<event>-<label>" under the analytics event "Rate" with the
                // key "Content", so ("Show", "") is sent as "Show-".
                String content = event + "-" + label;
                Logger.print("FbAnalyticsUtils", "Rate/".concat(content));
                if (!TextUtils.isEmpty(content)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("Content", content);
                    AnalyticsUtils.logEvent(bundle, "Rate");
                }
            }
        };
        RateDialogHolder rateDialogHolder = new RateDialogHolder();
        rateDialogHolder.selectedRating = 0;
        try {
            // When Indonesia is not allowed, both the JVM default locale and the resource
            // configuration locale are checked. A match on either returns before anything is
            // logged or built.
            if (!mConfig.allowIndonesia) {
                if (LocaleChecker.isIndonesia(Locale.getDefault())) {
                    return;
                }
                Configuration configuration = activity.getResources().getConfiguration();
                if (configuration != null && LocaleChecker.isIndonesia(configuration.locale)) {
                    return;
                }
            }
            // "Show" is logged before the dialog is created, so it is counted even if creation
            // throws afterward.
            logger.log("Show", "");
            ArrayList<StarCheckView> viewList = new ArrayList<StarCheckView>();

            // 创建列表适配器
            StarAdapter adapter = new StarAdapter();
            adapter.clickHandler = new StarAdapter.ClickHandler(adapter);
            // The adapter starts with no star chosen (index -1) and unselected, and the holder's
            // rating starts at 0.
            adapter.selectedIndex = -1;
            adapter.selected = false;
            adapter.stars = viewList;

            rateDialogHolder.starAdapter = adapter;
            // The star views are read from the holder only after createDialog returns, and
            // touch-outside cancelling is applied to the dialog it produced.
            rateDialogHolder.dialog = rateDialogHolder.createDialog(activity, mConfig, adapter, logger);
            rateDialogHolder.dialog.setCanceledOnTouchOutside(mConfig.cancelOnTouchOutside);

            // reverse the stars for RTL languages when the app does not support RTL
            if (mConfig.isTranslucent && !mConfig.isInThemesList) {
                viewList.add(rateDialogHolder.star5);
                viewList.add(rateDialogHolder.star4);
                viewList.add(rateDialogHolder.star3);
                viewList.add(rateDialogHolder.star2);
                viewList.add(rateDialogHolder.star1);
            } else {
                viewList.add(rateDialogHolder.star1);
                viewList.add(rateDialogHolder.star2);
                viewList.add(rateDialogHolder.star3);
                viewList.add(rateDialogHolder.star4);
                viewList.add(rateDialogHolder.star5);
            }

            // Cancel events go through the same logger. The rate button's listener receives the
            // holder, the config and the activity, so it can read the chosen rating and the
            // support link.
            rateDialogHolder.dialog.setOnCancelListener(new RateCancelListener(logger));

            rateDialogHolder.rateButton.setOnClickListener(new RateClickListener(
                    rateDialogHolder,
                    mConfig,
                    activity,
                    logger
            ));
            rateDialogHolder.dialog.setOnDismissListener(new RateDismissListener());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
