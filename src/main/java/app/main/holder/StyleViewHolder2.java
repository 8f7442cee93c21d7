/*
 * Binds one style card. It chooses between an animated preview and a still cover image, reports
 * load results, and sets a badge icon from the unlock and usage data in AppDataStore. Both bind
 * methods build a path from AppPaths.imageDir and either the zip URL or the cover icon URL. They
 * then call playAnimation when a zip URL exists and loadImage otherwise. The animation view's tag
 * holds the path it last loaded, which lets a rebind skip refetching. bindItem also logs a page
 * view and may start a StyleLoadTask held in loadJob; bindItemSimple does neither.
 */
package app.main.holder;

import app.adapter.FavoriteToggleListener;
import app.adapter.VisibilityStateUpdater;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.appdata.AppPaths;
import app.loader.BannerLoadListener;
import app.store.StoreStyleBean;
import strings.StringUtils;
import app.utils.AppUtils;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;

import snap.ai.aiart.databinding.ItemMainStyleBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.lifecycle.LifecycleOwnerKt;
import com.bumptech.glide.util.Executors;
import kotlin.Lazy;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class StyleViewHolder2 extends RecyclerView.ViewHolder {

  public static final int VIEW_TYPE = 0;
  public static final int DEFAULT_STATE = 0;
  /**
   * Job of the StyleLoadTask launched by the last bindItem call, or null. bindItem cancels it
   * first, so a recycled holder does not keep working for its previous item.
   */
  public Job loadJob;
  public final ItemMainStyleBinding binding;

  public StyleViewHolder2(ItemMainStyleBinding binding2) {
    super(binding2.getRoot());
    this.binding = binding2;
  }

  public final void bindItem(Fragment fragment, StoreStyleBean style, int position, VisibilityStateUpdater callback) {
    Job coverLoadJob = this.loadJob;
    if (coverLoadJob != null) {
      coverLoadJob.cancel(null);
    }
    this.loadJob = null;
    if (style != null) {
      String thumbUrl = style.collectionZipUrl;
      // Without a callback, the bean's isSelected flag carries the load result, so it is cleared
      // here until the cover or the animation reports success.
      if (callback == null) {
        style.isSelected = false;
      }
      String styleId = style.styleId;
      // A null or blank styleId skips the page-view event; otherwise, for example, a nano style
      // with id 42 logs Nano_42.
      if (styleId != null && !StringsKt.isBlank(styleId)) {
        String styleType = style.type == 3 ? "Template" : style.isNano() ? "Nano" : "Style";
        ArrayList arrayList = AnalyticsUtils.recentActions;
        AnalyticsUtils.logEvent(AnalyticsEvent.StyleMainpage_PV, styleType + "_" + style.styleId);
      }
      AppPaths.instance.getClass();
      // Example: with a blank zip URL and a cover URL c.png, the path is imageDir joined with
      // c.png by StringUtils.concat; the image view is tagged with it.
      String str2 = StringUtils.concat(AppPaths.imageDir, thumbUrl != null && !StringsKt.isBlank(thumbUrl) ? thumbUrl : style.collectionIconUrlNew);
      ItemMainStyleBinding itemMainStyleBinding = this.binding;
      itemMainStyleBinding.imageItem.setTag(str2);
      AppDataStore appDataStore = AppDataStore.INSTANCE;
      Lazy lazyValue = AppDataStore.Keys.lazyValue;
      String str3 = AppDataStore.getStringOrNull(appDataStore, AppDataStore.Keys.unlockedStyleIds());
      if (str3 == null) {
        str3 = "";
      }
      String str4 = AppDataStore.getString(AppDataStore.Keys.usedStyleNames(), null);
      if (str4 == null) {
        str4 = "";
      }
      String styleId2 = style.styleId;
      // The unlocked-id string is searched for the id wrapped in + signs. Example: for the stored
      // value +12+34+, styleId 34 matches +34+, so freevip is true, while styleId 3 does not
      // match. usedPreviously is a plain substring test on the stored names.
      boolean freevip = styleId2 != null ? StringsKt.contains(str3, "+" + styleId2 + "+", false) : false;
      String styleName = style.styleName;
      boolean usedPreviously = styleName != null ? StringsKt.contains(str4, styleName, false) : false;
      // The task starts only for a VIP style when checkFlag() is false, the id is not the empty
      // string and the id is not unlocked. It runs on the IO dispatcher in the fragment's
      // lifecycle scope, so it is cancelled with that lifecycle.
      if (!appDataStore.checkFlag() && style.isVip() && !Intrinsics.areEqual(style.styleId, "") && !freevip) {
        this.loadJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new StyleLoadTask(this, str2, null));
      }
      itemMainStyleBinding.tvStyleId.setVisibility(8);
      if (thumbUrl != null && !StringsKt.isBlank(thumbUrl)) {
        // When the animation view is already playing this path it is left running; the cover and
        // placeholder are only hidden, and the animation is stopped if isDownloaded is false.
        if (!itemMainStyleBinding.animItem.isAnimating() || !Intrinsics.areEqual(itemMainStyleBinding.animItem.getTag(), str2)) {
          // Playback restarts only when the view is idle or tagged with another path;
          // playAnimation itself skips the fetch when the tag already matches.
          playAnimation(str2, style, position, callback);
        } else {
          if (!style.isDownloaded) {
            itemMainStyleBinding.animItem.cancelAnimation();
          }
          View imageItem = itemMainStyleBinding.imageItem;
          if (imageItem != null && imageItem.getVisibility() != 8) {
            imageItem.setVisibility(8);
          }
          View ivPlaceholder = itemMainStyleBinding.ivPlaceholder;
          if (ivPlaceholder != null && ivPlaceholder.getVisibility() != 8) {
            ivPlaceholder.setVisibility(8);
          }
        }
      } else {
        loadImage(str2, style, position, callback);
      }
      // Example: with checkFlag() false, a VIP style whose id is not unlocked gets the VIP badge.
      // Once the id is unlocked, a non-nano, non-free style gets the free badge instead. With
      // checkFlag() true, all three flags are false and the icon is hidden.
      boolean isVip = style.isVip();
      boolean shouldShowVipBadge = isVip && !appDataStore.checkFlag() && !freevip;
      boolean shouldShowFreeBadge = !style.isNano() && !style.isFree() && (!style.isVip() || style.isVip() && !Intrinsics.areEqual(style.styleId, "") && freevip) && !appDataStore.checkFlag();
      boolean shouldShowProTag = style.hasProMark() && !usedPreviously && AppUtils.initialized && !appDataStore.checkFlag();
      // Both badges use the same icon, which is hidden once the style name appears among the used
      // names. The pro tag has its own icon and shows only when neither badge applies.
      if (!shouldShowVipBadge && !shouldShowFreeBadge) {
        if (shouldShowProTag) {
          View icProMark = itemMainStyleBinding.icProMark;
          if (icProMark != null && icProMark.getVisibility() != 0) {
            icProMark.setVisibility(0);
          }
          itemMainStyleBinding.icProMark.setImageResource(2131231480);
          return;
        }
        View icProMark2 = itemMainStyleBinding.icProMark;
        if (icProMark2 != null && icProMark2.getVisibility() != 8) {
          icProMark2.setVisibility(8);
        }
      } else {
        itemMainStyleBinding.icProMark.setImageResource(2131231445);
        View icProMark3 = itemMainStyleBinding.icProMark;
        if (icProMark3 != null) {
          // 8 is GONE and 0 is VISIBLE.
          int visible = usedPreviously ? 8 : 0;
          if (icProMark3.getVisibility() != visible) {
            icProMark3.setVisibility(visible);
          }
        }
      }
    }
  }

  /**
   * Shows the still image with its placeholder and hides the animation view. GlideLoadListener
   * reports the outcome, and the request is then handed to a BannerLoadListener target built from
   * the image, placeholder and retry views.
   */
  public final void loadImage(final String thumbUrl, StoreStyleBean style, int position, Function2<? super Integer, ? super Boolean, Unit> callback) {
    ItemMainStyleBinding itemMainStyleBinding = this.binding;
    View view = itemMainStyleBinding.animItem;
    if (view != null && view.getVisibility() != 8) {
      view.setVisibility(8);
    }
    View view2 = itemMainStyleBinding.imageItem;
    if (view2 != null && view2.getVisibility() != 0) {
      view2.setVisibility(0);
    }
    View view3 = itemMainStyleBinding.ivPlaceholder;
    if (view3 != null && view3.getVisibility() != 0) {
      view3.setVisibility(0);
    }
    RequestBuilder<Drawable> transition = Glide.with(this.itemView).load(thumbUrl).listener(new GlideLoadListener(callback, position, style));
    AppCompatImageView appCompatImageView = itemMainStyleBinding.imageItem;
    LottieAnimationView lottieAnimationView = itemMainStyleBinding.ivPlaceholder;
    AppCompatImageView appCompatImageView2 = itemMainStyleBinding.btnRetry;
    BannerLoadListener.LoadCallback loadCallback = new BannerLoadListener.LoadCallback() {
      @Override
      public final void onLoadCompleted(Drawable drawable) {
        // The comparison result is not used.
        Intrinsics.areEqual(StyleViewHolder2.this.binding.imageItem.getTag(), thumbUrl);
      }
    };
    transition.into(new BannerLoadListener(appCompatImageView, lottieAnimationView, appCompatImageView2, loadCallback, 8));
  }

  /**
   * Clearing listeners first leaves one AnimationEndListener per call, so repeated binds do not
   * report more than once.
   */
  public final void playAnimation(String thumbUrl, StoreStyleBean style, int position, Function2<? super Integer, ? super Boolean, Unit> callback) {
    ItemMainStyleBinding itemMainStyleBinding = this.binding;
    itemMainStyleBinding.animItem.removeAllAnimatorListeners();
    View animItem = itemMainStyleBinding.animItem;
    if (animItem != null && animItem.getVisibility() != 0) {
      animItem.setVisibility(0);
    }
    View imageItem = itemMainStyleBinding.imageItem;
    if (imageItem != null && imageItem.getVisibility() != 8) {
      imageItem.setVisibility(8);
    }
    View ivPlaceholder = itemMainStyleBinding.ivPlaceholder;
    if (ivPlaceholder != null && ivPlaceholder.getVisibility() != 0) {
      ivPlaceholder.setVisibility(0);
    }
    // A matching tag means this path is already loaded into the view, so only playback restarts.
    if (!Intrinsics.areEqual(itemMainStyleBinding.animItem.getTag(), thumbUrl)) {
      itemMainStyleBinding.animItem.setFailureListener(new ImageLoadCallback(callback, position, style, this));
      itemMainStyleBinding.animItem.setAnimationFromUrl(thumbUrl, style.collectionZipUrl);
    }
    itemMainStyleBinding.animItem.setTag(thumbUrl);
    itemMainStyleBinding.animItem.addAnimatorListener(new AnimationEndListener(callback, position, style, this, thumbUrl));
    itemMainStyleBinding.btnRetry.setOnClickListener(new RetryClick(thumbUrl, style));
    // A repeat count of 1 plays the animation twice in total.
    itemMainStyleBinding.animItem.setRepeatCount(1);
    itemMainStyleBinding.animItem.playAnimation();
  }

  /**
   * Uses the same display and badge rules as bindItem, but playback restarts only when the view is
   * idle, whatever path it shows. There is no page-view event, no isSelected reset and no
   * StyleLoadTask.
   */
  public final void bindItemSimple(StoreStyleBean style, int position, FavoriteToggleListener callback) {
    if (style != null) {
      String thumbUrl = style.collectionZipUrl;
      AppPaths.instance.getClass();
      String str = StringUtils.concat(AppPaths.imageDir, thumbUrl != null && !StringsKt.isBlank(thumbUrl) ? thumbUrl : style.collectionIconUrlNew);
      ItemMainStyleBinding itemMainStyleBinding = this.binding;
      itemMainStyleBinding.imageItem.setTag(str);
      if (thumbUrl != null && !StringsKt.isBlank(thumbUrl)) {
        if (!itemMainStyleBinding.animItem.isAnimating()) {
          playAnimation(str, style, position, callback);
        } else {
          if (!style.isDownloaded) {
            itemMainStyleBinding.animItem.cancelAnimation();
          }
          View imageItem = itemMainStyleBinding.imageItem;
          if (imageItem != null && imageItem.getVisibility() != 8) {
            imageItem.setVisibility(8);
          }
          View ivPlaceholder = itemMainStyleBinding.ivPlaceholder;
          if (ivPlaceholder != null && ivPlaceholder.getVisibility() != 8) {
            ivPlaceholder.setVisibility(8);
          }
        }
      } else {
        loadImage(str, style, position, callback);
      }
      AppDataStore appDataStore = AppDataStore.INSTANCE;
      Lazy lazyValue = AppDataStore.Keys.lazyValue;
      String str2 = AppDataStore.getStringOrNull(appDataStore, AppDataStore.Keys.unlockedStyleIds());
      if (str2 == null) {
        str2 = "";
      }
      String str3 = AppDataStore.getString(AppDataStore.Keys.usedStyleNames(), null);
      if (str3 == null) {
        str3 = "";
      }
      String styleId = style.styleId;
      boolean freevip = styleId != null ? StringsKt.contains(str2, "+" + styleId + "+", false) : false;
      String styleName = style.styleName;
      boolean usedPreviously = styleName != null ? StringsKt.contains(str3, styleName, false) : false;
      boolean isVip = style.isVip();
      boolean shouldShowVipBadge = isVip && !appDataStore.checkFlag() && !freevip;
      boolean shouldShowFreeBadge = !style.isNano() && !style.isFree() && (!style.isVip() || style.isVip() && !Intrinsics.areEqual(style.styleId, "") && freevip) && !appDataStore.checkFlag();
      boolean shouldShowProTag = style.hasProMark() && !usedPreviously && AppUtils.initialized && !appDataStore.checkFlag();
      if (!shouldShowVipBadge && !shouldShowFreeBadge) {
        if (shouldShowProTag) {
          itemMainStyleBinding.icProMark.setImageResource(2131231480);
          View icProMark = itemMainStyleBinding.icProMark;
          if (icProMark != null && icProMark.getVisibility() != 0) {
            icProMark.setVisibility(0);
          }
        } else {
          View icProMark2 = itemMainStyleBinding.icProMark;
          if (icProMark2 != null && icProMark2.getVisibility() != 8) {
            icProMark2.setVisibility(8);
          }
        }
      } else {
        itemMainStyleBinding.icProMark.setImageResource(2131231445);
        View icProMark3 = itemMainStyleBinding.icProMark;
        if (icProMark3 != null) {
          int visible = usedPreviously ? 8 : 0;
          if (icProMark3.getVisibility() != visible) {
            icProMark3.setVisibility(visible);
          }
        }
      }
    }
  }

  /** Retries a style animation load: the retry button is hidden and the placeholder shown again until the result arrives (kind 0 of StyleClickListener). */
  public final class RetryClick implements View.OnClickListener {
    public final String url;
    public final StoreStyleBean style;

    public RetryClick(String url, StoreStyleBean style) {
      this.url = url;
      this.style = style;
    }

    @Override
    public final void onClick(View view) {
      StyleViewHolder2 holder = StyleViewHolder2.this;
      String url = this.url;
      StoreStyleBean style = this.style;
      // Refetches into the animation view with the same path and zip URL, without changing its tag
      // or listeners, unlike playAnimation.
      holder.binding.animItem.setAnimationFromUrl(url, style.collectionZipUrl);
      View btnRetry = holder.binding.btnRetry;
      if (btnRetry != null && btnRetry.getVisibility() != View.GONE) {
          btnRetry.setVisibility(View.GONE);
      }
      View placeholder = holder.binding.ivPlaceholder;
      if (placeholder != null && placeholder.getVisibility() != View.VISIBLE) {
          placeholder.setVisibility(View.VISIBLE);
      }
    }
  }
}
