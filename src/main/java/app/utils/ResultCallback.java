package app.utils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;
import java.util.Map;

import adapters.ListAdapterBase;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import base.Unit;
import app.billing.BillingManager;
import drawing.DrawScheduler;
import function.Supplier;
import promotion.config.SplashGuideModel;
import helpers.StoreHelper;
import app.model.HistoryRecord;
import insets.KeyboardInsets;
import keyboard.KeyboardListener;
import layout.RenderHost;
import app.media2.Logger;
import nodes.NodeChain;
import paint.Painter;
import purchases.PurchasesListener;
import rendering.ImageLoadEvents;
import rendering.Surface;
import snap.ai.aiart.activity.HistoryResultActivity;
import snap.ai.aiart.fragment.MorphDialogFragment;
import state.ValueHolder;
import strings.StringDecoder;
import texts.LocalizedText;
import app.ui.SplashGuideSelectFragment;

/**
 * Shared callback implementation; the receiver is kept in {@link #target}.
 */
public final class ResultCallback implements
        ActivityResultCallback,
        PurchasesListener,
        KeyboardListener,
        ListAdapterBase.OnItemClickListener,
        androidx.fragment.app.E_2,
        DrawScheduler.DrawCallback,
        ImageLoadEvents.ImageLoadListener {

    public final Object target;

    public ResultCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onPurchasesResult(BillingResult billingResult, List purchases) {
        Purchase purchase = (Purchase) this.target;
        if (purchases.contains(purchase)) {
            BillingManager.handlePurchase(purchase);
        }
    }

    @Override
    public void accept(Object value) {
        ValueHolder holder = (ValueHolder) this.target;
        ((NodeChain.Target) value).applyValue(holder.getValue());
    }

    @Override
    public void onActivityResult(Object result) {
        PermissionManager manager = (PermissionManager) this.target;
        Boolean granted = (Boolean) result;
        Logger.debug("permission", "notificationPermissionResult: " + granted);
        if (granted) {
            Supplier<Unit> pendingCallback = manager.pendingCallback;
            if (pendingCallback != null) {
                pendingCallback.get();
            }
        }
    }

    @Override
    public void onItemClick(ListAdapterBase adapter, View itemView, int position) {
        SplashGuideSelectFragment fragment = (SplashGuideSelectFragment) this.target;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        ListAdapterBase guideAdapter = fragment.adapter;
        if (guideAdapter == null) {
            return;
        }

        SplashGuideModel item = (SplashGuideModel) guideAdapter.getItem(position);
        if (item == null) {
            return;
        }

        Map titleMap = item.titleMap;
        int functionType = item.functionType;
        if (item.isPlaceholder) {
            return;
        }

        String localizedTitle = LocalizedTextUtils.getLocalizedText(titleMap);
        String title = item.getTitle();
        fragment.handleNavigation(functionType, item.styleFrom, localizedTitle, title);
        String eventValue;
        switch (functionType) {
            case 0: {
                String englishTitle = "";
                if (titleMap != null) {
                    LocalizedText text = (LocalizedText) titleMap.get("en");
                    if (text == null || TextUtils.isEmpty(text.title)) {
                        text = (LocalizedText) titleMap.get("en");
                        if (text == null && !titleMap.isEmpty()) {
                            text = (LocalizedText) ((Map.Entry) titleMap.entrySet().iterator().next()).getValue();
                        }
                    }

                    if (text != null) {
                        String textTitle = text.title;
                        if (textTitle != null) {
                            englishTitle = textTitle;
                        }
                    }
                }

                String encoded;
                String decodeKey;
                if (englishTitle.equals(StringDecoder.decode("", ""))) {
                    encoded = "c24dbWU=";
                    decodeKey = "awFoPDfK";
                } else {
                    encoded = "J2kgYxl2L3JXbT1yZQ==";
                    decodeKey = "nmhWGI2U";
                }
                eventValue = StringDecoder.decode(encoded, decodeKey);
                break;
            }
            case 1:
                eventValue = StringDecoder.decode("", "");
                break;
            case 2:
                eventValue = StringDecoder.decode("", "");
                break;
            case 3:
                eventValue = StringDecoder.decode("", "");
                break;
            case 4:
                eventValue = StringDecoder.decode("", "");
                break;
            case 5:
                eventValue = StringDecoder.decode("", "");
                break;
            case 6:
                eventValue = StringDecoder.decode("", "");
                break;
            case 7:
                eventValue = StringDecoder.decode("", "");
                break;
            case 8:
                eventValue = item.getTitle();
                break;
            default:
                return;
        }

        AnalyticsUtils.logEvent(AnalyticsEvent.Guide_Choose_Click, eventValue);
    }

    @Override
    public void onKeyboardChanged(KeyboardInsets insets) {
        MorphDialogFragment fragment = (MorphDialogFragment) this.target;
        if (insets.visible) {
            int height = insets.height;
            if (height > 0) {
                View contentView = fragment.contentView;
                if (contentView != null) {
                    contentView.getLayoutParams().height = height;
                }
                StoreHelper.putInt(insets.height, AppDataStore.INSTANCE, AppDataStore.Keys.keyboardHeight());
                return;
            }
        }

        StoreHelper.putInt(0, AppDataStore.INSTANCE, AppDataStore.Keys.keyboardHeight());
    }

    @Override
    public void onDraw(long time, Surface surface) {
        Painter.paint(time, surface, ((RenderHost) this.target).layer);
    }

    @Override
    public void i(Bundle bundle, String requestKey) {
        HistoryResultActivity activity = (HistoryResultActivity) this.target;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        if (bundle.getBoolean(StringDecoder.decode("", ""), false)) {
            HistoryRecord result = activity.result;
            if (result != null) {
                int taskType = result.taskType;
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

            activity.finish();
        }
    }
}
