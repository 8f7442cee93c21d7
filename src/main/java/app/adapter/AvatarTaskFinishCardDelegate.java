/*
 * Binds finished avatar-task cards in a multi-type RecyclerView adapter. onCreate inflates the
 * card layout into a FinishCardViewHolder. Both onBind variants send a TaskInfoModel either to a
 * full bindFinishCard or, for a "refreshNewTag" payload, to an update of the new tag alone. A full
 * bind loads up to three generated images through Glide into the avatar slots, loads the first
 * original image, and syncs the new tag.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseMultiItemAdapter;
import kotlin.collections.CollectionsKt;
import app.ui.avatar.AvatarPlaceholderTarget;
import app.ui.avatar.AvatarImageListener;
import app.ui.avatar.FinishCardViewHolder;
import app.media2.Logger;
import app.model.GeneratedImage;
import app.model.OriginalImage;
import app.model.TaskInfoModel;
import snap.ai.aiart.databinding.ItemAvatarCardBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import kotlin.collections.ArraysKt;

public final class AvatarTaskFinishCardDelegate implements BaseMultiItemAdapter.OnMultiItemAdapterListener {
    /**
     * Used only as the Context source for the Glide requests in bindFinishCard.
     */
    public final TypedListAdapter adapter;

    public AvatarTaskFinishCardDelegate(TypedListAdapter typedListAdapter) {
        this.adapter = typedListAdapter;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(Context context, ViewGroup viewGroup, int viewType) {
        // attachToParent is false because RecyclerView adds the item view itself; the parent is
        // passed so layout params resolve.
        ItemAvatarCardBinding itemAvatarCardBinding = ItemAvatarCardBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        return new FinishCardViewHolder(itemAvatarCardBinding);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int i, Object obj) {
        // The item is cast without a type check, so this delegate must only receive TaskInfoModel
        // items; a null item reaches bindFinishCard, which ignores it.
        TaskInfoModel taskInfoModel = (TaskInfoModel) obj;
        bindFinishCard((FinishCardViewHolder) viewHolder, taskInfoModel);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int i, Object obj, List list) {
        FinishCardViewHolder finishCardViewHolder = (FinishCardViewHolder) viewHolder;
        TaskInfoModel taskInfoModel = (TaskInfoModel) obj;
        // An empty payload list means a full rebind, the same as the three-argument onBind.
        if (list.isEmpty()) {
            bindFinishCard(finishCardViewHolder, taskInfoModel);
        } else if (list.contains("refreshNewTag") && taskInfoModel != null) {
            Logger.log(3, "AvatarTaskFinishCardViewHolder", "refreshNewTag, isNew: " + taskInfoModel.isNew);
            View newTagView = finishCardViewHolder.binding.ivNew;
            boolean isNew = taskInfoModel.isNew;
            if (newTagView != null) {
                // 0 and 8 are View.VISIBLE and View.GONE; setVisibility runs only when the state
                // actually changes.
                int visibility = isNew ? 0 : 8;
                if (newTagView.getVisibility() != visibility) {
                    newTagView.setVisibility(visibility);
                }
            }
        }
    }

    /**
     * Does nothing for a null model. Otherwise each slot i is filled only if an image exists for
     * it, so a task with two generated images fills slots 0 and 1 and this call leaves slot 2 as
     * it was.
     */
    public final void bindFinishCard(FinishCardViewHolder holder, TaskInfoModel taskInfoModel) {
        if (taskInfoModel != null) {
            Context context = adapter.getContext();
            ArrayList<OriginalImage> originalImages = taskInfoModel.originalImages;
            ArrayList<GeneratedImage> generatedImages = taskInfoModel.generatedImages;
            ShapeableImageView[] avatarArray = new ShapeableImageView[3];
            ItemAvatarCardBinding binding = holder.binding;
            avatarArray[0] = binding.ivAvatar1;
            avatarArray[1] = binding.ivAvatar2;
            avatarArray[2] = binding.ivAvatar3;
            // Both lists go to AvatarPlaceholderTarget together with slot index i, so both must
            // keep the order slot 0, 1, 2.
            List avatarViews = ArraysKt.asList(avatarArray);
            LottieAnimationView[] placeholderArray = new LottieAnimationView[3];
            placeholderArray[0] = binding.ivPlaceholder1;
            placeholderArray[1] = binding.ivPlaceholder2;
            placeholderArray[2] = binding.ivPlaceholder3;
            List placeholderViews = ArraysKt.asList(placeholderArray);
            for (int i = 0; i < 3; i++) {
                if (generatedImages.size() > i) {
                    // Slots show the first, the middle and the last generated image
                    int index = i != 1 ? i != 2 ? 0 : generatedImages.size() - 1 : generatedImages.size() / 2;
                    // A cached image loads from its local cachePath; otherwise the stored imageUrl
                    // is appended to a fixed remote prefix.
                    String imageUrl = generatedImages.get(index).isCached ? generatedImages.get(index).cachePath
                            : "https://storage.googleapis.com/example-images/" + generatedImages.get(index).imageUrl;
                    AvatarImageListener avatarTransform = new AvatarImageListener();
                    RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(imageUrl).listener(avatarTransform);
                    // Each slot gets its own listener and target, and the target is given the slot
                    // index rather than one view.
                    requestBuilder.into(new AvatarPlaceholderTarget(placeholderViews, i, avatarViews));
                }
            }
            // Only the first original image is shown; an empty list leaves the original image view
            // untouched.
            if (!originalImages.isEmpty()) {
                Glide.with(context).load(originalImages.get(0).fileCache).into(binding.ivOriginalImage);
            }
            // Same new-tag sync as the payload path, so a full bind and a "refreshNewTag" update
            // agree.
            View newTagView = binding.ivNew;
            boolean isNew = taskInfoModel.isNew;
            if (newTagView != null) {
                int visibility = isNew ? 0 : 8;
                if (newTagView.getVisibility() != visibility) {
                    newTagView.setVisibility(visibility);
                }
            }
        }
    }
}
