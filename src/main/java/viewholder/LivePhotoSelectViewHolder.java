/*
 * Binds one row of the live-photo picker: its title, selection border and title color, and either
 * a custom-item icon or a preview driven by the LivePhotoPlayer passed in at bind time. bind picks
 * the branch. updatePlayState loads the still frame with Glide. On devices whose memory level is
 * neither LOWEST nor LOW, it also has the player play into this row's container and registers a
 * LivePhotoPlayerListener for the row. retryPlay and the listener share the retryPending flag, so
 * a stalled or failed preview is replayed at most once until it reaches the ready state.
 */
package viewholder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import app.appdata.AppPaths;
import app.media2.Logger;
import app.store.StoreMivoViaBean;
import app.utils.AppUtils2;
import app.utils.LocalizedText;
import app.utils.ViewUtils;
import app.video.LivePhotoPlayer;
import app.video.MemoryUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import strings.StringUtils;


import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import androidx.media3.common.Player;

import snap.ai.aiart.databinding.ItemSelectLivePhotoBinding;

import app.loader.BannerLoadListener;

/**
 * 动态照片选择页面的子项ViewHolder
 * 用于展示动态照片的预览、自定义按钮和选中状态
 */
public final class LivePhotoSelectViewHolder extends RecyclerView.ViewHolder {
    public final ItemSelectLivePhotoBinding binding;
    /**
     * Set when a retry is scheduled or started, and cleared only when the player reports ready;
     * LivePhotoPlayerListener reads it so retries do not stack.
     */
    public boolean retryPending;

