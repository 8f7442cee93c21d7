/*
 * Runs a two-stage progress ring for a pending generation. onViewCreated starts a slow climb
 * toward waitProgress. A later AvatarGenerateState.refresh calls handleShareAction, which restarts
 * the animation from the current value up to finishProgress. onLoadingFinished copies
 * AvatarEditorState.avatarResults into the static ShareState, launches CreateActivity and removes
 * this fragment, and ShareState.isShown limits this to one handover per screen. onResume retries
 * the handover when the ring filled while the screen was paused.
 */
package snap.ai.aiart.fragment;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

import app.alledor.store.AvatarEditorState;
import app.appdata.AppState;
import app.store.StoreStyleBean;
import app.media2.Logger;
import app.ui.AvatarLoadingAnimatorListener;
import app.ui.AvatarLoadingUpdateListener;
import app.ui.BaseBindingFragment;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import navigation.Navigator;
import snap.ai.aiart.activity.CreateActivity;
import snap.ai.aiart.activity.ImageCropActivity;
import snap.ai.aiart.activity.EditeImageActivity;
import snap.ai.aiart.databinding.FragmentAvatarLoadingBinding;
import snap.ai.aiart.vm.NoViewModel;
import snap.ai.alledor.model.avatar.ResultModel;

/**
 * The wait screen of a generation (create, template, chat-edit), shown over the screen that sent
 * the photo: the photo and a circular progress that runs up to waitProgress while the server
 * works. When the results are in (AvatarEditorState.avatarResults, announced through
 * AvatarGenerateState.refresh) it runs on to finishProgress and, if the user sees it, hands over
 * to the result page (CreateActivity) with the style it was given (the StoreStyleBean argument).
 */
public final class ShareFragment extends BaseBindingFragment<FragmentAvatarLoadingBinding, NoViewModel> {
    public final String logTag = "ShareFragment";
    public final String screenTag = logTag;
    /**
     * This is the ceiling of the waiting stage: until results arrive the ring never passes 90 of
     * 100, so the last stretch is kept for the finish.
     */
    public final int waitProgress = 90;
    public final int finishProgress = 100;
    /**
     * The climb to 90 is spread over 30 s under a decelerating curve, so it slows as it nears 90,
     * while the finish run takes 600 ms from wherever the climb stopped.
     */
    public final long waitDuration = 30000L;
    public final long finishDuration = 600L;
    /**
     * It is true only between onResume and onPause.
     */
    public boolean isVisibleToUser;
    /**
     * The array is built on the first getValue(), which onViewCreated triggers while the fragment
     * is attached, and the same 101 strings are then reused for every progress value.
     */
    public final Lazy<String[]> progressTexts = LazyKt.lazy(new ProgressTexts(this));
    /**
     * This is the one progress animation in flight, if any: animateProgress cancels and replaces
     * it, and onDestroyView cancels and clears it.
     */
    public ValueAnimator animator;

    /** The 101 progress labels, "i%" for i from 0 to 100. Moved from case 2 of the merged app.room.schema.LazyAction. */
    public static final class ProgressTexts implements Function0<String[]> {
        public final ShareFragment fragment;

        /**
         * The fragment is kept so the labels can be read through its resources; Fragment.getString
         * needs an attached context and throws otherwise, so invoke must first run while the
         * fragment is attached.
         */
        public ProgressTexts(ShareFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public String[] invoke() {
            androidx.fragment.app.Fragment fragment = this.fragment;
            // Builds 101 labels, one for each integer from 0 to 100 inclusive; index i holds
            // the string formatted with i, so strArr[50] is formatted with 50.
            String[] strArr = new String[101];
            for (int i = 0; i < 101; i++) {
                // The string resource is formatted with the integer i as its single argument.
                String text = fragment.getString(2131886520, Integer.valueOf(i));
                // Checks each formatted string is not null before storing it.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, strings.StringDecoder.decode("VWUAUz9yP24pKBYuGSk=", "NSfggcg1"));
                strArr[i] = text;
            }
            return strArr;
        }
    }

