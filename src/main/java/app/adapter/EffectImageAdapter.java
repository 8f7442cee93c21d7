/*
 * Binds grid rows of StoreStyleBean effects. Each row shows either an animated Lottie cover taken
 * from collectionZipUrl or a static Glide image taken from collectionIconUrlNew, plus a title, a
 * "new" badge and one of two corner badges chosen from unlock and usage state read out of
 * AppDataStore. Whether a row's cover has started showing is recorded per adapter position in
 * playedPositions, written by CoverLoadListener2 and by the animation start callback, and handed
 * to the listener fragment on every bind. A holder may own a coroutine Job that is cancelled on
 * each full rebind and on recycle, so a job started for an earlier item does not keep running for
 * the reused row.
 */
package app.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.LinkedHashMap;
import java.util.List;

import app.appdata.AppDataStore;
import app.appdata.AppPaths;
import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.appcompat.app.AppCompatActivity;
import app.loader.BannerLoadListener;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import snap.ai.aiart.databinding.ItemEffectImageBinding;
import app.store.StoreStyleBean;
import strings.StringUtils;
import kotlin.text.StringsKt;
import app.session.AddedTimeStore;
import app.ui.EffectListFragment;
import app.appdata.AppState;
import app.utils.AppUtils2;
import app.utils.ViewUtils;

public final class EffectImageAdapter extends BaseQuickAdapter {

    /**
     * Maps adapter position to whether that row's cover loaded (TRUE) or failed (FALSE). The
     * listener fragment is given this same map instance. In this class, entries are only added or
     * overwritten.
     */
    public final LinkedHashMap playedPositions = new LinkedHashMap();
    /**
     * Fragment that receives the played map on each bind; when it is null, the hand-off is
     * skipped.
     */
    public EffectListFragment listener;

