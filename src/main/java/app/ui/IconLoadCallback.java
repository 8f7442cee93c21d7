package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import strings.StringDecoder;
import g3.e_2$a;

import java.util.HashMap;
import java.util.Map;

import snap.ai.aiart.databinding.FragmentInsUnlockBinding;
import com.bumptech.glide.util.Executors;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class IconLoadCallback implements r2.F_2 {
    public final InsUnlockFragment fragment;
    public final String tag;

    public IconLoadCallback(InsUnlockFragment insUnlockFragment, String tag) {
        this.fragment = insUnlockFragment;
        this.tag = tag;
    }

    @Override
    public final void onResult(Object obj) {
        r2.h_2 result = (r2.h_2) obj;
        InsUnlockFragment insUnlockFragment = this.fragment;
        if (result == null || !insUnlockFragment.isAdded()) {
            View btnRetry = ((FragmentInsUnlockBinding) insUnlockFragment.getBinding()).btnRetry;
            if (btnRetry != null && btnRetry.getVisibility() != 0) {
                btnRetry.setVisibility(0);
            }
            ((FragmentInsUnlockBinding) insUnlockFragment.getBinding()).btnRetry.setOnClickListener(new RetryClickListener(insUnlockFragment, this.tag));
            return;
        }
        Context context = insUnlockFragment.requireContext();
        RequestManager requestManager = Glide.with(context);
        Map<String, r2.E_2> images = result.c();
        String imageKey = StringDecoder.decode("", "");
        r2.E_2 image = (r2.E_2) ((HashMap) images).get(imageKey);
        RequestBuilder<Drawable> request = requestManager.load(image != null ? image.f : null);
        LeftImageTarget leftTarget = new LeftImageTarget(insUnlockFragment);
        e_2$a executor = Executors.mainThreadExecutor();
        request.G(leftTarget, null, request, executor);
        Context context2 = insUnlockFragment.requireContext();
        RequestManager requestManager2 = Glide.with(context2);
        Map<String, r2.E_2> images2 = result.c();
        String imageKey2 = StringDecoder.decode("", "");
        r2.E_2 image2 = (r2.E_2) ((HashMap) images2).get(imageKey2);
        RequestBuilder<Drawable> request2 = requestManager2.load(image2 != null ? image2.f : null);
        request2.G(new RightImageTarget(insUnlockFragment), null, request2, executor);
    }
}
