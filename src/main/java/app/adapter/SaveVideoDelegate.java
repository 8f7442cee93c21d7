/*
 * Creates and binds video rows for SaveVideoAdapter. Playback goes through the VideoPlayManager
 * singleton and its single shared playRequest holder. A full bind sizes the background from the
 * adapter's crop ratio, styles selection, and loads the still image. It then picks the watermarked
 * or plain video path and either retargets the shared holder or starts a new one, showing the
 * loading layout until playback is confirmed. Attach and detach add and remove the holder as a
 * manager listener, so only rows in the window hear player events.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.Collection;
import java.util.List;

import com.chad.library.adapter.base.BaseMultiItemAdapter;
import app.utils.AppUtils2;
import kotlin.jvm.internal.Intrinsics;
import app.model.CropRatio;
import snap.ai.aiart.databinding.ItemSaveVideoBinding;
import kotlin.text.StringsKt;
import app.media2.FileUtils;
import app.video.VideoPlayManager;
import app.ui.holder.SaveVideoViewHolder;
import app.video2.SaveItemData;
import app.video2.VideoPlayerHolder;

public final class SaveVideoDelegate implements BaseMultiItemAdapter.OnMultiItemAdapterListener {
	public final SaveVideoAdapter adapter;

	public SaveVideoDelegate(SaveVideoAdapter saveVideoAdapter) {
		this.adapter = saveVideoAdapter;
	}

	@Override
	public void onBind(RecyclerView.ViewHolder holder, int i, Object item, List list) {
		SaveVideoViewHolder videoHolder = (SaveVideoViewHolder) holder;
		SaveItemData itemData = (SaveItemData) item;
		// A non-empty payload list goes to the interface's default payload handling. An empty list
		// only refreshes the selection colors and hides the loader below.
		if (!((Collection) list).isEmpty()) {
			BaseMultiItemAdapter.OnMultiItemAdapterListener.super.onBind(videoHolder, i, itemData, list);
			return;
		}

		Context context = this.adapter.getContext();
		ItemSaveVideoBinding binding = videoHolder.binding;
		if (itemData != null) {
			boolean isSelected = itemData.isSelected;
			if (isSelected) {
				// Selected rows get the highlight background and the first text color. Unselected
				// rows clear the background and use the second color.
				binding.bgView.setBackground(ContextCompat.getDrawable(context, 2131231042));
				binding.tvName.setTextColor(ContextCompat.getColor(context, 2131099790));
			} else {
				binding.bgView.setBackground(null);
				binding.tvName.setTextColor(ContextCompat.getColor(context, 2131099794));
			}

			binding.loadingLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
		if (holder instanceof SaveVideoViewHolder) {
			SaveVideoViewHolder videoHolder = (SaveVideoViewHolder) holder;
			// Pairs with the removal in onViewDetachedFromWindow, so a holder is registered only
			// while it is attached.
			VideoPlayManager.Companion.getInstance().addListener(videoHolder);
			ItemSaveVideoBinding binding = videoHolder.binding;
			Player player = binding.playerView.getPlayer();
			// If the player is already running when the row reattaches, the loader is hidden at
			// once rather than waiting for a player event.
			boolean isPlaying = player != null && player.isPlaying();
			if (isPlaying) {
				binding.loadingLayout.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
		ItemSaveVideoBinding inflate = ItemSaveVideoBinding.inflate(LayoutInflater.from(context), parent, false);
		Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
		return new SaveVideoViewHolder(inflate);
	}

	@Override
	public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
		if (holder instanceof SaveVideoViewHolder) {
			SaveVideoViewHolder videoHolder = (SaveVideoViewHolder) holder;
			VideoPlayManager videoPlayManager = VideoPlayManager.Companion.getInstance();
			videoPlayManager.getClass();
			List<Player.Listener> list = videoPlayManager.listeners;
			// Undoes the addListener from onViewAttachedToWindow. A holder that was never
			// registered is left alone.
			if (list.contains(videoHolder)) {
				list.remove(videoHolder);
			}
		}
	}

	@Override
	public void onBind(RecyclerView.ViewHolder holder, int i, Object item) {
		SaveVideoViewHolder videoHolder = (SaveVideoViewHolder) holder;
		SaveItemData itemData = (SaveItemData) item;
		Intrinsics.checkNotNullParameter(videoHolder, "holder");
		SaveVideoAdapter videoAdapter = this.adapter;
		Context context = videoAdapter.getContext();
		CropRatio ratioBean = videoAdapter.ratioBean;
		// ratioBean must be set on the adapter before any row binds, or this check throws.
		Intrinsics.checkNotNullParameter(ratioBean, "ratioBean");
		// Height over width ratio, so heightRatio 2 with widthRatio 1 gives 2.
		float f = ratioBean.heightRatio / ratioBean.widthRatio;
		ItemSaveVideoBinding binding = videoHolder.binding;
		ViewGroup.LayoutParams layoutParams = binding.bgView.getLayoutParams();
		String str = AppUtils2.appPackageName;
		// The row height is a fixed base dimension times the ratio. For example, a ratio of 2
		// doubles it, and the int cast drops any fraction.
		layoutParams.height = (int) (AppUtils2.getDimensionPixelSize2(2131165299) * f);
		binding.bgView.setLayoutParams(layoutParams);
		if (itemData != null) {
			boolean isSelected = itemData.isSelected;
			if (isSelected) {
				binding.bgView.setBackground(ContextCompat.getDrawable(context, 2131231042));
				binding.tvName.setTextColor(ContextCompat.getColor(context, 2131099790));
			} else {
				binding.bgView.setBackground(null);
				binding.tvName.setTextColor(ContextCompat.getColor(context, 2131099794));
			}

			// The still image is loaded only when its file exists on disk.
			boolean zFileExists = FileUtils.fileExists(itemData.itemCreatePath);
			if (zFileExists) {
				Glide.with(context).load(itemData.itemCreatePath).into(binding.ivOriginal);
			}

			// The loader is shown by default. It is hidden below only when no video is expected or
			// the requested video is already bound to this view.
			binding.loadingLayout.setVisibility(View.VISIBLE);
			// Watermarked rows play videosWaterMarkPath and other rows play videoPath. Both
			// branches follow the same steps.
			boolean zI = itemData.showWaterMask;
			if (zI) {
				boolean I = StringsKt.isBlank(itemData.videosWaterMarkPath);
				if (I) {
					// With a blank path, createType 3 hides the loader and any other type keeps it
					// showing.
					if (itemData.createType == 3) {
						binding.loadingLayout.setVisibility(View.GONE);
					} else {
						binding.loadingLayout.setVisibility(View.VISIBLE);
					}
				} else {
					VideoPlayManager videoPlayManager = VideoPlayManager.Companion.getInstance();
					// If a shared request holder exists, it is pointed at this row's view and URL
					// instead of being replaced.
					VideoPlayerHolder p = videoPlayManager.playRequest;
					if (p != null) {
						boolean zA = Intrinsics.areEqual((PlayerView) p.playView, binding.playerView);
						boolean zA2 = Intrinsics.areEqual((String) p.videoUrl, itemData.videosWaterMarkPath);
						// A holder already set to this view and this URL counts as playing here,
						// so playback is not restarted and the loader is hidden.
						if (!zA || !zA2) {
							binding.loadingLayout.setVisibility(View.VISIBLE);
							PlayerView playerView = binding.playerView;
							Intrinsics.checkNotNullParameter(playerView, "<set-?>");
							p.playView = playerView;
							String videosWaterMarkPath = itemData.videosWaterMarkPath;
							Intrinsics.checkNotNullParameter(videosWaterMarkPath, "<set-?>");
							p.videoUrl = videosWaterMarkPath;
							VideoPlayManager.startPlay(VideoPlayManager.Companion.getInstance(), false, p, false, 11);
						} else {
							binding.loadingLayout.setVisibility(View.GONE);
						}
					} else {
						// With no shared holder yet, a new one is created for this view and URL
						// and passed to startPlay.
						VideoPlayManager videoPlayManager2 = VideoPlayManager.Companion.getInstance();
						PlayerView playerView = binding.playerView;
						Intrinsics.checkNotNullExpressionValue(playerView, "playerView");
						VideoPlayerHolder p2 = new VideoPlayerHolder(playerView, itemData.videosWaterMarkPath);
						VideoPlayManager.startPlay(videoPlayManager2, false, p2, false, 11);
					}
				}
			} else {
				boolean videoPath = StringsKt.isBlank(itemData.videoPath);
				if (videoPath) {
					if (itemData.createType == 3) {
						binding.loadingLayout.setVisibility(View.GONE);
					} else {
						binding.loadingLayout.setVisibility(View.VISIBLE);
					}
				} else {
					VideoPlayManager videoPlayManager = VideoPlayManager.Companion.getInstance();
					VideoPlayerHolder p = videoPlayManager.playRequest;
					if (p != null) {
						boolean zA = Intrinsics.areEqual((PlayerView) p.playView, binding.playerView);
						boolean zA2 = Intrinsics.areEqual((String) p.videoUrl, itemData.videoPath);
						if (!zA || !zA2) {
							binding.loadingLayout.setVisibility(View.VISIBLE);
							PlayerView playerView2 = binding.playerView;
							Intrinsics.checkNotNullParameter(playerView2, "<set-?>");
							p.playView = playerView2;
							String videoUrl = itemData.videoPath;
							Intrinsics.checkNotNullParameter(videoUrl, "<set-?>");
							p.videoUrl = videoUrl;
							VideoPlayManager.startPlay(VideoPlayManager.Companion.getInstance(), false, p, false, 11);
						} else {
							binding.loadingLayout.setVisibility(View.GONE);
						}
					} else {
						// Unlike the watermark branch, this path sets the loader visible again
						// before starting playback.
						binding.loadingLayout.setVisibility(View.VISIBLE);
						VideoPlayManager videoPlayManager3 = VideoPlayManager.Companion.getInstance();
						PlayerView playerView3 = binding.playerView;
						Intrinsics.checkNotNullExpressionValue(playerView3, "playerView");
						VideoPlayerHolder p2 = new VideoPlayerHolder(playerView3, itemData.videoPath);
						VideoPlayManager.startPlay(videoPlayManager3, false, p2, false, 11);
					}
				}
			}
		}
	}
}
