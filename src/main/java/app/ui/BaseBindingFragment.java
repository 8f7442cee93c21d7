package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.anim.FormattedText;
import cloudstore.DebugLog;
import app.media2.Logger;
import strings.StringDecoder;
import snap.ai.aiart.App;
import snap.ai.aiart.vm.BaseViewModel;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingFragment<T extends ViewBinding, M extends BaseViewModel> extends Fragment implements Observer<FormattedText> {
    public AppCompatActivity activity;
    public boolean viewCreated;

    /** viewCreated, for Kotlin callers (activity.isViewCreated). */
    public final boolean isViewCreated() {
        return viewCreated;
    }
    public boolean resumed;
    public T binding;
    public final Context appContext;
    public final Lazy<M> viewModelLazy;

    public BaseBindingFragment() {
        Context context = App.appContext;
        this.appContext = App.Companion.getContext();
        this.viewModelLazy = createViewModelLazy();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FragmentActivity hostActivity = getActivity();
        this.activity = (AppCompatActivity) hostActivity;
        String method = StringDecoder.decode("", "");
        DebugLog.print("attach to ", getLogTag(), method);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = createBinding(inflater, container);
        getViewModel().eventStream.observe(getViewLifecycleOwner(), this);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.log(getLogTag(), StringDecoder.decode("", ""));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCreated = false;
        getViewModel().getClass();
        Logger.log(getLogTag(), StringDecoder.decode("", ""));
    }

    @Override
    public void onPause() {
        super.onPause();
        this.resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.log(getLogTag(), StringDecoder.decode("", ""));
        this.resumed = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.log(getLogTag(), StringDecoder.decode("", ""));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.viewCreated = true;
        view.setClickable(true);
        ArrayList arrayList = AnalyticsUtils.recentActions;
        AnalyticsUtils.logEventWithContext(this.appContext, AnalyticsEvent.SCREEN, getLogTag());
        Logger.log(getLogTag(), "onViewCreated: savedInstanceState=" + savedInstanceState);
    }

    public final AppCompatActivity getHostActivity() {
        AppCompatActivity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        return activity;
    }

    public final AppCompatActivity getActivityOrNull() {
        FragmentActivity fragmentActivity = getActivity();
        AppCompatActivity hostActivity;
        if (fragmentActivity instanceof AppCompatActivity) {
            hostActivity = (AppCompatActivity) fragmentActivity;
        } else {
            hostActivity = null;
        }
        if (hostActivity != null && !hostActivity.isDestroyed() && !hostActivity.isFinishing()) {
            return hostActivity;
        }
        return null;
    }

    public abstract String getLogTag();

    public abstract T createBinding(LayoutInflater inflater, ViewGroup container);

    public abstract Lazy<M> createViewModelLazy();

    public final T getBinding() {
        T t = this.binding;
        if (t == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        return t;
    }

    public final M getViewModel() {
        return (M) this.viewModelLazy.getValue();
    }

    @Override
    public void onChanged(FormattedText value) {
    }
}
