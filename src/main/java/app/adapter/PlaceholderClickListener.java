package app.adapter;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import app.store.StoreStyleBean;

import app.ui.adapter.PagerViewHolder;

import snap.ai.aiart.R;

public final class PlaceholderClickListener implements View.OnClickListener {
    public final LottieAnimationView animationView;
    public final String key;
    public final StoreStyleBean item;
    public final PagerViewHolder holder;

    public PlaceholderClickListener(LottieAnimationView animationView, String key, StoreStyleBean item, PagerViewHolder holder) {
        this.animationView = animationView;
        this.key = key;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        String collectionIconUrl = this.item.collectionIconUrl;
        this.animationView.setAnimationFromUrl(this.key, collectionIconUrl);
        PagerViewHolder holder = this.holder;
        View loadingView = holder.findView(R.id.lottie_loading);
        if (loadingView != null && loadingView.getVisibility() != 0) {
            loadingView.setVisibility(0);
        }
        View errorView = holder.findView(R.id.ll_error);
        if (errorView != null && errorView.getVisibility() != 8) {
            errorView.setVisibility(8);
        }
    }
}
