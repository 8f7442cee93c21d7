/*
 * Binds the views of the fragment_buy_ai_video layout, whose root is a ConstraintLayout, into
 * twenty-seven typed fields. Most views come in matched pairs keyed by 300 and 1500 in their
 * names: each pair has a layout, coins image, select mask, triangle, top image, top text and three
 * text views. These sit next to shared views such as the continue button, bottom layout, terms
 * text, tip text, divider and spacing views. inflate builds the layout and hands its root to bind,
 * which takes the root itself as container and looks up the other twenty-six by id. The lookup
 * throws at the first missing one, so a constructed binding holds every view.
 */
package snap.ai.aiart.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import snap.ai.aiart.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentBuyMivoViaBinding implements ViewBinding {
  /**
   * The root view; bind casts it to ConstraintLayout, and the same object is also stored as
   * container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mivoViaProTip;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatTextView btnContinue;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for it, so
   * container and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView iv1500CreditsCoins;

  /**
   * RoundedImageView from the makeramen library; bind casts to that class, so the layout entry
   * under iv_1500_credits_select_mask must use it, and the same holds for the 300 mask.
   */
  @NonNull
  public final RoundedImageView iv1500CreditsSelectMask;

  /**
   * Plain View despite the iv prefix, so bind applies no cast and accepts any view class under
   * iv_1500_credits_triangle; iv300CreditsTriangle is typed the same way.
   */
  @NonNull
  public final View iv1500CreditsTriangle;

  @NonNull
  public final AppCompatImageView iv300CreditsCoins;

  @NonNull
  public final RoundedImageView iv300CreditsSelectMask;

  @NonNull
  public final View iv300CreditsTriangle;

  @NonNull
  public final AppCompatImageView ivTop1500Credits;

  @NonNull
  public final AppCompatImageView ivTop300Credits;

  @NonNull
  public final ConstraintLayout layout1500Credits;

  @NonNull
  public final ConstraintLayout layout300Credits;

  @NonNull
  public final FrameLayout notch;

  @NonNull
  public final AppCompatTextView termsLayout;

  /**
   * Plain View here, so any view class under top_layout passes; the package-description binding
   * instead casts its top_layout to ConstraintLayout.
   */
  @NonNull
  public final View topLayout;

  @NonNull
  public final View topSpace;

  @NonNull
  public final AppCompatTextView tv1500;

  @NonNull
  public final AppCompatTextView tv1500Credits;

  @NonNull
  public final AppCompatTextView tv1500CreditsPrice;

  @NonNull
  public final AppCompatTextView tv300;

  @NonNull
  public final AppCompatTextView tv300Credits;

  @NonNull
  public final AppCompatTextView tv300CreditsPrice;

  @NonNull
  public final AppCompatTextView tvTop1500Credits;

  @NonNull
  public final AppCompatTextView tvTop300Credits;

  /**
   * Receives views already checked by bind. The parameter order must match bind's return
   * statement: many parameters are AppCompatTextView, including each 300 and 1500 pair, so a swap
   * would compile and quietly bind one entry's text to the other's field.
   */
  private FragmentBuyMivoViaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mivoViaProTip, @NonNull ConstraintLayout bottomLayout,
      @NonNull AppCompatTextView btnContinue, @NonNull ConstraintLayout container,
      @NonNull View divider, @NonNull AppCompatImageView iv1500CreditsCoins,
      @NonNull RoundedImageView iv1500CreditsSelectMask, @NonNull View iv1500CreditsTriangle,
      @NonNull AppCompatImageView iv300CreditsCoins, @NonNull RoundedImageView iv300CreditsSelectMask,
      @NonNull View iv300CreditsTriangle, @NonNull AppCompatImageView ivTop1500Credits,
      @NonNull AppCompatImageView ivTop300Credits, @NonNull ConstraintLayout layout1500Credits,
      @NonNull ConstraintLayout layout300Credits, @NonNull FrameLayout notch,
      @NonNull AppCompatTextView termsLayout, @NonNull View topLayout, @NonNull View topSpace,
      @NonNull AppCompatTextView tv1500, @NonNull AppCompatTextView tv1500Credits,
      @NonNull AppCompatTextView tv1500CreditsPrice, @NonNull AppCompatTextView tv300,
      @NonNull AppCompatTextView tv300Credits, @NonNull AppCompatTextView tv300CreditsPrice,
      @NonNull AppCompatTextView tvTop1500Credits, @NonNull AppCompatTextView tvTop300Credits) {
    this.rootView = rootView;
    this.mivoViaProTip = mivoViaProTip;
    this.bottomLayout = bottomLayout;
    this.btnContinue = btnContinue;
    this.container = container;
    this.divider = divider;
    this.iv1500CreditsCoins = iv1500CreditsCoins;
    this.iv1500CreditsSelectMask = iv1500CreditsSelectMask;
    this.iv1500CreditsTriangle = iv1500CreditsTriangle;
    this.iv300CreditsCoins = iv300CreditsCoins;
    this.iv300CreditsSelectMask = iv300CreditsSelectMask;
    this.iv300CreditsTriangle = iv300CreditsTriangle;
    this.ivTop1500Credits = ivTop1500Credits;
    this.ivTop300Credits = ivTop300Credits;
    this.layout1500Credits = layout1500Credits;
    this.layout300Credits = layout300Credits;
    this.notch = notch;
    this.termsLayout = termsLayout;
    this.topLayout = topLayout;
    this.topSpace = topSpace;
    this.tv1500 = tv1500;
    this.tv1500Credits = tv1500Credits;
    this.tv1500CreditsPrice = tv1500CreditsPrice;
    this.tv300 = tv300;
    this.tv300Credits = tv300Credits;
    this.tv300CreditsPrice = tv300CreditsPrice;
    this.tvTop1500Credits = tvTop1500Credits;
    this.tvTop300Credits = tvTop300Credits;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyMivoViaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyMivoViaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the fragment_buy_ai_video layout; bind expects that layout's ids, and the inflater
    // builds layout params from parent without attaching.
    View root = inflater.inflate(R.layout.fragment_buy_ai_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyMivoViaBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails it still names the one that failed.
    int id;
    // break missingId skips the return and falls through to the throw after the block.
    missingId: {
      id = R.id.mivoViaProTip;
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself, and returns null when the id is absent.
      AppCompatTextView mivoViaProTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mivoViaProTip == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      AppCompatTextView btnContinue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // container is the root, which findChildViewById would not find, so it is taken by a cast
      // with no null check. A root that is not a ConstraintLayout therefore throws
      // ClassCastException here, after only three lookups and before divider is looked up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The 1500 group is looked up in the order coins, select mask, triangle, then the 300 group
      // in the same order; both groups need every piece or bind throws.
      id = R.id.iv_1500_credits_coins;
      AppCompatImageView iv1500CreditsCoins = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv1500CreditsCoins == null) {
        break missingId;
      }

      id = R.id.iv_1500_credits_select_mask;
      RoundedImageView iv1500CreditsSelectMask = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv1500CreditsSelectMask == null) {
        break missingId;
      }

      id = R.id.iv_1500_credits_triangle;
      View iv1500CreditsTriangle = ViewBindings.findChildViewById(rootView, id);
      if (iv1500CreditsTriangle == null) {
        break missingId;
      }

      id = R.id.iv_300_credits_coins;
      AppCompatImageView iv300CreditsCoins = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv300CreditsCoins == null) {
        break missingId;
      }

      id = R.id.iv_300_credits_select_mask;
      RoundedImageView iv300CreditsSelectMask = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv300CreditsSelectMask == null) {
        break missingId;
      }

      id = R.id.iv_300_credits_triangle;
      View iv300CreditsTriangle = ViewBindings.findChildViewById(rootView, id);
      if (iv300CreditsTriangle == null) {
        break missingId;
      }

      // Top image and top text views for both groups are looked up separately from the groups
      // above; a missing one is reported by its own id, such as ivTop1500Credits.
      id = R.id.ivTop1500Credits;
      AppCompatImageView ivTop1500Credits = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTop1500Credits == null) {
        break missingId;
      }

      id = R.id.ivTop300Credits;
      AppCompatImageView ivTop300Credits = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTop300Credits == null) {
        break missingId;
      }

      id = R.id.layout_1500_credits;
      ConstraintLayout layout1500Credits = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout1500Credits == null) {
        break missingId;
      }

      id = R.id.layout_300_credits;
      ConstraintLayout layout300Credits = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout300Credits == null) {
        break missingId;
      }

      id = R.id.notch;
      FrameLayout notch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (notch == null) {
        break missingId;
      }

      id = R.id.termsLayout;
      AppCompatTextView termsLayout = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (termsLayout == null) {
        break missingId;
      }

      // No cast on this lookup, so top_layout only has to exist somewhere under the root.
      id = R.id.top_layout;
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // Each group has three text views, tv_1500, tv_1500_credits and tv_1500_credits_price, and
      // the 300 set mirrors them; each is cast to AppCompatTextView.
      id = R.id.tv_1500;
      AppCompatTextView tv1500 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1500 == null) {
        break missingId;
      }

      id = R.id.tv_1500_credits;
      AppCompatTextView tv1500Credits = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1500Credits == null) {
        break missingId;
      }

      id = R.id.tv_1500_credits_price;
      AppCompatTextView tv1500CreditsPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1500CreditsPrice == null) {
        break missingId;
      }

      id = R.id.tv_300;
      AppCompatTextView tv300 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tv300 == null) {
        break missingId;
      }

      id = R.id.tv_300_credits;
      AppCompatTextView tv300Credits = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tv300Credits == null) {
        break missingId;
      }

      id = R.id.tv_300_credits_price;
      AppCompatTextView tv300CreditsPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tv300CreditsPrice == null) {
        break missingId;
      }

      id = R.id.tvTop1500Credits;
      AppCompatTextView tvTop1500Credits = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTop1500Credits == null) {
        break missingId;
      }

      id = R.id.tvTop300Credits;
      AppCompatTextView tvTop300Credits = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTop300Credits == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, since the same object was already cast
      // successfully for container.
      return new FragmentBuyMivoViaBinding((ConstraintLayout) rootView, mivoViaProTip, bottomLayout,
          btnContinue, container, divider, iv1500CreditsCoins, iv1500CreditsSelectMask,
          iv1500CreditsTriangle, iv300CreditsCoins, iv300CreditsSelectMask, iv300CreditsTriangle,
          ivTop1500Credits, ivTop300Credits, layout1500Credits, layout300Credits, notch,
          termsLayout, topLayout, topSpace, tv1500, tv1500Credits, tv1500CreditsPrice, tv300,
          tv300Credits, tv300CreditsPrice, tvTop1500Credits, tvTop300Credits);
    }
    // For example, if tv_300_credits_price is missing, every earlier lookup has passed and id
    // equals R.id.tv_300_credits_price here, so the message ends in id/tv_300_credits_price.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, keeping the @NonNull promise on the return value and on
    // every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
