/*
 * Holds direct references to the views of the activity_credit_details layout, so callers need no
 * findViewById calls. A caller gets an instance either from an inflate method, which inflates the
 * layout and hands its root to bind, or by calling bind on a view tree inflated elsewhere. bind
 * resolves every required id and passes the views to the private constructor. The references are
 * final and fixed at construction, so they stay tied to that one view tree, and getRoot returns
 * the tree's ConstraintLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.robinhood.ticker.TickerView;

import snap.ai.aiart.R;

public final class ActivityCreditDetailsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which fulfils the ViewBinding contract; it is the
   * same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnBuyCredits;

  @NonNull
  public final AppCompatImageView btnHelp;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final FrameLayout fullContainer;

  @NonNull
  public final AppCompatImageView iconCore;

  @NonNull
  public final FrameLayout notch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View topSpace;

  @NonNull
  public final AppCompatTextView tvBuyCredits;

  @NonNull
  public final AppCompatTextView tvFreeCredits;

  @NonNull
  public final AppCompatTextView tvProCredits;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleBuyCredits;

  @NonNull
  public final AppCompatTextView tvTitleFreeCredits;

  @NonNull
  public final AppCompatTextView tvTitleProCredits;

  @NonNull
  public final TickerView tvTotalCredits;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; parameters follow the same alphabetical-by-id order as the lookups in bind.
   */
  private ActivityCreditDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnBuyCredits,
      @NonNull AppCompatImageView btnHelp, @NonNull View divider1, @NonNull View divider2,
      @NonNull FrameLayout fullContainer, @NonNull AppCompatImageView iconCore,
      @NonNull FrameLayout notch, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull View topSpace,
      @NonNull AppCompatTextView tvBuyCredits, @NonNull AppCompatTextView tvFreeCredits,
      @NonNull AppCompatTextView tvProCredits, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitleBuyCredits, @NonNull AppCompatTextView tvTitleFreeCredits,
      @NonNull AppCompatTextView tvTitleProCredits, @NonNull TickerView tvTotalCredits) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBuyCredits = btnBuyCredits;
    this.btnHelp = btnHelp;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.fullContainer = fullContainer;
    this.iconCore = iconCore;
    this.notch = notch;
    this.rv = rv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topSpace = topSpace;
    this.tvBuyCredits = tvBuyCredits;
    this.tvFreeCredits = tvFreeCredits;
    this.tvProCredits = tvProCredits;
    this.tvTitle = tvTitle;
    this.tvTitleBuyCredits = tvTitleBuyCredits;
    this.tvTitleFreeCredits = tvTitleFreeCredits;
    this.tvTitleProCredits = tvTitleProCredits;
    this.tvTotalCredits = tvTotalCredits;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is attached
   * nowhere until the caller places it.
   */
  @NonNull
  public static ActivityCreditDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams suited to that container;
    // attachToRoot is false so the call returns the layout's own root rather than the parent, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_credit_details, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly; with a null parent only false is valid.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout lacking a required id fails with the same exception
    // as a direct bind call.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id, or ClassCastException if a found view
   * or the root is not of the declared class.
   */
  @NonNull
  public static ActivityCreditDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block gives one shared error path: a break jumps past the block, while a
    // complete pass returns from inside it, so the code after the block runs only on failure.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed;
      // lookups go in alphabetical order of id, so if both rv and tvTitle were absent the message
      // would name rv, which is checked first.
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBuyCredits;
      AppCompatTextView btnBuyCredits = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyCredits == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      AppCompatImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // The resource id is full_container while the field is fullContainer, so a failure here
      // reports the name full_container.
      id = R.id.full_container;
      FrameLayout fullContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullContainer == null) {
        break missingId;
      }

      id = R.id.iconCore;
      AppCompatImageView iconCore = ViewBindings.findChildViewById(rootView, id);
      if (iconCore == null) {
        break missingId;
      }

      id = R.id.notch;
      FrameLayout notch = ViewBindings.findChildViewById(rootView, id);
      if (notch == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.topSpace;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tvBuyCredits;
      AppCompatTextView tvBuyCredits = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCredits == null) {
        break missingId;
      }

      id = R.id.tvFreeCredits;
      AppCompatTextView tvFreeCredits = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCredits == null) {
        break missingId;
      }

      id = R.id.tvProCredits;
      AppCompatTextView tvProCredits = ViewBindings.findChildViewById(rootView, id);
      if (tvProCredits == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleBuyCredits;
      AppCompatTextView tvTitleBuyCredits = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBuyCredits == null) {
        break missingId;
      }

      id = R.id.tvTitleFreeCredits;
      AppCompatTextView tvTitleFreeCredits = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFreeCredits == null) {
        break missingId;
      }

      id = R.id.tvTitleProCredits;
      AppCompatTextView tvTitleProCredits = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProCredits == null) {
        break missingId;
      }

      id = R.id.tvTotalCredits;
      // findChildViewById returns its generic type unchecked, so a view of some other class under
      // tvTotalCredits fails at this assignment with ClassCastException instead of the
      // NullPointerException used for absent views.
      TickerView tvTotalCredits = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCredits == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityCreditDetailsBinding((ConstraintLayout) rootView, btnBack, btnBuyCredits,
          btnHelp, divider1, divider2, fullContainer, iconCore, notch, rv, swipeRefreshLayout,
          topSpace, tvBuyCredits, tvFreeCredits, tvProCredits, tvTitle, tvTitleBuyCredits,
          tvTitleFreeCredits, tvTitleProCredits, tvTotalCredits);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/name, so the message identifies the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although nothing was dereferenced, so code that wants to
    // catch a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
