/*
 * Banner adapter for a paged showcase in which each page is either a Lottie animation or a video
 * with a cover image. Binding resets a page's shift, applies a third-of-height upward offset on
 * wide screens, and starts playback only for the page that is current. Later page changes go
 * through scheduleAnimationAt or playVideoAt, which post a check on the inner ViewPager2 and retry
 * briefly until its RecyclerView is there. pendingRunnables holds the queued retries so a newer
 * request cancels older ones, and listenerMap tracks layout listeners per page view so rebinding
 * can detach them.
 */
package app.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import callback.CompositionListener;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.video2.MediaInfo;
import snap.ai.aiart.activity.ProActivity;
import video.MediaController;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public final class ProViewPagerAdapter extends BaseBannerAdapter<MediaInfo> {
    public final BannerViewPager<MediaInfo> bannerPager;
    public final ProActivity activity;
    public boolean playEnabled;
    public final MediaController mediaController;
    /**
     * Keyed by page view. Holds the layout listener still waiting to shift that view, so a rebind
     * can remove it before it fires.
     */
    public final LinkedHashMap listenerMap;
    /**
     * Retry runnables queued on the pager. Cleared when a new check starts or when a callback
     * returns true.
     */
    public final LinkedHashSet pendingRunnables;

    public ProViewPagerAdapter(BannerViewPager bannerViewPager, ProActivity proActivity) {
        this.bannerPager = bannerViewPager;
        this.activity = proActivity;
        this.playEnabled = true;
        MediaController mediaController = new MediaController(proActivity);
        this.mediaController = mediaController;
        this.listenerMap = new LinkedHashMap();
        this.pendingRunnables = new LinkedHashSet();
        // The controller gets a copy of the flag here; a later change to playEnabled on this
        // adapter is not passed on by this constructor.
        boolean enabled = this.playEnabled;
        mediaController.bannerPager = bannerViewPager;
        mediaController.playEnabled = enabled;
    }

    /**
     * Cancels every retry still queued from an earlier request and posts a fresh check for page i,
     * so only the latest page request can reach its callback.
     */
    public static void postPageCheck(int i, ProViewPagerAdapter adapter, ViewPager2 pager, Function1 callback) {
        LinkedHashSet pending = adapter.pendingRunnables;
        Iterator iterator = pending.iterator();
        while (iterator.hasNext()) {
            pager.removeCallbacks((Runnable) iterator.next());
        }
        pending.clear();

        PagerPositionTask task = new PagerPositionTask(i, adapter, pager, callback);
        pager.post(task);
    }

    // Looks up the pager's RecyclerView and runs the callback, retrying up to 3 times while the page stays current.
    public static void findRecyclerWithRetry(int position, int retryCount, ProViewPagerAdapter adapter, ViewPager2 pager, Function1 callback) {
        Set pending = adapter.pendingRunnables;

        Activity activity = adapter.activity;
        BannerViewPager bannerPager = adapter.bannerPager;

        // Proceeds only while the activity is alive and the banner still shows this position; a
        // page swiped away in the meantime ends the chain without logging.
        if ((activity == null || (!activity.isFinishing() && !activity.isDestroyed()))
                && bannerPager.getCurrentItem() == position) {

            // ViewPager2 keeps its pages in an internal RecyclerView at child index 0; if it isn't
            // there yet, a retry is queued.
            View child = pager.getChildAt(0);
            RecyclerView recyclerView = child instanceof RecyclerView ? (RecyclerView) child : null;

            if (recyclerView == null) {
                if (retryCount < 3) {
                    PagerNextTask task = new PagerNextTask(retryCount, position, adapter, pager, callback);
                    pending.add(task);
                    // The delay grows with retryCount: 30 ms at 0, 60 ms at 1, 90 ms at 2. At 3 no
                    // retry is posted and an error is logged.
                    pager.postDelayed(task, 30L * (retryCount + 1));
                } else {
                    Log.e("ProViewPagerAdapter", "findWithRetry: RecyclerView not found after 3 retries");
                }
                return;
            }

            // A true result ends the chain and clears every queued retry. A false result with
            // retries left queues another attempt with the same growing delay.
            boolean invoked = ((Boolean) callback.invoke(recyclerView)).booleanValue();
            if (invoked || retryCount >= 3) {
                if (!invoked) {
                    Log.e("ProViewPagerAdapter", "findWithRetry: not found after 3 retries for position=" 
                        + position + ", currentItem=" + bannerPager.getCurrentItem());
                } else {
                    pending.clear();
                }
                return;
            }

            // Page and activity state are checked again after the callback ran, before the next
            // attempt is queued.
            if (bannerPager.getCurrentItem() == position 
                    && (activity == null || !activity.isFinishing() && !activity.isDestroyed())) {
                PagerAdvanceTask task = new PagerAdvanceTask(retryCount, position, adapter, pager, callback);
                pending.add(task);
                pager.postDelayed(task, 30L * (retryCount + 1));
            }
        }
    }

    @Override
    public final void bindData(BaseViewHolder holder, MediaInfo item, int index, int pageSize) {
        MediaInfo info = item;
        if (holder == null || info == null) {
            return;
        }

        String animationPath = info.animationPath;
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");

        boolean offsetEnabled = info.offsetEnabled;

        // A recycled page view may still carry a listener from its previous binding. It is
        // detached and dropped from the map so it can't shift the new content.
        ViewTreeObserver.OnGlobalLayoutListener listener = (ViewTreeObserver.OnGlobalLayoutListener)listenerMap.get(itemView);
        if (listener != null) {
            itemView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            ViewTreeObserver.OnGlobalLayoutListener removedListener = (ViewTreeObserver.OnGlobalLayoutListener)listenerMap.remove(itemView);
        }

        // Translation is reset first because a recycled view may keep the offset of its earlier
        // page.
        itemView.setTranslationY(0f);

        Resources resources = activity.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Screen width over height: 1080×1920 gives 0.5625, below 0.8, so there is no shift.
        // 1600×1920 gives about 0.83, so pages marked offsetEnabled are shifted up.
        float ratio = (float)metrics.widthPixels / metrics.heightPixels;
        float threshold = 0.8f;
        float rotation = 0f;

        if (ratio >= threshold && offsetEnabled) {
            // Posted so the shift runs after the view has been laid out and has a height.
            itemView.post(new ItemOffset(itemView, this));
        } else {
            itemView.setTranslationY(rotation);
        }

        // Ordinal 0 is an animation page and 1 a video page, matching getViewType.
        switch (info.type.ordinal()) {
            case 0:
                LottieAnimationView lottieView = (LottieAnimationView)holder.findViewById(2131362520);
                if (lottieView != null) {
                    lottieView.removeAllAnimatorListeners();
                    lottieView.setTag(animationPath);
                    // Composition caching is off, and listeners from an earlier bind were removed
                    // above, so a recycled view loads this page's animation afresh.
                    lottieView.setCacheComposition(false);
                    lottieView.setAnimation(animationPath);
                    lottieView.setImageAssetsFolder(info.imageFolder);
                    CompositionListener compositionCallback = new CompositionListener(this, 1);
                    lottieView.addLottieOnCompositionLoadedListener(compositionCallback);

                    // Only the page being shown starts playing, from progress 0; other pages load
                    // but stay still.
                    if (bannerPager.getCurrentItem() == index) {
                        lottieView.post(new PlayFromStart(lottieView));
                    }
                }
                break;
            case 1:
                PlayerView playerView = (PlayerView)holder.findViewById(2131362937);
                if (playerView != null) {
                    ImageView coverImage = (ImageView)holder.findViewById(2131362551);
                    if (coverImage != null) {
                        String videoPath = info.videoPath;
                        if (videoPath != null) {
                            String imagePath = info.imagePath;
                            // The cover is shown only when an image path is set; an empty or null
                            // path leaves the cover view as it was.
                            if (imagePath != null && imagePath.length() != 0) {
                                loadAssetImage(coverImage, imagePath);
                                if (coverImage.getVisibility() != 0) {
                                    coverImage.setVisibility(0);
                                }
                            }

                            holder.itemView.setTag(videoPath);

                            // Only the current page hands its player and cover to PlayerCoverTask
                            // after layout; other pages just get their cover here.
                            if (bannerPager.getCurrentItem() == index) {
                                PlayerCoverTask task = new PlayerCoverTask(this, playerView, coverImage, videoPath);
                                playerView.post(task);
                            }
                        }
                    }
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final int getLayoutId(int type) {
        // Type 0 and any unknown type share one layout; type 1 has its own.
        switch (type) {
            case 0:
                return 2131558613;
            case 1:
                return 2131558614;
            default:
                return 2131558613;
        }
    }
    
    @Override
    public final int getViewType(int position) {
        ArrayList items = this.items;
        // A position past the end of the list falls back to type 0 rather than failing.
        if (position < items.size()) {
            switch (((MediaInfo)items.get(position)).type.ordinal()) {
                case 0:
                    return 0;
                case 1:
                    return 1;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return 0;
    }

    public final void loadAssetImage(ImageView imageView, String assetPath) {
        Activity activityRef = activity;
        Activity context = activityRef != null ? activityRef : null;

        if ((context == null || (!context.isFinishing() && !context.isDestroyed()))) {
            String uri = "file:///android_asset/" + assetPath;
            Glide.with(activityRef).load(uri).into(imageView);
        }
    }

    public final void scheduleAnimationAt(int index) {
        ArrayList items = this.items;
        if (index < items.size()) {
            MediaInfo info = (MediaInfo)items.get(index);
            String animationPath = info.animationPath;
            // Pages with no animation path, or one of only whitespace, schedule nothing.
            if (animationPath != null && !StringsKt.isBlank(animationPath)) {
                View viewPager = bannerPager.findViewById(2131363492);
                ViewPager2 viewPager2 = (ViewPager2)viewPager;
                if (viewPager2 != null) {
                    // PagerScrollCallback runs against the pager's RecyclerView once the check
                    // chain finds it.
                    postPageCheck(index, this, viewPager2, new PagerScrollCallback(this, viewPager2, index, info));
                }
            }
        }
    }

    /** playVideoAt under the name the page listener calls. */
    public final void playMediaAt(int position) {
        playVideoAt(position);
    }

    public final void playVideoAt(int position) {
        ArrayList items = this.items;
        // Each of the three early exits logs an error and returns without posting a check.
        if (position >= items.size()) {
            Log.e("ProViewPagerAdapter", "playVideoAtPosition: position out of range");
            return;
        }

        MediaInfo info = (MediaInfo)items.get(position);
        String videoPath = info.videoPath;
        if (videoPath == null) {
            Log.e("ProViewPagerAdapter", "playVideoAtPosition: videoPath is null");
            return;
        }

        View viewPager = bannerPager.findViewById(2131363492);
        ViewPager2 viewPager2 = (ViewPager2)viewPager;
        if (viewPager2 == null) {
            Log.e("ProViewPagerAdapter", "playVideoAtPosition: ViewPager2 not found");
            return;
        }

        // The request goes through the same retry chain as animations, so it cancels any animation
        // or video check still queued.
        postPageCheck(position, this, viewPager2, new PlayerVisibilityCallback(this, viewPager2, position, videoPath, info));
    }


    /** Plays a page's animation from its start (was case 0 of app.adapter.DelayedAction). */
    public static final class PlayFromStart implements Runnable {
        public final LottieAnimationView view;

        public PlayFromStart(LottieAnimationView view) {
            this.view = view;
        }

        @Override
        public void run() {
            view.setProgress(0.0f);
            view.playAnimation();
        }
    }

    /** Shifts a page up by a third of its height (was case 0 of app.adapter.ViewDelayedAction). */
    public static final class ItemOffset implements Runnable {
        public final View video;
        public final ProViewPagerAdapter adapter;

        public ItemOffset(View video, ProViewPagerAdapter adapter) {
            this.video = video;
            this.adapter = adapter;
        }

        @Override
        public void run() {
            // The fallback listener is stored in listenerMap so bindData can remove it if the view
            // is rebound before the next layout pass.
            int height = video.getHeight();
            if (height > 0) {
                video.setTranslationY((-height) / 3.0f);
            } else {
                // height not measured yet: apply the offset after the next layout pass
                ItemOffsetListener listener = new ItemOffsetListener(video, adapter);
                adapter.listenerMap.put(video, listener);
                video.getViewTreeObserver().addOnGlobalLayoutListener(listener);
            }
        }
    }
}
