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
import app.security.StringDecoder;
import snap.ai.aiart.App;
import snap.ai.aiart.vm.BaseViewModel;

public abstract class BaseBindingFragment<T extends ViewBinding, M extends BaseViewModel> extends Fragment implements Observer<FormattedText> {
    public f.d_2 activity;
    public boolean viewCreated;
    public boolean resumed;
    public T binding;
    public final Context appContext;
    public final X8.e_2<M> viewModelLazy;

    public BaseBindingFragment() {
        Context context = App.context;
        this.appContext = App.Companion.getContext();
        this.viewModelLazy = createViewModelLazy();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FragmentActivity hostActivity = L();
        this.activity = (f.d_2) hostActivity;
        String method = StringDecoder.decode("", "");
        DebugLog.print("attach to ", getLogTag(), method);
    }

    @Override
    public final View K0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = createBinding(inflater, container);
        getViewModel().eventStream.d(y0(), this);
        return getBinding().getRoot();
    }

    @Override
    public void L0() {
        O = true;
        Logger.log(getLogTag(), StringDecoder.decode("", ""));
    }

    @Override
    public void M0() {
        O = true;
        this.viewCreated = false;
        getViewModel().getClass();
        Logger.log(getLogTag(), StringDecoder.decode("", ""));
    }

    @Override
    public void Q0() {
        O = true;
        this.resumed = false;
    }

    @Override
    public void R0() {
        O = true;
        Logger.log(getLogTag(), StringDecoder.decode("", ""));
        this.resumed = true;
    }

    @Override
    public void T0() {
        O = true;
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

    public final f.d_2 getHostActivity() {
        f.d_2 activity = this.activity;
        if (activity == null) {
            m9.k_2.k(StringDecoder.decode("", ""));
            throw null;
        }
        return activity;
    }

    public final f.d_2 getActivityOrNull() {
        FragmentActivity fragmentActivity = L();
        f.d_2 hostActivity;
        if (fragmentActivity instanceof f.d_2) {
            hostActivity = (f.d_2) fragmentActivity;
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

    public abstract X8.e_2<M> createViewModelLazy();

    public final T getBinding() {
        T t = this.binding;
        if (t == null) {
            m9.k_2.k(StringDecoder.decode("", ""));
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