    /** A wait screen opened before its request was sent (the crop page's upload of several photos): the items still waiting. */
    public static final class Pending {
        public static boolean isPending;
        public static final ArrayList pendingItems = new ArrayList();
    }

    /** What the wait screen handed over last: whether it did, and the results. */
    public static final class ShareState {
        /**
         * The flag is static, so it outlives this fragment: onLoadingFinished sets it when a
         * handover starts, the next wait screen's onViewCreated clears it, and onResume and
         * onLoadingFinished read it so the handover happens once.
         */
        public static boolean isShown;
        /**
         * This static copy of the last handed-over results is refilled in the order of
         * AvatarEditorState.avatarResults.
         */
        public static final ArrayList results = new ArrayList();
    }

    /** Listeners of "the generation has results": the visible wait screen. */
    public static final class AvatarGenerateState {
        /**
         * The list is static and shared by every wait screen; observe adds to it.
         */
        public static final ArrayList<Function0<Unit>> listeners = new ArrayList<>();

        public static void observe(LifecycleOwner owner, Function0<Unit> listener) {
            listeners.add(listener);
            owner.getLifecycle().addObserver(new AvatarLoadingFragment$AvatarGenerateState$observe$1(listener));
        }

        public static void refresh() {
            // The loop iterates a copy, so a listener that adds or removes listeners while it runs
            // does not disturb the loop or throw ConcurrentModificationException.
            for (Function0<Unit> listener : new ArrayList<>(listeners)) {
                listener.invoke();
            }
        }
    }

    @Override
    public final String getLogTag() {
        return this.logTag;
    }

    @Override
    public final FragmentAvatarLoadingBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentAvatarLoadingBinding.inflate(inflater, container, false);
    }

