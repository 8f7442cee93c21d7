/*
 * A DiffUtil callback for image groups. Two groups are the same item when their style ids match
 * and they hold the same number of images. Their contents match when equals holds.
 */
package snap.ai.alledor.activity;

import androidx.recyclerview.widget.DiffUtil;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import app.effect.ImageGroup;

// 图片组 DiffUtil 回调：比较 ID 和图片数量
public final class ResultDiffCallback extends DiffUtil.ItemCallback<ImageGroup> {
   @Override
   public boolean areContentsTheSame(@NotNull ImageGroup oldItem, @NotNull ImageGroup newItem) {
      return newItem.equals(oldItem);
   }

   @Override
   public boolean areItemsTheSame(@NotNull ImageGroup oldItem, @NotNull ImageGroup newItem) {
      return Intrinsics.areEqual(oldItem.styleId, newItem.styleId) && oldItem.images.size() == newItem.images.size();
   }
}
