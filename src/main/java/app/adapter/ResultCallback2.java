package app.adapter;

import android.view.View;

import app.ui.adapter.PagerViewHolder;

import anim.ImageResult;
import anim.ImageSaver;
import anim.ResultListener;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import snap.ai.aiart.R;

public final class ResultCallback2 implements ResultListener {

    public final int kind;
    public final Object first;
    public final Object second;

    public ResultCallback2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // anim.ResultListener
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0:
                GestureListener gestureListener = (GestureListener) this.first;
                PagerViewHolder pagerViewHolder = (PagerViewHolder) this.second;
                Throwable error = (Throwable) obj;
                gestureListener.loadStates.put(pagerViewHolder.getBindingAdapterPosition(), Boolean.FALSE);
                View loadingView = pagerViewHolder.findView(R.id.lottie_loading);
                if (loadingView != null && loadingView.getVisibility() != 0) {
                    loadingView.setVisibility(0);
                }
                View errorView = pagerViewHolder.findView(R.id.ll_error);
                if (errorView != null && errorView.getVisibility() != 8) {
                    errorView.setVisibility(8);
                }
                break;
            default:
                String key = (String) this.first;
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.second;
                ImageResult imageResult = (ImageResult) obj;
                HashMap map = ImageSaver.tasks;
                map.remove(key);
                atomicBoolean.set(true);
                if (map.size() == 0) {
                    ImageSaver.setIdle(true);
                }
                break;
        }
    }
}
