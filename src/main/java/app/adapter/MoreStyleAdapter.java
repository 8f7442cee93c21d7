/*
 * Binds style cards in a selectable strip. Each card shows a cover, a "new" badge and a badge
 * icon. The cover is a Lottie animation when the item has a zip URL, otherwise a Glide image over
 * a placeholder animation. The badge icon depends on the item's type checks, a stored flag, stored
 * unlock and record strings, and whether the card is selected. Full binds also own one coroutine
 * per holder: the pending cover job is cancelled on every full bind and on recycle, so it cannot
 * write into a view reused for another item. Payload binds recompute only the tag and badges.
 * setSelectedPosition drives selection changes through that payload path.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.alledor.store.LottiePlaceholderTarget;
import app.appdata.AppDataStore;
import app.appdata.AppPaths;
import app.appdata.AppState;
import kotlinx.coroutines.BuildersKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.Job;
import androidx.appcompat.app.AppCompatActivity;
import app.session.AddedTimeStore;
import app.store.StoreStyleBean;
import strings.StringUtils;
import app.utils.AppUtils;
import app.utils.AppUtils2;
import app.utils.ViewUtils;

import snap.ai.aiart.databinding.ItemMoreStyleBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class MoreStyleAdapter
        extends BaseQuickAdapter<StoreStyleBean, MoreStyleAdapter.StyleViewHolder> {
    /**
     * Being 0, the initial value marks the first card as selected.
     */
    public static final int NO_SELECTION = 0;
    public int selectedPosition = NO_SELECTION;

    public MoreStyleAdapter(int layout) {
        super();
    }

    @NonNull
    @Override
    public final StyleViewHolder onCreateViewHolder(@NonNull Context context,
                                               @NonNull ViewGroup parent,
                                               int viewType) {
        return new StyleViewHolder(parent);
    }

    @Override
    public final void onBindViewHolder(@NonNull StyleViewHolder holder,
                            int position,
                            @Nullable StoreStyleBean item) {
        if (item == null) return;

        String styleId = item.styleId;
        String totalUrl = item.thumbnailUrl;
        String totalCoverUrl = item.collectionZipUrl;
        // Cancels the previous item's cover job before this holder is reused; otherwise a slow
        // load could set this card's cover.
        Job job = holder.pendingJob;
        if (job != null) {
            job.cancel(null);
        }
        holder.pendingJob = null;
        {
            Context ctx = getContext();
            // Clearing Glide on the cover view cancels any request still aimed at it from an
            // earlier bind.
            Glide.with(ctx).clear(holder.binding.coverIv);
        }
        // Uses the zip URL when it is non-blank, else collectionIconUrlNew, joined to the base
        // URL; e.g. a zip URL "a.zip" yields base plus "a.zip", while a blank one yields the icon
        // URL.
        String coverUrl = StringUtils.joinUrl(
                AppPaths.baseUrl,
                (totalCoverUrl == null || StringsKt.isBlank(totalCoverUrl)) ? item.collectionIconUrlNew : totalCoverUrl
        );
        holder.binding.coverIv.setTag(coverUrl);
        String account =
                AppDataStore.getString(AppDataStore.Keys.unlockedStylesKey(), null);

        // Missing stored strings become empty so the match checks below still run.
        if (account == null) {
            account = "";
        }
        String name = AppDataStore.getString(AppDataStore.Keys.recordKey(), null);

        if (name == null) {
            name = "";
        }
        // Owned means styleId matches the stored unlocked-styles string via matchesCombinedName
        // with "+" separators; a null styleId is not owned.
        boolean isOwn = styleId != null && StringUtils.matchesCombinedName("+", styleId, "+", account, false);
        // True when the style name appears in the stored record string, case-sensitively.
        boolean isStyle = item.styleName != null && StringsKt.contains(name, item.styleName, false);
        // A type-four item with the flag unset, a non-empty styleId and no ownership gets a cover
        // coroutine. The job is launched only when the adapter's context is an AppCompatActivity,
        // and pendingJob stays null otherwise.
        boolean isModelVisible = item.isActiveTypeFour() && !AppDataStore.INSTANCE.checkFlag() && !Intrinsics.areEqual(item.styleId, "") && !isOwn;
        if (isModelVisible) {
            Context t = getContext();
            AppCompatActivity host = t instanceof AppCompatActivity ? (AppCompatActivity) t : null;
            holder.pendingJob = host != null ? BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(host), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoverLoadContinuation(holder.binding.coverIv, coverUrl, null)) : null;
        }

        // Zip branch: show the animation, hide the static cover, show the placeholder; visibility
        // 0 is VISIBLE and 8 is GONE, and each is set only when it differs.
        if (totalCoverUrl != null && !StringsKt.isBlank(totalCoverUrl)) {
            if (holder.binding.coverAnim != null && holder.binding.coverAnim.getVisibility() != 0) {
                holder.binding.coverAnim.setVisibility(0);

            }
            if (holder.binding.coverIv != null && holder.binding.coverIv.getVisibility() != 8) {
                holder.binding.coverIv.setVisibility(8);

            }
            if (holder.binding.ivPlaceholder != null && holder.binding.ivPlaceholder.getVisibility() != 0) {
                holder.binding.ivPlaceholder.setVisibility(0);


            }
            // Lottie's default failure listener throws, so a custom one is set before loading; the
            // zip URL serves as the cache key.
            holder.binding.coverAnim.setFailureListener(new ErrorResultCallback());
            holder.binding.coverAnim.setAnimationFromUrl(coverUrl, totalCoverUrl);
        } else {

            if (holder.binding.coverAnim != null && holder.binding.coverAnim.getVisibility() != 8) {
                holder.binding.coverAnim.setVisibility(8);
            }
            if (holder.binding.coverIv != null && holder.binding.coverIv.getVisibility() != 0) {
                holder.binding.coverIv.setVisibility(0);

            }
            if (holder.binding.ivPlaceholder != null && holder.binding.ivPlaceholder.getVisibility() != 0) {
                holder.binding.ivPlaceholder.setVisibility(0);

            }

            {
                Context ctx = getContext();
                RequestBuilder<Drawable> req =
                        Glide.with(ctx).load(coverUrl);
                AppCompatImageView cover = holder.binding.coverIv;
                LottieAnimationView anim = holder.binding.ivPlaceholder;
                Intrinsics.checkNotNullExpressionValue(anim, "ivPlaceholder");
                req.into(new LottiePlaceholderTarget(cover, anim));
            }
        }
        // An added time of 0 falls back to the item's own isNew flag. Otherwise the card is new
        // when AddedTimeStore.startTime minus the added time is below ONE_WEEK_MILLIS. startTime
        // is set once to the current time and shared, so all cards compare against the same
        // moment.
        boolean isNew = false;
        Long t = item.getAddedTimeMillis();
        if (t != null && t == 0L) {
            isNew = item.isNew;
        } else {
            if (AddedTimeStore.startTime == null) {
                AddedTimeStore.startTime = System.currentTimeMillis();
            }
            Long startTime = AddedTimeStore.startTime;
            Intrinsics.checkNotNull(startTime);
            long now = startTime;
            Number number = item.getAddedTimeMillis();
            Intrinsics.checkNotNullExpressionValue(number, "getAddedTimeMillis(...)");
            long days = Long.valueOf(now - number.longValue());
            boolean isWeekNew = days < AppUtils2.ONE_WEEK_MILLIS;
            isNew = isWeekNew;
        }

        ViewUtils.setVisible(holder.binding.ivNew, isNew);
        boolean isPro = false;
        // Selected card: the badge shows when the flag is unset and the item is either not type
        // zero or two, or is type four. The background view shows too. The early return skips the
        // unselected badge logic and the thumbnail preload.
        if (position == selectedPosition) {
            if (!AppDataStore.INSTANCE.checkFlag() && (!item.isActiveTypeZero() && !item.isActiveTypeTwo() || item.isActiveTypeFour())) {
                isPro = true;
            }
            ViewUtils.setVisible(holder.binding.ivPro,isPro);
            ViewUtils.setVisible(holder.binding.bgView, true);
            holder.binding.ivPro.setImageResource(2131231446);
            return;
        }
        // Locking needs an item that is neither type zero nor two, passes isStyleCard, and has the
        // flag unset. A type-four item with a non-empty, unowned styleId fails isStyleCard, so it
        // is not locked; with the flag unset it is model-visible and still gets the same badge as
        // a locked card.
        boolean isModelCard = !item.isActiveTypeZero() && !item.isActiveTypeTwo();
        boolean isStyleCard = item.isActiveTypeZero() || !item.isActiveTypeFour() || item.isActiveTypeFour() && !Intrinsics.areEqual(item.styleId, "") && isOwn;
        boolean isLocked = isModelCard && isStyleCard && !AppDataStore.INSTANCE.checkFlag();
        // Here isPro flags a follow-ins item whose name is not in the record string, once AppState
        // is initialized and the flag is unset; its icon shows only when the card is neither
        // locked nor model-visible.
        if ((item.normalizeFollowIns().booleanValue()) && !isStyle && AppState.initialized && !AppDataStore.INSTANCE.checkFlag()) {
            isPro = true;
        }
        if (!isLocked && !isModelVisible) {
            if (isPro) {
                ViewUtils.setVisible(holder.binding.ivPro, true);
                holder.binding.ivPro.setImageResource(2131231480);
            }else{
                ViewUtils.setVisible(holder.binding.ivPro, false);
            }
        } else {
            ViewUtils.setVisible(holder.binding.ivPro,true);
            holder.binding.ivPro.setImageResource(2131231446);
        }
        // Only the selected card keeps its background view.
        ViewUtils.setVisible(holder.binding.bgView,false);

        // Warms Glide's cache with the thumbnail so opening the style can use it.
        if (!StringsKt.isBlank(totalUrl)) {
            Glide.with(getContext()).load(AppPaths.baseUrl + totalUrl).preload();
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull StyleViewHolder holder,
                                int position,
                                @Nullable StoreStyleBean item,
                                @NonNull List payloads) {
        // No payloads means a full bind through the base class.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, item, payloads);
            return;
        }
        // The rest repeats the full bind's tag and badge rules but leaves the cover job and cover
        // loading untouched.
        if (item == null)return;


        String totalCoverUrl = item.collectionZipUrl;
        String coverUrl = StringUtils.joinUrl(
                AppPaths.baseUrl,
                (totalCoverUrl == null || StringsKt.isBlank(totalCoverUrl)) ? item.collectionIconUrlNew : totalCoverUrl
        );
        holder.binding.coverIv.setTag(coverUrl);
        String account =
                AppDataStore.getString(AppDataStore.Keys.unlockedStylesKey(), null);

        if (account == null) {
            account = "";
        }
        String name = AppDataStore.getString(AppDataStore.Keys.recordKey(), null);

        if (name == null) {
            name = "";
        }
        boolean isOwn = item.styleId != null && StringUtils.matchesCombinedName("+", item.styleId, "+", account, false);
        boolean isStyle = item.styleName != null && StringsKt.contains(name, item.styleName, false);
        boolean isCardVisible = false;
        boolean isModelVisible = item.isActiveTypeFour() && !AppDataStore.INSTANCE.checkFlag() && !Intrinsics.areEqual(item.styleId, "") && !isOwn;

        boolean isNew = false;
        Long t = item.getAddedTimeMillis();
        if (t != null && t == 0L) {
            isNew = item.isNew;
        } else {
            if (AddedTimeStore.startTime == null) {
                AddedTimeStore.startTime = System.currentTimeMillis();
            }
            Long startTime = AddedTimeStore.startTime;
            Intrinsics.checkNotNull(startTime);
            long now = startTime;
            Number number = item.getAddedTimeMillis();
            Intrinsics.checkNotNullExpressionValue(number, "getAddedTimeMillis(...)");
            long days = Long.valueOf(now - number.longValue());
            boolean isWeekNew = days < AppUtils2.ONE_WEEK_MILLIS;
            isNew = isWeekNew;
        }

        ViewUtils.setVisible(holder.binding.ivNew,
                isNew);

        if (position == selectedPosition) {
            // Same test as the full bind's selected branch, written in negated form: the flag set,
            // or type zero or two without type four, hides the badge.
            if (AppDataStore.INSTANCE.checkFlag() || (item.isActiveTypeZero() || item.isActiveTypeTwo()) && !item.isActiveTypeFour()) {
                isCardVisible = false;
            } else {
                isCardVisible = true;
            }
            ViewUtils.setVisible(holder.binding.ivPro, isCardVisible);
            ViewUtils.setVisible(holder.binding.bgView, true);
            holder.binding.ivPro.setImageResource(2131231446);
            return;
        }
        boolean isModelCard = !item.isActiveTypeZero() && !item.isActiveTypeTwo();
        boolean isStyleCard = item.isActiveTypeZero() || !item.isActiveTypeFour() || item.isActiveTypeFour() && !Intrinsics.areEqual(item.styleId, "") && isOwn;

        boolean isLocked = isModelCard && isStyleCard && !AppDataStore.INSTANCE.checkFlag();
        if ((item.normalizeFollowIns().booleanValue()) && !isStyle && AppState.initialized && !AppDataStore.INSTANCE.checkFlag()) {
            isCardVisible = true;
        } else {
            isCardVisible = false;
        }
        if (!isLocked && !isModelVisible) {
            if (isCardVisible) {
                ViewUtils.setVisible(holder.binding.ivPro, true);
                holder.binding.ivPro.setImageResource(2131231480);
            }else{
                ViewUtils.setVisible(holder.binding.ivPro, false);
            }
        } else {
            ViewUtils.setVisible(holder.binding.ivPro,true);
            holder.binding.ivPro.setImageResource(2131231446);
        }
        ViewUtils.setVisible(holder.binding.bgView, false);


    }

    @Override
    public final void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // A recycled holder's cover job is cancelled so it cannot finish into the reused view.
        StyleViewHolder styleHolder = holder instanceof StyleViewHolder ? (StyleViewHolder) holder : null;
        if (styleHolder != null) {
            Job job = styleHolder.pendingJob;
            if (job != null) {
                job.cancel(null);
            }

            styleHolder.pendingJob = null;
        }

        super.onViewRecycled(holder);
    }

    /**
     * The same position does nothing. Otherwise every item is notified with the "selectPosition"
     * payload, not just the old and new ones, so with 5 items selecting 3 sends 5 payload binds.
     */
    public final void setSelectedPosition(int position) {
        if (position != selectedPosition) {
            selectedPosition = position;
            int index = 0;
            for (StoreStyleBean item : getItems()) {
                notifyItemChanged(index, "selectPosition");
                ++index;
            }
        }
    }

    public static final class StyleViewHolder extends RecyclerView.ViewHolder {
        public final ItemMoreStyleBinding binding;

        /**
         * Cover-load coroutine owned by this holder; null when none is pending.
         */
        @Nullable
        public Job pendingJob;

        public StyleViewHolder(ViewGroup parent) {
            this(inflate(parent));
        }

        private StyleViewHolder(ItemMoreStyleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private static ItemMoreStyleBinding inflate(ViewGroup parent) {
            ItemMoreStyleBinding binding = ItemMoreStyleBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );
            Intrinsics.checkNotNullParameter(binding, "vb");
            return binding;
        }
    }
}
