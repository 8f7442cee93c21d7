/*
 * Click listener whose behaviour depends on kind: 0 retries a style animation in a
 * StyleViewHolder2, and any other value starts saving avatar images from a save dialog. The three
 * Object slots are cast by position. Callers must pass (holder, url, bean) for kind 0 and (dialog,
 * progress bar, activity) otherwise, or onClick throws ClassCastException.
 */
package app.main.holder;

import android.view.View;
import android.widget.ProgressBar;

import app.avatar.AvatarTaskManager2;
import app.store.StoreStyleBean;
import app.ui.AvatarSaveDialogFragment;
import app.ui.ProgressIncrementCallback;
import snap.ai.aiart.activity.ResultAvatarActivity;

public final class StyleClickListener implements View.OnClickListener{
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public StyleClickListener(Object first, Object second, Object third,int type) {
        this.kind = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        if (kind==0) {
            StyleViewHolder2 holder = (StyleViewHolder2) first;
            String url = (String) second;
            StoreStyleBean style = (StoreStyleBean) third;
            // Reloads the Lottie animation from url, with collectionZipUrl as the cache key. It
            // then hides retry and shows the placeholder, undoing what ImageLoadCallback shows on
            // failure.
            holder.binding.animItem.setAnimationFromUrl(url, style.collectionZipUrl);
            View btnRetry = holder.binding.btnRetry;
            if (btnRetry != null && btnRetry.getVisibility() != View.GONE) {
                btnRetry.setVisibility(View.GONE);
            }
            View placeholder = holder.binding.ivPlaceholder;
            if (placeholder != null && placeholder.getVisibility() != View.VISIBLE) {
                placeholder.setVisibility(View.VISIBLE);
            }
        } else{
            AvatarSaveDialogFragment dialogFragment = (AvatarSaveDialogFragment) first;
            ProgressBar progressBar = (ProgressBar) second;
            ResultAvatarActivity activity = (ResultAvatarActivity) third;
            View view2 = dialogFragment.loadingContainer;
            // 0 is View.VISIBLE, so the loading container is shown before the save starts.
            if (view2.getVisibility() != 0) {
                view2.setVisibility(0);
            }
            int max = dialogFragment.items.size(); // The total number of items to be processed
            progressBar.setMax(max);           // Set the maximum progress value
            // The dialog items are saved together with the activity's tab titles and result image.
            // ProgressIncrementCallback receives the bar and the same max, so progress is measured
            // against the item count; for example, 5 items give max 5.
            AvatarTaskManager2.INSTANCE.saveImage(dialogFragment.items, activity.tabTitles, activity.resultImage, strings.StringDecoder.d("c2xs", "aBX2Ha1D"), dialogFragment.requireContext(), new ProgressIncrementCallback(progressBar, max,dialogFragment));
        }
    }

}
