package app.listeners;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.alledor.store.StoreCache;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.media2.ClickThrottle;
import app.store.AvatarStyleBean;
import app.store.LocalizedText;
import app.store.StoreAvatarPackageBean;
import app.strings.StringDecoder;
import app.toast.ToastUtils;
import app.ui.RecommendPhotosFragment;
import app.ui.SplashGuideAnimeFragment;
import app.utils.AppUtils2;
import app.utils.NetworkUtils;
import app.widget.FloatConsumer;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import snap.ai.alledor.activity.AvatarPackageDescActivity;
import snap.ai.alledor.activity.HistoryResultActivity;
import snap.ai.alledor.activity.SelectActivity;
import snap.ai.alledor.activity.SplashGuideActivity;
import snap.ai.alledor.activity.TemplateDemoActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public ActivityClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                GalleryPresenter presenter = (GalleryPresenter) target;
                presenter.positiveAction.invoke();
                presenter.dialog.dismiss();
                break;
            case 1: {
                RecommendPhotosFragment fragment = (RecommendPhotosFragment) target;
                AnalyticsUtils.logEvent(AnalyticsEvent.AvatarPictips_Click, StringDecoder.decode("", ""));
                Activity activity = fragment.L();
                ViewPager2 pager = null;
                if (activity != null) {
                    pager = activity.findViewById(2131363482);
                }
                pager.setCurrentItem(pager.getCurrentItem() - 1);
                break;
            }
            case 2: {
                SplashGuideAnimeFragment fragment = (SplashGuideAnimeFragment) target;
                if (fragment.L() instanceof SplashGuideActivity) {
                    SplashGuideActivity activity = (SplashGuideActivity) fragment.L();
                    int currentItem = activity.getVb().viewPager.getCurrentItem();
                    if (currentItem < 1) {
                        activity.getVb().viewPager.setCurrentItem(currentItem + 1);
                    }
                }
                break;
            }
            case 3: {
                AvatarPackageDescActivity activity = (AvatarPackageDescActivity) target;
                if (ClickThrottle.canClick(500, StringDecoder.decode("", ""))) {
                    if (!NetworkUtils.isNetworkAvailable(activity)) {
                        ToastUtils.show(2131886643);
                    } else if (activity.isProcessing) {
                        ToastUtils.show(2131886933);
                    } else {
                        AbstractCollection selectedStyles = StoreCache.selectedStyles;
                        selectedStyles.clear();
                        StoreAvatarPackageBean packageBean = activity.packageBean;
                        if (packageBean != null) {
                            ArrayList<AvatarStyleBean> list = packageBean.styleList;
                            selectedStyles.addAll(list == null ? new ArrayList<>() : list);
                        }
                        String tag = StringDecoder.decode("", "");
                        StoreAvatarPackageBean idBean = activity.packageBean;
                        String packageId = String.valueOf(idBean != null ? Integer.valueOf(idBean.id) : null);
                        StoreAvatarPackageBean nameBean = activity.packageBean;
                        String title = "";
                        String name;
                        if (nameBean == null || (name = nameBean.name) == null) {
                            name = "";
                        }
                        LinkedHashMap<String, LocalizedText> texts = null;
                        if (nameBean != null) {
                            texts = nameBean.localizedTexts;
                        }
                        String key = StringDecoder.decode("", "");
                        if (texts != null) {
                            // Fall back to "en", then to the first available entry
                            LocalizedText text = texts.get(key);
                            if (text == null || TextUtils.isEmpty(text.text)) {
                                text = texts.get("en");
                                if (text == null && !texts.isEmpty()) {
                                    text = texts.entrySet().iterator().next().getValue();
                                }
                            }
                            if (text != null) {
                                String value = text.text;
                                if (value != null) {
                                    title = value;
                                }
                            }
                        }
                        SelectActivity.Companion.start(activity, tag, packageId, name, title);
                    }
                }
                break;
            }
            case 4: {
                HistoryResultActivity activity = (HistoryResultActivity) target;
                if (ClickThrottle.canClick(500, StringDecoder.decode("", ""))) {
                    if (activity.historyItem != null && !activity.isProcessing) {
                        if (!activity.historyItem.skipLogging) {
                            AnalyticsUtils.logEvent(AppDataStore.INSTANCE.isPro() ? AnalyticsEvent.GalleryClick_Pro : AnalyticsEvent.GalleryClick,
                                    StringDecoder.decode("", ""));
                        }
                        if (activity.shouldRedirect()) {
                            activity.isRedirecting = true;
                            AppUtils2.openPage(activity, StringDecoder.decode("", ""));
                            activity.overridePendingTransition(2130772027, 2130772018);
                        } else {
                            activity.handleGalleryClick();
                        }
                    }
                }
                break;
            }
            case 5: {
                TemplateDemoActivity activity = (TemplateDemoActivity) target;
                if (!activity.getVb().template.undoStack.isEmpty()) {
                    activity.getVb().template.undo();
                } else {
                    ToastUtils.showText(StringDecoder.decode("", ""));
                }
                break;
            }
            default: {
                FloatConsumer consumer = (FloatConsumer) target;
                consumer.resetState();
                if (view.getId() == 2131362312) {
                    consumer.primaryAnimator.start();
                } else if (view.getId() == 2131362311) {
                    consumer.secondaryAnimator.start();
                }
                break;
            }
        }
    }
}
