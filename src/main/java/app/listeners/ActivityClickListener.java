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
import strings.StringDecoder;
import app.toast.ToastUtils;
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
import snap.ai.aiart.databinding.ActivitySplashGuideBinding;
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
            // case 2 (the guide's "next" button) went back to its owner, app.ui.SplashGuideAnimeFragment.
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
                // The history page's save button: moved to its owner.
                ((HistoryResultActivity) target).onSaveClick();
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
