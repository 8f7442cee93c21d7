package app.startup;

import components.OptionalValueProvider;

import java.util.ArrayList;

import analytics.AnalyticsConnector;

import app.callback.BundleCallback;
import app.callback2.Callback;
import app.callback2.InitialCallback;

import defaults.InitialBundleCallback;

import inject.DeferredValue;

public final class AnalyticsHolder {

    public volatile BundleCallback analyticsConnector;
    public volatile Callback analyticsHandler;
    /** Listeners added before the analytics connector is available. */
    public final ArrayList pendingListeners;

    public AnalyticsHolder(DeferredValue<AnalyticsConnector> deferredAnalyticsConnector) {
        InitialCallback initialCallback = new InitialCallback();
        InitialBundleCallback initialBundleCallback = new InitialBundleCallback();
        this.analyticsHandler = initialCallback;
        this.pendingListeners = new ArrayList<>();
        this.analyticsConnector = initialBundleCallback;
        MultiplexCallback callback = new MultiplexCallback(this, 0);
        ((OptionalValueProvider) deferredAnalyticsConnector).whenAvailable(callback);
    }

}
