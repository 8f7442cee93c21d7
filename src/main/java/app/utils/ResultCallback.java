package app.utils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;
import java.util.Map;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import kotlin.Unit;
import app.billing.BillingManager;
import drawing.DrawScheduler;
import kotlin.jvm.functions.Function0;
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
import snap.ai.alledor.activity.HistoryResultActivity;
import snap.ai.aiart.fragment.MorphDialogFragment;
import state.ValueHolder;
import strings.StringDecoder;
import texts.LocalizedText;
import app.ui.SplashGuideSelectFragment;
import androidx.fragment.app.FragmentResultListener;

/**
 * Shared callback implementation; the receiver is kept in {@link #target}.
 */
public final class ResultCallback implements
        ActivityResultCallback,
        PurchasesListener,
        KeyboardListener,
        FragmentResultListener,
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
            Function0<Unit> pendingCallback = manager.pendingCallback;
            if (pendingCallback != null) {
                pendingCallback.invoke();
            }
        }
    }

    // onClick (BaseQuickAdapter.OnItemClickListener, the guide's choices) went back to its owner,
    // app.ui.SplashGuideSelectFragment.onChoiceClick.

    @Override
    public void onKeyboardChanged(KeyboardInsets insets) {
        // moved to its owner, MorphDialogFragment.KeyboardHeight
        new MorphDialogFragment.KeyboardHeight((MorphDialogFragment) this.target).onKeyboardChanged(insets);
    }

    @Override
    public void onDraw(long time, Surface surface) {
        Painter.paint(time, surface, ((RenderHost) this.target).layer);
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        // The history page's delete result: moved to its owner.
        ((HistoryResultActivity) this.target).onDeleteResult(requestKey, bundle);
    }
}