    public LivePhotoSelectViewHolder(ItemSelectLivePhotoBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * 重试播放
     */
    public static void retryPlay(LivePhotoPlayer livePhotoPlayer) {
        Intrinsics.checkNotNullParameter(livePhotoPlayer, "livePhotoPlayer");
        Logger.println(3, "LivePhotoChildViewHolder", "retryPlay");
        // The player view's current parent decides where the replay happens; if the view is
        // detached or no url has been played yet, nothing is done.
        PlayerView playerView = livePhotoPlayer.getPlayerView(false);
        ViewParent parent = playerView != null ? playerView.getParent() : null;
        String url = null;
        ViewGroup vg = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (vg != null) {
            url = livePhotoPlayer.currentUrl;
            if (url != null) {
                livePhotoPlayer.play(vg, url);
            }
        }
    }

    /**
     * 更新视图显示状态和播放状态
     *
     * @param data 数据模型
     * @param isSelected 是否被选中（添加边框和标题变色）
     * @param livePhotoPlayer LivePhotoPlayer
     */
    public final void bind(StoreMivoViaBean data, boolean isSelected, LivePhotoPlayer livePhotoPlayer) {
        Intrinsics.checkNotNullParameter(livePhotoPlayer, "livePhotoPlayer");
        // A null item leaves the row showing whatever it was last bound to.
        if (data == null) {
            return;
        }
        this.binding.tvTitle.setText(LocalizedText.getLocalizedText(data.titleMap));
        if (data.isPhotoLiveCustom()) {
            updateViewVisibility(true);
            // For a selected custom item, the player's remembered url is cleared, so the same-url
            // check in updatePlayState cannot short-circuit on the previously played url.
            if (isSelected) {
                livePhotoPlayer.currentUrl = null;
            }
        } else {
            updateViewVisibility(false);
            updatePlayState(data, livePhotoPlayer);
        }
        updateSelectedState(isSelected);
    }

    /**
     * 更新视图显示状态
     *
     * @param showCustom 是否显示自定义按钮
     */
    public final void updateViewVisibility(boolean showCustom) {
        // The custom icon and the preview views are mutually exclusive: only one side is visible.
        ViewUtils.setVisible(this.binding.playerView, !showCustom);
        ViewUtils.setVisible(this.binding.ivFrame, !showCustom);
        ViewUtils.setVisible(this.binding.ivPlaceholder, !showCustom);
        ViewUtils.setVisible(this.binding.btnRetry, !showCustom);
        ViewUtils.setVisible(this.binding.ivCustom, showCustom);
    }

    /**
     * 更新播放状态
     * - 加载封面Frame
     * - 小内存设备跳过视频。
     */
    public final void updatePlayState(StoreMivoViaBean data, LivePhotoPlayer livePhotoPlayer) {
        Logger.println(3, "LivePhotoSelectViewHolder", "updatePlayState: " + LocalizedText.getLocalizedText(data.titleMap) + ", isPlayVideo: " + data.isPlayVideo);
        AppPaths appPaths = AppPaths.INSTANCE;
        // The video and the still frame both come from the item's anime urls, resolved against the
        // app's base url.
        String videoUrl = StringUtils.resolveUrl(AppPaths.baseUrl, data.coverAnimeUrl);
        String frameUrl = StringUtils.resolveUrl(AppPaths.baseUrl, data.thumbnailAnimeUrl);
        LivePhotoPlayerListener listener = new LivePhotoPlayerListener(livePhotoPlayer, this);
        ItemSelectLivePhotoBinding binding = this.binding;
        RequestBuilder<Drawable> donationRequest = Glide.with(binding.ivFrame).load(frameUrl);
        AppCompatImageView frameView = binding.ivFrame;
        Intrinsics.checkNotNullExpressionValue(frameView, "ivFrame");
        LottieAnimationView logoView = binding.ivPlaceholder;
        Intrinsics.checkNotNullExpressionValue(logoView, "ivPlaceholder");
        AppCompatImageView bannerView = binding.btnRetry;
        Intrinsics.checkNotNullExpressionValue(bannerView, "btnRetry");
        // The frame request is issued on every call, whether or not video plays, so the still
        // image is there under the preview or in its place.
        donationRequest.into(new BannerLoadListener(frameView, logoView, bannerView, null, 24));

        // Video plays only when the item asks for it and the memory level is above LOW; both
        // LOWEST and LOW fall through to the detach path below. The throw means MemoryUtils must
        // be initialized before any row is bound.
        if (data.isPlayVideo) {
            MemoryUtils.MemoryLevel memoryLevel = MemoryUtils.memoryLevel;
            if (memoryLevel == null) {
                throw new IllegalStateException("MemoryUtils must be initialized first.");
            }
            if (memoryLevel != MemoryUtils.MemoryLevel.LOWEST) {
                MemoryUtils.MemoryLevel currentLevel = MemoryUtils.memoryLevel;
                if (currentLevel == null) {
                    throw new IllegalStateException("MemoryUtils must be initialized first.");
                }
                if (currentLevel != MemoryUtils.MemoryLevel.LOW) {
                    View playerView = binding.playerView;
                    if (playerView != null && playerView.getVisibility() != 0) {
                        playerView.setVisibility(0);
                    }
                    FrameLayout playerContainer = binding.playerView;
                    Intrinsics.checkNotNullExpressionValue(playerContainer, "playerView");
                    boolean isPlayerView = livePhotoPlayer.isPlayerViewOf(playerContainer);
                    Set listeners = livePhotoPlayer.listeners;
                    PlayerView sharedView = livePhotoPlayer.getPlayerView(false);
                    boolean attachedElsewhere = sharedView != null && sharedView.getParent() != null;
                    // When the shared view sits in another row's container and already plays this
                    // url, this row leaves it there rather than pulling it over and restarting; no
                    // listener is registered in that case.
                    if (!isPlayerView && attachedElsewhere && Intrinsics.areEqual(livePhotoPlayer.currentUrl, videoUrl)) {
                        return;
                    }
                    FrameLayout playerContainer2 = binding.playerView;
                    Intrinsics.checkNotNullExpressionValue(playerContainer2, "playerView");
                    livePhotoPlayer.play(playerContainer2, videoUrl);
                    // Remove then add keeps exactly one listener for this holder in the set; this
                    // finds the old one by its holder, since a new listener object is created on every
                    // call.
                    listeners.removeIf(old -> old instanceof LivePhotoPlayerListener && ((LivePhotoPlayerListener) old).holder == this);
                    listeners.add(listener);
                    return;
                }
            }
        }

        // No video for this item: detach the shared player from this container and show the frame
        ViewGroup container = binding.playerView;
        Intrinsics.checkNotNullExpressionValue(container, "playerView");
        PlayerView attachedView = livePhotoPlayer.getPlayerView(false);
        // Only a view parented by this row's container is stopped, emptied of media and removed; a
        // view in another row is left untouched.
        if (attachedView != null && Intrinsics.areEqual(attachedView.getParent(), container)) {
            Player player = attachedView.getPlayer();
            if (player != null) {
                player.stop();
                player.clearMediaItems();
            }
            container.removeView(attachedView);
        }
        Logger.println(3, "LivePhotoSelectViewHolder", "resetSeek ".concat(LocalizedText.getLocalizedText(data.titleMap)));
        View frame = binding.ivFrame;
        if (frame != null && frame.getVisibility() != 0) {
            // The still frame remains the row's only picture.
            frame.setVisibility(0);
        }
    }

    public final void updateSelectedState(boolean isSelected) {
        int visibility;
        View viewBorder = this.binding.viewBorder;
        // The border is VISIBLE (0) when selected and GONE (8) otherwise; setVisibility runs only
        // on a change.
        if (viewBorder != null && viewBorder.getVisibility() != (visibility = isSelected ? 0 : 8)) {
            viewBorder.setVisibility(visibility);
        }
        String packageName = AppUtils2.appPackageName;
        // The title color switches between two color resources depending on selection.
        int colorId = isSelected ? 2131099790 : 2131099794;
        this.binding.tvTitle.setTextColor(AppUtils2.getColor(colorId));
    }
}