    @Override
    public final Lazy<NoViewModel> createViewModelLazy() {
        // NoViewModel comes from this fragment's own ViewModelStore and default factory, so it
        // lives as long as the fragment does.
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NoViewModel.class),
                this::getViewModelStore, this::getDefaultViewModelCreationExtras, this::getDefaultViewModelProviderFactory);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bitmap photo = AppState.thumbnailBitmap;
        // The thumbnail is shared app state and may already be recycled; drawing a recycled bitmap
        // fails, so it is set only while still usable, and the layout's own image stays otherwise.
        if (photo != null && !photo.isRecycled()) {
            getBinding().bitmapIv.setImageBitmap(photo);
        }
        // Resetting to 0 with the first label means the animation below always climbs from 0 on a
        // fresh view.
        getBinding().progress.setProgress(0);
        getBinding().progressTv.setText(progressTexts.getValue()[0]);
        // The listener is registered before the results check below, so results announced later
        // still reach handleShareAction; it is tied to the view's lifecycle owner, not the
        // fragment's.
        AvatarGenerateState.observe(getViewLifecycleOwner(), () -> {
            handleShareAction();
            return Unit.INSTANCE;
        });
        // The flag is cleared for this new screen; onLoadingFinished sets it once it launches the
        // result page.
        ShareState.isShown = false;
        if (savedInstanceState != null) {
            // the screen came back after the process was gone: the host sends the request again
            view.post(() -> {
                if (getHostActivity() instanceof EditeImageActivity) {
                    ((EditeImageActivity) getHostActivity()).toCreate(false);
                }
            });
        }
        // If results are already present when the view is made, the 30 s wait is skipped and the
        // ring goes straight to the 600 ms finish.
        if (AvatarEditorState.avatarResults.isEmpty()) {
            animateProgress(this.waitProgress, false, this.waitDuration);
        } else {
            handleShareAction();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.isVisibleToUser = true;
        // the results may have come in while the screen was away
        if (isAdded() && getBinding().progress.getProgress() == this.finishProgress && !ShareState.isShown) {
            // If the ring reached finishProgress while the screen was paused and no handover has
            // happened, the handover happens now; isAdded is checked first.
            onLoadingFinished();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.isVisibleToUser = false;
    }

    @Override
    public final void onDestroyView() {
        // The animator is cancelled before the view goes away so the ring and label are no longer
        // updated, and it is nulled so a later animateProgress has nothing stale to cancel.
        ValueAnimator running = this.animator;
        if (running != null) {
            running.cancel();
        }
        this.animator = null;
        super.onDestroyView();
    }

    /** Runs the progress from where it stands to target; finishing marks the run to the end. */
    public final void animateProgress(int target, boolean finishing, long duration) {
        // Cancelling first keeps a single animator writing to the ring.
        ValueAnimator running = this.animator;
        if (running != null) {
            running.cancel();
        }
        // Starting from the ring's current value lets the finish continue the wait run instead of
        // jumping: a run stopped at 63 becomes 63 to 100 over 600 ms, while a fresh view runs 0 to
        // 90 over 30000 ms.
        int from = getBinding().progress.getProgress();
        Logger.log(3, this.logTag, "animateProgress " + from + " -> " + target + " finishing: " + finishing);
        ValueAnimator next = ValueAnimator.ofInt(from, target);
        // A negative duration is clamped to 0, which makes the animator jump straight to the
        // target.
        next.setDuration(Math.max(0L, duration));
        next.setInterpolator(new DecelerateInterpolator());
        // Each run gets new IntRef and BooleanRef holders, the IntRef starting at -1, so nothing
        // carries over from a cancelled run to its listeners.
        Ref.IntRef shown = new Ref.IntRef();
        shown.element = -1;
        next.addUpdateListener(new AvatarLoadingUpdateListener(this, shown));
        next.addListener(new AvatarLoadingAnimatorListener(new Ref.BooleanRef(), this));
        this.animator = next;
        next.start();
    }

    /** The generation has results: run the progress to its end. */
    public final void handleShareAction() {
        // The call does nothing when the fragment is detached or no results exist yet, so an early
        // or late refresh has no effect.
        if (!isAdded() || AvatarEditorState.avatarResults.isEmpty()) {
            return;
        }
        animateProgress(this.finishProgress, true, this.finishDuration);
    }

    /** The progress is full and seen: give the results to the result page and close. */
    public final void onLoadingFinished() {
        // The flag is set before anything is launched, so a second call from onResume or the
        // animation cannot start the result page twice.
        if (ShareState.isShown || AvatarEditorState.avatarResults.isEmpty()) {
            return;
        }
        ShareState.isShown = true;
        // The static results are replaced, not appended to, and urls holds the same results' URLs
        // in the same order.
        ShareState.results.clear();
        ArrayList<String> urls = new ArrayList<>();
        for (ResultModel result : AvatarEditorState.avatarResults) {
            ShareState.results.add(result);
            urls.add(result.getUrl());
        }
        AppCompatActivity host = getHostActivity();
        String imagePath = null;
        String remotePath = null;
        // Only an EditeImageActivity host supplies the local image path and result URL; any other
        // host passes null for both.
        if (host instanceof EditeImageActivity) {
            imagePath = ((EditeImageActivity) host).imagePath;
            remotePath = ((EditeImageActivity) host).resultUrl;
        }
        Logger.log(3, this.logTag, "onLoadingFinished results: " + urls.size());
        CreateActivity.Launcher.start(host, findStyle(), imagePath, remotePath, urls);
        // This fragment is removed only after the result page has been started from the same host.
        Navigator.remove(host, ShareFragment.class, null);
    }

    /** The style the wait screen was given: the StoreStyleBean among its arguments. */
    public final StoreStyleBean findStyle() {
        // The first StoreStyleBean among the argument values is returned; Bundle key order is not
        // defined, so with several such values any one of them may come back.
        Bundle args = getArguments();
        if (args != null) {
            for (String key : args.keySet()) {
                Object value = args.get(key);
                if (value instanceof StoreStyleBean) {
                    return (StoreStyleBean) value;
                }
            }
        }
        // the crop page writes its style and its retry flag under the same (blanked) argument key, so
        // the style may not be among them: the page's own style is the one it sent
        if (getHostActivity() instanceof ImageCropActivity) {
            return ((ImageCropActivity) getHostActivity()).style;
        }
        // With no style argument and a host that is not an ImageCropActivity, CreateActivity is
        // started with a null style.
        return null;
    }
}