    public EffectImageAdapter() {
        super(java.util.Collections.emptyList());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, Object obj) {
        EffectViewHolder effectViewHolder = (EffectViewHolder) viewHolder;
        StoreStyleBean storeStyleBean = (StoreStyleBean) obj;
        Intrinsics.checkNotNullParameter(effectViewHolder, "holder");
        ItemEffectImageBinding itemEffectImageBinding = effectViewHolder.binding;
        // Cancel any download job left over from the item this holder showed before, before
        // deciding whether to start a new one.
        Job cancelableJob = effectViewHolder.loadJob;
        if (cancelableJob != null) {
            cancelableJob.cancel(null);
        }
        effectViewHolder.loadJob = null;
        // A null bean leaves the row's views exactly as they were.
        if (storeStyleBean != null) {
            String str = storeStyleBean.collectionZipUrl;
            AppPaths appPaths = AppPaths.INSTANCE;
            appPaths.getClass();
            // A non-blank collectionZipUrl wins as the cover source; otherwise
            // collectionIconUrlNew is used, and either one is resolved against coverBaseUrl. The
            // resolved URL is stored as the tag on both views so later callbacks can check that
            // the view still shows this item.
            String strResolveUrl = StringUtils.resolveUrl(AppPaths.coverBaseUrl, (str == null || StringsKt.isBlank(str)) ? storeStyleBean.collectionIconUrlNew : str);
            itemEffectImageBinding.coverIv.setTag(strResolveUrl);
            itemEffectImageBinding.coverAnim.setTag(strResolveUrl);
            AppDataStore appDataStore = AppDataStore.INSTANCE;
            // A missing preference is treated as an empty string, which gives the unlock and usage
            // tests below an empty list to check against.
            String stringOrNull = AppDataStore.getStringOrNull(appDataStore, AppDataStore.Keys.unlockedStyleIds());
            if (stringOrNull == null) {
                stringOrNull = "";
            }
            String string = AppDataStore.getString(AppDataStore.Keys.usedStyleNames(), null);
            if (string == null) {
                string = "";
            }
            String str2 = storeStyleBean.styleId;
            boolean z = false;
            if (str2 != null) {
                // z2 is the unlock test: matchesCombinedName over the stored id string, with "+"
                // separators. A null styleId counts as not unlocked.
                z = StringUtils.matchesCombinedName("+", str2, "+", stringOrNull, false);
            }
            boolean z2 = z;
            String str3 = storeStyleBean.styleName;
            // The usage test is a plain substring check of styleName within the stored names,
            // case-sensitive because ignoreCase is false. A null name counts as unused.
            boolean zBooleanValue = str3 != null ? StringsKt.contains(string, str3, false) : false;
            // A cover download job starts only when all of these hold: checkFlag is false, the
            // bean isActiveTypeFour, styleId is not the empty string, and the id is not unlocked.
            // Otherwise loadJob stays null.
            if (!appDataStore.checkFlag() && storeStyleBean.isActiveTypeFour() && !Intrinsics.areEqual(storeStyleBean.styleId, "") && !z2) {
                Context context = getContext();
                // A context that is not an AppCompatActivity gets no job.
                AppCompatActivity activityHost = context instanceof AppCompatActivity ? (AppCompatActivity) context : null;
                // The job runs in the activity's lifecycle scope, so it is also cancelled when
                // that lifecycle is destroyed, not only by this adapter.
                effectViewHolder.loadJob = activityHost != null ? BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activityHost), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> CoverDownloadTaskKt.CoverDownloadTask(this, effectViewHolder, strResolveUrl, (kotlin.coroutines.Continuation) cont)) : null;
            }
            if (str != null && !StringsKt.isBlank(str)) {
                // Stop the old animation and drop its listeners before playCoverAnimation adds a
                // new one. Otherwise listeners would pile up across rebinds and fire for earlier
                // items.
                itemEffectImageBinding.coverAnim.cancelAnimation();
                itemEffectImageBinding.coverAnim.removeAllAnimatorListeners();
                playCoverAnimation(storeStyleBean, effectViewHolder, strResolveUrl);
            } else {
                loadImage(effectViewHolder, strResolveUrl);
            }
            EffectListFragment effectListFragment = this.listener;
            if (effectListFragment != null) {
                // Hands over the same map instance on every bind, so the fragment sees later
                // writes as well.
                effectListFragment.setImageLoadedMap(this.playedPositions);
            }
            itemEffectImageBinding.tvTitle.setText(storeStyleBean.styleName);
            // z3 repeats the download-job condition, without the activity check.
            boolean z3 = storeStyleBean.isActiveTypeFour() && !appDataStore.checkFlag() && !Intrinsics.areEqual(storeStyleBean.styleId, "") && !z2;
            // z4 is true only when checkFlag is false and the bean is none of these:
            // isActiveTypeTwo, isActiveTypeZero, or an isActiveTypeFour item whose name is empty
            // or whose id is not unlocked. For example, an isActiveTypeFour bean with an unlocked
            // id and a non-empty name gives true when checkFlag is false.
            boolean z4 = (storeStyleBean.isActiveTypeTwo() || storeStyleBean.isActiveTypeZero() || (storeStyleBean.isActiveTypeFour() && (!storeStyleBean.isActiveTypeFour() || Intrinsics.areEqual(storeStyleBean.styleName, "") || !z2))) ? false : true ^ appDataStore.checkFlag();
            boolean zBooleanValue2 = storeStyleBean.normalizeFollowIns().booleanValue();
            // z5 needs all four to hold: normalizeFollowIns is true, the name is not among the
            // used names, AppState.initialized is set, and checkFlag is false.
            boolean z5 = zBooleanValue2 && !zBooleanValue && AppState.initialized && !appDataStore.checkFlag();
            Long lAddedTimeMillis = storeStyleBean.getAddedTimeMillis();
            boolean z6;
            // Items with an added time show the "new" badge for a while after it; others use their own flag
            if (lAddedTimeMillis == null || lAddedTimeMillis.longValue() != 0L) {
                // The base time is fixed the first time a bind needs it and is shared through
                // AddedTimeStore. Every row then measures age against the same instant rather than
                // the moving clock.
                if (AddedTimeStore.baseTimeMillis == null) {
                    AddedTimeStore.baseTimeMillis = System.currentTimeMillis();
                }
                Long baseTimeMillis = AddedTimeStore.baseTimeMillis;
                Intrinsics.checkNotNull(baseTimeMillis);
                long longValue = baseTimeMillis;
                Number number = storeStyleBean.getAddedTimeMillis();
                Intrinsics.checkNotNullExpressionValue(number, "getAddedTimeMillis(...)");
                // For example, a base of 1,000,000 ms and an added time of 400,000 ms give an age
                // of 600,000 ms. The badge shows only if that age is below newBadgeDurationMillis.
                z6 = longValue - number.longValue() < AppUtils2.newBadgeDurationMillis;
            } else {
                z6 = storeStyleBean.isNew;
            }
            ViewUtils.setVisible(itemEffectImageBinding.ivNew, z6);
            // The first corner badge takes priority over the follow-ins badge. With neither, proIv
            // is hidden.
            if (z3 || z4) {
                ViewUtils.setVisible(itemEffectImageBinding.proIv, true);
                itemEffectImageBinding.proIv.setImageResource(2131231445);
            } else if (z5) {
                ViewUtils.setVisible(itemEffectImageBinding.proIv, true);
                itemEffectImageBinding.proIv.setImageResource(2131231480);
            } else {
                ViewUtils.setVisible(itemEffectImageBinding.proIv, false);
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, Object obj, List list) {
        EffectViewHolder effectViewHolder = (EffectViewHolder) viewHolder;
        StoreStyleBean storeStyleBean = (StoreStyleBean) obj;
        ItemEffectImageBinding itemEffectImageBinding = effectViewHolder.binding;
        // A null item goes to the base implementation; the null check below then skips everything
        // else.
        if (storeStyleBean == null) {
            super.onBindViewHolder(effectViewHolder, i, storeStyleBean, list);
        }
        if (storeStyleBean != null) {
            String str = storeStyleBean.collectionZipUrl;
            AppPaths appPaths = AppPaths.INSTANCE;
            appPaths.getClass();
            AppDataStore appDataStore = AppDataStore.INSTANCE;
            String stringOrNull = AppDataStore.getStringOrNull(appDataStore, AppDataStore.Keys.unlockedStyleIds());
            if (stringOrNull == null) {
                stringOrNull = "";
            }
            String string = AppDataStore.getString(AppDataStore.Keys.usedStyleNames(), null);
            if (string == null) {
                string = "";
            }
            String strResolveUrl = StringUtils.resolveUrl(AppPaths.coverBaseUrl, (str == null || StringsKt.isBlank(str)) ? storeStyleBean.collectionIconUrlNew : str);
            itemEffectImageBinding.coverIv.setTag(strResolveUrl);
            itemEffectImageBinding.coverAnim.setTag(strResolveUrl);
            // Same source choice as the full bind: a null or blank zip URL falls back to the
            // static image path.
            if (str == null || StringsKt.isBlank(str)) {
                loadImage(effectViewHolder, strResolveUrl);
            } else {
                itemEffectImageBinding.coverAnim.cancelAnimation();
                itemEffectImageBinding.coverAnim.removeAllAnimatorListeners();
                playCoverAnimation(storeStyleBean, effectViewHolder, strResolveUrl);
            }
            EffectListFragment effectListFragment = this.listener;
            if (effectListFragment != null) {
                effectListFragment.setImageLoadedMap(this.playedPositions);
            }
            itemEffectImageBinding.tvTitle.setText(storeStyleBean.styleName);
            boolean zBooleanValue = false;
            String str2 = storeStyleBean.styleName;
            boolean zBooleanValue2 = str2 != null ? StringsKt.contains(string, str2, false) : false;
            String str3 = storeStyleBean.styleId;
            boolean z = false;
            if (str3 != null) {
                z = StringUtils.matchesCombinedName("+", str3, "+", stringOrNull, false);
            }
            boolean z2 = storeStyleBean.isActiveTypeFour() && !appDataStore.checkFlag() && !Intrinsics.areEqual(storeStyleBean.styleId, "") && !z;
            // Same badge rule as z4 in the full bind, with the empty-string test applied to
            // styleId here.
            boolean z3 = (storeStyleBean.isActiveTypeTwo() || storeStyleBean.isActiveTypeZero() || (storeStyleBean.isActiveTypeFour() && (!storeStyleBean.isActiveTypeFour() || Intrinsics.areEqual(storeStyleBean.styleId, "") || !z))) ? false : true ^ appDataStore.checkFlag();
            boolean zBooleanValue3 = storeStyleBean.normalizeFollowIns().booleanValue();
            if (zBooleanValue3 && !zBooleanValue2 && AppState.initialized && !appDataStore.checkFlag()) {
                zBooleanValue = true;
            }
            Long lAddedTimeMillis = storeStyleBean.getAddedTimeMillis();
            boolean z4;
            if (lAddedTimeMillis == null || lAddedTimeMillis.longValue() != 0L) {
                if (AddedTimeStore.baseTimeMillis == null) {
                    AddedTimeStore.baseTimeMillis = System.currentTimeMillis();
                }
                Long baseTimeMillis = AddedTimeStore.baseTimeMillis;
                Intrinsics.checkNotNull(baseTimeMillis);
                long longValue = baseTimeMillis;
                Number number = storeStyleBean.getAddedTimeMillis();
                Intrinsics.checkNotNullExpressionValue(number, "getAddedTimeMillis(...)");
                z4 = longValue - number.longValue() < AppUtils2.newBadgeDurationMillis;
            } else {
                z4 = storeStyleBean.isNew;
            }
            ViewUtils.setVisible(itemEffectImageBinding.ivNew, z4);
            if (z2 || z3) {
                ViewUtils.setVisible(itemEffectImageBinding.proIv, true);
                itemEffectImageBinding.proIv.setImageResource(2131231445);
            } else if (zBooleanValue) {
                ViewUtils.setVisible(itemEffectImageBinding.proIv, true);
                itemEffectImageBinding.proIv.setImageResource(2131231480);
            } else {
                ViewUtils.setVisible(itemEffectImageBinding.proIv, false);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        // The view type is ignored; every row uses the same item layout.
        return new EffectViewHolder(viewGroup);
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        if (viewHolder instanceof EffectViewHolder) {
            ((EffectViewHolder) viewHolder).binding.coverAnim.playAnimation();
        }
        super.onViewAttachedToWindow(viewHolder);
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        // Only the animation is cancelled here. Listeners and the download job stay in place while
        // the row is off the window.
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        if (viewHolder instanceof EffectViewHolder) {
            EffectViewHolder effectViewHolder = (EffectViewHolder) viewHolder;
            ItemEffectImageBinding itemEffectImageBinding = effectViewHolder.binding;
            itemEffectImageBinding.coverAnim.cancelAnimation();
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        // On recycle, everything tied to the old item is released: the animation, its listeners
        // and the pending download job.
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        if (viewHolder instanceof EffectViewHolder) {
            EffectViewHolder effectViewHolder = (EffectViewHolder) viewHolder;
            ItemEffectImageBinding itemEffectImageBinding = effectViewHolder.binding;
            itemEffectImageBinding.coverAnim.cancelAnimation();
            itemEffectImageBinding.coverAnim.removeAllAnimatorListeners();
            Job cancelableJob = effectViewHolder.loadJob;
            if (cancelableJob != null) {
                cancelableJob.cancel(null);
            }
            effectViewHolder.loadJob = null;
        }
        super.onViewRecycled(viewHolder);
    }

    /**
     * Static-cover path. It hides the Lottie cover and shows the image view and the loading
     * placeholder. It then loads the URL with Glide, with CoverLoadListener2 recording the outcome
     * in playedPositions. The visibility checks skip setVisibility calls when the view is already
     * in the wanted state.
     */
    public final void loadImage(EffectViewHolder effectViewHolder, String str) {
        ItemEffectImageBinding itemEffectImageBinding = effectViewHolder.binding;
        LottieAnimationView lottieAnimationView = itemEffectImageBinding.coverAnim;
        if (lottieAnimationView != null && lottieAnimationView.getVisibility() != 8) {
            lottieAnimationView.setVisibility(8);
        }
        AppCompatImageView appCompatImageView = itemEffectImageBinding.coverIv;
        if (appCompatImageView != null && appCompatImageView.getVisibility() != 0) {
            appCompatImageView.setVisibility(0);
        }
        LottieAnimationView lottieAnimationView2 = itemEffectImageBinding.ivPlaceholder;
        if (lottieAnimationView2 != null && lottieAnimationView2.getVisibility() != 0) {
            lottieAnimationView2.setVisibility(0);
        }
        Context context = getContext();
        // skipMemoryCache(true) makes each bind fetch again rather than reuse a drawable already
        // decoded in memory.
        RequestBuilder requestBuilder = ((RequestBuilder) Glide.with(context).load(str).skipMemoryCache(true)).listener(new CoverLoadListener2(this, effectViewHolder));
        AppCompatImageView appCompatImageView2 = itemEffectImageBinding.coverIv;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "coverIv");
        LottieAnimationView lottieAnimationView3 = itemEffectImageBinding.ivPlaceholder;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView3, "ivPlaceholder");
        AppCompatImageView appCompatImageView3 = itemEffectImageBinding.btnRetry;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "btnRetry");
        // BannerLoadListener drives the image, placeholder and retry views, with a
        // CoverLoadCallback for this holder and URL attached.
        requestBuilder.into(new BannerLoadListener(appCompatImageView2, lottieAnimationView3, appCompatImageView3, new CoverLoadCallback(effectViewHolder, str), 8));
    }

