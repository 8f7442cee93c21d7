/*
 * Computes the geometry of the gallery card transition from the container's laid-out height and
 * prepares its first stage. It writes the height and derived offsets into the shared view model.
 * It then builds a 500 ms set that moves and scales the card; when closing with a pop layout, the
 * set also fades the card and slides the background and pop layout. TransitionAnimatorListener
 * gets the same view model and views to run the next step. The set is not started here: it is
 * handed to showAnimIn in a coroutine launched on the activity's lifecycle scope.
 */
package app.anim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function0;

import snap.ai.alledor.activity.GalleryNewActivity;
import snap.ai.aiart.vm.GalleryNewViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class TransitionRunnable implements Runnable {
    public final GalleryNewViewModel viewModel;
    public final FrameLayout container;
    public final GalleryNewActivity activity;
    public final boolean closing;
    public final CardView cardView;
    public final View popLayout;
    public final FrameLayout backgroundView;
    public final Function0 onFinishFirst;
    public final FrameLayout photoLayout;
    public final Function0 onFinishSecond;

    public TransitionRunnable(GalleryNewViewModel galleryNewViewModel, FrameLayout frameLayout, GalleryNewActivity galleryNewActivity, boolean z, CardView cardView, View view, FrameLayout frameLayout2, Function0 supplier, FrameLayout frameLayout3, Function0 supplier2) {
        this.viewModel = galleryNewViewModel;
        this.container = frameLayout;
        this.activity = galleryNewActivity;
        this.closing = z;
        this.cardView = cardView;
        this.popLayout = view;
        this.backgroundView = frameLayout2;
        this.onFinishFirst = supplier;
        this.photoLayout = frameLayout3;
        this.onFinishSecond = supplier2;
    }

    @Override
    public final void run() {
        // Height is read when this runs; before layout it would be 0, and every offset below would
        // be derived from zero.
        int height = this.container.getHeight();
        GalleryNewViewModel galleryNewViewModel = this.viewModel;
        galleryNewViewModel.touchStartY = height;
        float f = height - galleryNewViewModel.photoHeight * galleryNewViewModel.animStartScale;
        float f2 = 2;
        // Vertical margin that centers the start-scaled photo. For example, height 2000,
        // photoHeight 1000 and start scale 0.8 give (2000 − 800) / 2 = 600.
        float f3 = f / f2;
        GalleryNewActivity galleryNewActivity = this.activity;
        // Height minus a 4 dp margin converted to pixels; at density 3 the margin is 12 px,
        // leaving 1988.
        float available = height - (int) (4.0f * galleryNewActivity.getResources().getDisplayMetrics().density);
        float photoHeight = galleryNewViewModel.photoHeight;
        // cardScale holds a vertical offset, not a scale: half the space left around the
        // end-scaled photo. With 1988 available, end scale 0.5 and photo 1000, it is (1988 − 500)
        // / 2 = 744.
        galleryNewViewModel.cardScale = (available - galleryNewViewModel.animEndScale * photoHeight) / f2;
        // touchStartX also holds a length: height minus the start-scaled photo, minus the margin,
        // each truncated to int. With the numbers above this is 1200 − 12 = 1188.
        galleryNewViewModel.touchStartX = (int) (galleryNewViewModel.touchStartY - photoHeight * galleryNewViewModel.animStartScale) - (int) (4.0f * galleryNewActivity.getResources().getDisplayMetrics().density);
        boolean z = this.closing;
        // Closing lifts the card by half the height and scales it to 0. Opening lifts it by f3 and
        // scales it to the start scale, which is where the listener's second stage continues.
        float f4 = z ? galleryNewViewModel.touchStartY / 2.0F : f3;
        float f5 = z ? 0.0f : galleryNewViewModel.animStartScale;
        float f6 = galleryNewViewModel.touchStartY;
        // Slide the card up and scale it; when closing, also fade it and slide the layouts in
        AnimatorSet animatorSet = new AnimatorSet();
        Property property = View.TRANSLATION_Y;
        CardView cardView = this.cardView;
        AnimatorSet.Builder builder = animatorSet.play(ObjectAnimator.ofFloat(cardView, property, new float[]{0.0f, -f4}))
                .with(ObjectAnimator.ofFloat(cardView, View.SCALE_X, new float[]{1.0f, f5}))
                .with(ObjectAnimator.ofFloat(cardView, View.SCALE_Y, new float[]{1.0f, f5}));
        View popLayout = this.popLayout;
        FrameLayout backgroundView = this.backgroundView;
        // The fade, and the slides from the full height down to 0, are added only when closing
        // with a non-null popLayout. Otherwise only the move and scale run.
        if (z && popLayout != null) {
            builder.with(ObjectAnimator.ofFloat(cardView, View.ALPHA, new float[]{1.0f, 0.0f}));
            builder.with(ObjectAnimator.ofFloat(backgroundView, property, new float[]{f6, 0.0f}));
            builder.with(ObjectAnimator.ofFloat(popLayout, property, new float[]{f6, 0.0f}));
        }
        animatorSet.setDuration(500L);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.addListener(new TransitionAnimatorListener(z, onFinishFirst, galleryNewViewModel, photoLayout, onFinishSecond, galleryNewActivity, backgroundView, cardView, f3));
        // onTransitionStart is called before the coroutine is launched, so it runs before
        // showAnimIn.
        galleryNewActivity.onTransitionStart();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(galleryNewActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, completion) ->
                ShowAnimInSuspendKt.showAnimIn(f6, animatorSet, popLayout, backgroundView, galleryNewActivity, galleryNewViewModel, z, completion));
        galleryNewViewModel.scaleSet = animatorSet;
    }
}
