package snap.ai.aiart.fragment;

import common.StringDecoder;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ui.FinishActions;

import snap.ai.aiart.activity.BaseActivity;

public final class ActivityResumeObserver implements LifecycleEventObserver {
    public final BaseActivity activity;
    public final FinishActions action;

    public ActivityResumeObserver(BaseActivity activity, FinishActions action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        if (event == Lifecycle.Event.ON_RESUME) {
            owner.getLifecycle().c(this);
            Activity host = this.activity;
            if (!host.isFinishing() && !host.isDestroyed()) {
                this.action.run();
            }
        }
    }
}
