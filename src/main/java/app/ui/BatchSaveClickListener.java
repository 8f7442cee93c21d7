package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import java.util.ArrayList;

import app.avatar.AvatarTaskManager2;
import app.model.GeneratedImage;
import strings.StringDecoder;
import app.toast.ToastUtils;
import kotlin.jvm.internal.Intrinsics;
import snap.ai.aiart.activity.ResultAvatarActivity;

public final class BatchSaveClickListener implements View.OnClickListener {
    public final AvatarSaveDialogFragment fragment;
    public final ProgressBar progressBar;
    public final ResultAvatarActivity activity;

    public BatchSaveClickListener(AvatarSaveDialogFragment avatarSaveDialogFragment, ProgressBar progressBar, ResultAvatarActivity resultAvatarActivity) {
        this.fragment = avatarSaveDialogFragment;
        this.progressBar = progressBar;
        this.activity = resultAvatarActivity;
    }

    @Override
    public final void onClick(View v) {
        final AvatarSaveDialogFragment fragment = this.fragment;
        fragment.getClass();
        ArrayList<GeneratedImage> images = fragment.images;

        ArrayList likedItems = new ArrayList<>();

        for (Object item : images) {
            if (((GeneratedImage) item).isLiked) {
                likedItems.add(item);
            }
        }

        if (likedItems.isEmpty()) {
            ToastUtils.show(2131886936);
            return;
        }

        int totalSelected = likedItems.size();
        final ProgressBar progressBar = this.progressBar;
        progressBar.setMax(totalSelected);

        View view = fragment.loadingContainer;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        if (view.getVisibility() != 0) {
            view.setVisibility(0);
        }

        AvatarTaskManager2 manager = AvatarTaskManager2.INSTANCE;
        ResultAvatarActivity activity = this.activity;
        ArrayList<String> tabTitles = activity.tabTitles;
        String resultImage = activity.resultImage;
        String decodedValue = StringDecoder.decode("", "");
        Context context = fragment.requireContext();
        StringDecoder.decode("", "");

        AvatarTaskManager2.saveImage(likedItems, tabTitles, resultImage, decodedValue, context, new ProgressCompletionCallback(progressBar, totalSelected, fragment));
    }
}
