/*
 * Keeps the gallery screen's state and runs its photo transition animations. Photos land in
 * galleryItems through addItem, which fills the first null slot and publishes a copy to itemsFlow.
 * isAllLoaded compares the count of non-null slots with expectedCount. loadPhoto sizes the photo
 * views, starts a Glide or Lottie load and queues the transition runnable. animatePhotoSlide keeps
 * its animator in paddingAnimator, one of four animator fields that release cancels and
 * finishTransition clears. release also detaches every scroll listener that applyScrollPadding
 * registered.
 */
package snap.ai.aiart.vm;

import kotlin.collections.EmptyList;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.appdata.MediaItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.anim.ImageLoadCallback;
import app.anim.TransitionRunnable;

import com.airbnb.lottie.LottieCompositionFactory;

import snap.ai.aiart.App;
import snap.ai.alledor.activity.GalleryNewActivity;

import app.loader.BannerLoadListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class GalleryNewViewModel extends BaseViewModel {
    /**
     * Emits a fresh copy of galleryItems after each successful addItem, and starts as an empty
     * list.
     */
    public final MutableStateFlow<List<MediaItem>> itemsFlow;

    public ValueAnimator slideAnimator;
    public ValueAnimator paddingAnimator;
    public AnimatorSet scaleSet;
    public AnimatorSet alphaSet;

    /**
     * The slot list: addItem only replaces null entries and never grows it, so slots must already
     * exist as nulls before items can arrive.
     */
    public final ArrayList<MediaItem> galleryItems;

    /**
     * Holds at most one pending scroll listener per RecyclerView. applyScrollPadding adds it, and
     * it is removed when it fires or in release.
     */
    public final HashMap<RecyclerView, RecyclerView.OnScrollListener> scrollListeners;
    /**
     * The number of non-null slots that isAllLoaded waits for. Zero or less makes isAllLoaded
     * always return false.
     */
    public int expectedCount;
    public int photoWidth;
    public int photoHeight;
    public float cardScale;
    /**
     * loadPhoto works out both scales from the photo size.
     */
    public float animStartScale;
    public float animEndScale;
    public final int slideDistance;
    /** Height of the screen (px): the photo container grows to it when the gallery goes full screen. */
    public final int screenHeight;
    public int touchStartX;
    public int touchStartY;
    public final MutableStateFlow<Boolean> loadingFlow;

    public GalleryNewViewModel(Application app) {
        super(app);
        Context appContext = App.appContext;
        this.screenHeight = App.Companion.getContext().getResources().getDisplayMetrics().heightPixels;
        // 20 dp converted to whole pixels and truncated, so at density 2.625 the result is 52
        // (from 52.5).
        this.slideDistance = (int) (20.0f * App.Companion.getContext().getResources().getDisplayMetrics().density);
        this.loadingFlow = StateFlowKt.MutableStateFlow(false);
        this.galleryItems = new ArrayList<>();
        this.itemsFlow = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.scrollListeners = new HashMap<>();
    }

    /**
     * Animates the frame's layout height over 500 ms, from 0 up to slideDistance when expand is
     * true and from slideDistance back to 0 otherwise. With slideDistance 60, an expand goes from
     * 0 to 60 px. Each frame writes the layout params back so the frame is laid out again. The
     * animator is stored in paddingAnimator, overwriting any earlier one there without cancelling
     * it.
     */
    public static final void animatePhotoSlide(GalleryNewViewModel galleryNewViewModel, FrameLayout frameLayout, boolean expand) {
        ValueAnimator animator = ValueAnimator.ofInt(expand ? 0 : galleryNewViewModel.slideDistance, expand ? galleryNewViewModel.slideDistance : 0);
        animator.addUpdateListener(it -> {
            ViewGroup.LayoutParams params = frameLayout.getLayoutParams();
            params.height = (Integer) it.getAnimatedValue();
            frameLayout.setLayoutParams(params);
        });
        animator.setDuration(500L);
        animator.start();
        galleryNewViewModel.paddingAnimator = animator;
    }

    public final void addItem(MediaItem info) {
        // Put the item into the first empty slot
        ArrayList<MediaItem> arrayList = this.galleryItems;
        // status ends up as the index of the first null slot, or -1 when there is none.
        int status = -1;
        Iterator<MediaItem> it = arrayList.iterator();

        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                status = -1;
                break;
            }
            if (it.next() == null) {
                status = index;
                break;
            }
            index ++;
        }
        // With no empty slot, the item is dropped and itemsFlow keeps its old value.
        if (status == -1) {
            return;
        }
        arrayList.set(status, info);
        // A copy is published so collectors hold a list that later slot changes in galleryItems do
        // not alter.
        ArrayList itemsList = new ArrayList(arrayList);
        this.itemsFlow.setValue(itemsList);
    }

    /** Whether a photo is being handled (the gallery takes no other meanwhile). */
    public final boolean isProcessing() {
        return Boolean.TRUE.equals(this.loadingFlow.getValue());
    }

    /**
     * True only when expectedCount is positive and exactly that many slots are non-null. With
     * expectedCount 4 and slots [a, null, b, c], the count is 3, so the result is false.
     */
    public final boolean isAllLoaded() {
        if (this.expectedCount > 0) {
            ArrayList arrayList = this.galleryItems;
            int count;
            if (arrayList == null || !arrayList.isEmpty()) {
                count = 0;
                for (Object obj : arrayList) {
                    // ++count turns negative only on int overflow, which is reported as an
                    // exception instead of wrapping.
                    if (obj != null && (++count) < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            } else {
                count = 0;
            }
            if (count == this.expectedCount) {
                return true;
            }
        }
        return false;
    }

    public final void release() {
        HashMap<RecyclerView, RecyclerView.OnScrollListener> newMap = this.scrollListeners;
        // Detaches each pending listener from its RecyclerView before the map is emptied, so no
        // deferred padding change fires after release.
        for (Map.Entry entry : newMap.entrySet()) {
            ((RecyclerView) entry.getKey()).removeOnScrollListener((RecyclerView.OnScrollListener) entry.getValue());
        }
        newMap.clear();
        // Listeners are removed before cancel because Animator.cancel calls onAnimationCancel and
        // onAnimationEnd on them; removing them first keeps those callbacks from running here.
        Animator scale = this.scaleSet;
        if (scale != null) {
            scale.removeAllListeners();
        }
        Animator alpha = this.alphaSet;
        if (alpha != null) {
            alpha.removeAllListeners();
        }
        Animator slide = this.slideAnimator;
        if (slide != null) {
            slide.removeAllListeners();
        }
        Animator padding = this.paddingAnimator;
        if (padding != null) {
            padding.removeAllListeners();
        }
        AnimatorSet scaleToCancel = this.scaleSet;
        if (scaleToCancel != null) {
            scaleToCancel.cancel();
        }
        AnimatorSet alphaToCancel = this.alphaSet;
        if (alphaToCancel != null) {
            alphaToCancel.cancel();
        }
        ValueAnimator slideToCancel = this.slideAnimator;
        if (slideToCancel != null) {
            slideToCancel.cancel();
        }
        ValueAnimator paddingToCancel = this.paddingAnimator;
        if (paddingToCancel != null) {
            paddingToCancel.cancel();
        }
        // Nulling the fields makes a second release call do nothing to the animators.
        this.scaleSet = null;
        this.alphaSet = null;
        this.slideAnimator = null;
        this.paddingAnimator = null;

    }


    /** The photo's transition is over: its animators are let go. */
    public final void finishTransition() {
        // Unlike release, this cancels and detaches nothing; it only drops the references.
        this.scaleSet = null;
        this.alphaSet = null;
        this.slideAnimator = null;
        this.paddingAnimator = null;
    }

    /**
     * Moves the list's bottom padding to bottomPadding, with clipToPadding off so items still draw
     * into the padding area. Growing the padding, or shrinking it while enough scroll room
     * remains, is applied at once; otherwise a scroll listener applies it later. A listener left
     * from an earlier call for the same view is removed first, so only the latest target takes
     * effect.
     */
    public final void applyScrollPadding(final RecyclerView rv, final int bottomPadding) {
        rv.setClipToPadding(false);
        HashMap<RecyclerView, RecyclerView.OnScrollListener> newMap = this.scrollListeners;
        RecyclerView.OnScrollListener previous = newMap.remove(rv);
        if (previous != null) {
            rv.removeOnScrollListener(previous);
        }
        // Positive only when the padding shrinks: a current 300 px and a target of 100 px give
        // 200.
        final int extraPadding = rv.getPaddingBottom() - bottomPadding;
        // Shrinking the padding now would make the content jump, so wait until enough scroll range remains
        if (extraPadding > 0 && (rv.computeVerticalScrollRange() - rv.computeVerticalScrollExtent()) - rv.computeVerticalScrollOffset() < extraPadding) {
            RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    GalleryNewViewModel galleryNewViewModel = GalleryNewViewModel.this;
                    // Runs on every scroll event until the room below reaches extraPadding, then
                    // applies the target once and unregisters itself from both the view and the
                    // map.
                    if ((recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent()) - recyclerView.computeVerticalScrollOffset() >= extraPadding) {
                        recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), bottomPadding);
                        recyclerView.removeOnScrollListener(this);
                        galleryNewViewModel.scrollListeners.remove(recyclerView);
                    }
                }
            };
            // Recorded so that a later call or release can remove it.
            newMap.put(rv, onScrollListener);
            rv.addOnScrollListener(onScrollListener);
            return;
        }
        rv.setPadding(rv.getPaddingLeft(), rv.getPaddingTop(), rv.getPaddingRight(), bottomPadding);
    }

    public final void loadPhoto(GalleryNewActivity activity, String url, boolean useGlide, CardView animCard, ConstraintLayout photoContainer, AppCompatImageView animPhotoLeft, AppCompatImageView animPhotoRight, AppCompatImageView ivPhoto, View emptyView, LottieAnimationView progressBar, AppCompatImageView retryBtn, FrameLayout animPhotoContainer, FrameLayout menuContainer, FrameLayout clDel, int photoSize, boolean animate, CoordinatorLayout clAdContainer, Function0<Unit> itemVO, Function0<Unit> callback) {
        // Both sizes shrink the photo by fixed dp amounts. At photoSize 900 and density 3,
        // startSize is 900 - 294 = 606 and endSize is 900 - 270 = 630, giving scales of about
        // 0.673 and 0.7.
        int startSize = photoSize - (int) (98.0f * activity.getResources().getDisplayMetrics().density);
        int endSize = photoSize - (int) (90.0f * activity.getResources().getDisplayMetrics().density);
        float size = photoSize * 1.0f;
        this.animStartScale = startSize / size;
        this.animEndScale = endSize / size;
        // A photoSize of 0 gives a non-finite result, so both scales fall back to 1.
        if (Float.isNaN(this.animStartScale) || Float.isInfinite(this.animStartScale)) {
            this.animStartScale = 1.0f;
        }
        if (Float.isNaN(this.animEndScale) || Float.isInfinite(this.animEndScale)) {
            this.animEndScale = 1.0f;
        }
        ViewGroup.LayoutParams layoutParams = photoContainer.getLayoutParams();
        ViewGroup.LayoutParams layoutParams2 = progressBar.getLayoutParams();
        // The photo container and progress bar both become a photoSize square, which is recorded
        // in photoWidth and photoHeight.
        this.photoWidth = photoSize;
        this.photoHeight = photoSize;
        layoutParams.width = photoSize;
        layoutParams.height = photoSize;
        photoContainer.setLayoutParams(layoutParams);
        layoutParams2.width = this.photoWidth;
        layoutParams2.height = this.photoHeight;
        progressBar.setLayoutParams(layoutParams2);
        Context context = this.appContext;
        // On the Glide path, ivPhoto is made visible (0 is View.VISIBLE), and BannerLoadListener
        // receives the image, the progress bar and the retry button.
        if (useGlide) {
            if (ivPhoto.getVisibility() != 0) {
                ivPhoto.setVisibility(0);
            }
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(url);
            requestBuilder.into(new BannerLoadListener(ivPhoto, progressBar, retryBtn, null, 24));
        } else {
            // On the Lottie path, ivPhoto is hidden (8 is View.GONE) and the composition is
            // fetched from the URL. ImageLoadCallback gets this view model along with the retry,
            // empty and animated photo views.
            if (ivPhoto.getVisibility() != 8) {
                ivPhoto.setVisibility(8);
            }
            LottieCompositionFactory.fromUrl(context, url).addListener(new ImageLoadCallback(this, retryBtn, animPhotoLeft, emptyView, progressBar, animPhotoRight, url));
        }
        // The transition is posted to animPhotoContainer instead of run now, so it starts on a
        // later main-thread turn, after this method and its layout requests.
        animPhotoContainer.post(new TransitionRunnable(this, animPhotoContainer, activity, animate, animCard, clAdContainer, menuContainer, itemVO, clDel, callback));
    }
}