    /**
     * Animated-cover path. It shows the Lottie view and the placeholder and hides the static
     * image. It then attaches a start listener, a failure listener and a retry click handler, and
     * finally loads and plays the animation. Callers remove old animator listeners first, because
     * this method only adds one.
     */
    public final void playCoverAnimation(final StoreStyleBean storeStyleBean, final EffectViewHolder effectViewHolder, final String str) {
        ItemEffectImageBinding itemEffectImageBinding = effectViewHolder.binding;
        LottieAnimationView lottieAnimationView = itemEffectImageBinding.coverAnim;
        if (lottieAnimationView != null && lottieAnimationView.getVisibility() != 0) {
            lottieAnimationView.setVisibility(0);
        }
        AppCompatImageView appCompatImageView = itemEffectImageBinding.coverIv;
        if (appCompatImageView != null && appCompatImageView.getVisibility() != 8) {
            appCompatImageView.setVisibility(8);
        }
        View view = itemEffectImageBinding.ivPlaceholder;
        if (view != null && view.getVisibility() != 0) {
            view.setVisibility(0);
        }
        // A repeat count of 2 plays the animation three times in total: one pass plus two repeats.
        itemEffectImageBinding.coverAnim.setRepeatCount(2);
        itemEffectImageBinding.coverAnim.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationStart(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
                super.onAnimationStart(animator);
                // Once frames start, the row is marked as played and the retry button and
                // placeholder are hidden.
                EffectImageAdapter.this.playedPositions.put(effectViewHolder.getBindingAdapterPosition(), Boolean.TRUE);
                ItemEffectImageBinding itemEffectImageBinding2 = effectViewHolder.binding;
                View view2 = itemEffectImageBinding2.btnRetry;
                boolean z = false;
                if (view2 != null && view2.getVisibility() != 8) {
                    view2.setVisibility(8);
                }
                View view3 = itemEffectImageBinding2.ivPlaceholder;
                if (view3 != null && view3.getVisibility() != 8) {
                    z = true;
                }
                if (z) {
                    view3.setVisibility(8);
                }
                String str2 = storeStyleBean.collectionIconUrlNew;
                Intrinsics.checkNotNullExpressionValue(str2, "getCoverUrl(...)");
                // The animation is paused right at its start only when the item also has a
                // non-blank static cover URL and the view's tag still equals this URL. A different
                // tag means the holder now shows another item, so it is left alone.
                if (StringsKt.isBlank(str2) || !Intrinsics.areEqual(itemEffectImageBinding2.coverAnim.getTag(), str)) {
                    return;
                }
                LottieAnimationView lottieAnimationView2 = itemEffectImageBinding2.coverAnim;
                lottieAnimationView2.pauseAnimation();
            }
        });
        // Load failures go to RetryLoadCallback. collectionZipUrl is passed to setAnimationFromUrl
        // as the cache key.
        itemEffectImageBinding.coverAnim.setFailureListener(new RetryLoadCallback(this, effectViewHolder));
        itemEffectImageBinding.coverAnim.setAnimationFromUrl(str, storeStyleBean.collectionZipUrl);
        AppCompatImageView appCompatImageView2 = itemEffectImageBinding.btnRetry;
        // The retry button gets a handler bound to this bean, holder and URL, replacing any
        // handler from an earlier bind.
        RetryClickListener2 retryClickListener2 = new RetryClickListener2(storeStyleBean, effectViewHolder, str);
        appCompatImageView2.setOnClickListener(retryClickListener2);
        itemEffectImageBinding.coverAnim.playAnimation();
    }

    /**
     * Holds the inflated item binding and the optional download Job for the item currently bound.
     * The Job is replaced on each full bind and cleared on recycle.
     */
    public static final class EffectViewHolder extends RecyclerView.ViewHolder {
        public final ItemEffectImageBinding binding;
        public Job loadJob;

        public EffectViewHolder(ViewGroup viewGroup) {
            // Inflates with attachToParent set to false, because RecyclerView attaches item views
            // itself.
            this(ItemEffectImageBinding.inflate(LayoutInflater.from(viewGroup.getContext()),
                    viewGroup, false));
        }

        private EffectViewHolder(ItemEffectImageBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "vb");
            this.binding = binding;
        }
    }
}
