/*
 * Presents a list of StoreStyleBean items as pages of a banner inside an AlertDialog and closes it
 * with an animation. show() wires the adapter, a PageSelectListener that routes each selected page
 * to showPage, and the Try and Close buttons, then prepares page 0. showPage sets the title, stops
 * the previous page's animation and posts a PagerLottieRunnable. dismiss works once per instance,
 * guarded by dismissing. It either shrinks the window toward gestureResult's rectangle or fades it
 * out, then runs the caller's callback. AnimationListener reads items and banner to step the
 * banner forward.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;

import app.appdata.AppPaths;
import ui.createguide.ActivityActionTask;
import gesture.GestureResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.store.StoreStyleBean;
import strings.StringUtils;
import kotlin.jvm.functions.Function1;
import app.utils.DialogUtils;
import app.utils.DismissAnimatorListener;

import snap.ai.aiart.R;
import snap.ai.aiart.activity.MainActivity;
import snap.ai.aiart.databinding.FragmentNewStyleDialogBinding;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;
import kotlin.collections.CollectionsKt;

public final class NewStyleDialog {
   /**
    * The field is static, so every instance shares it; show() sets it to true.
    */
   public static boolean dialogShown;
   public BannerViewPager<StoreStyleBean> banner;
   public LottieAnimationView bean;
   /** The style animation of the page in view (PagerLottieRunnable sets it). */
   public LottieAnimationView loadingAnimation;
   public final FragmentNewStyleDialogBinding binding;
   public final AlertDialog dialog;
   /**
    * The first dismiss call sets this flag, and later calls return at once, so the close animation
    * and callback run a single time.
    */
   public boolean dismissing;
   public final ArrayList items;
   public GestureResult gestureResult;
   public final Context context;
   public boolean ready;
   public final Function0 onConfirm;
   public final Function1 onSelect;

   public NewStyleDialog(Context _context, ArrayList _items, Function1 listener, Function0 onConfirm) {
      Intrinsics.checkNotNullParameter(_context, "context");
      this.context = _context;
      this.items = _items;
      this.onSelect = listener;
      this.onConfirm = onConfirm;
      FragmentNewStyleDialogBinding _binding = FragmentNewStyleDialogBinding.inflate(LayoutInflater.from(_context));
      Intrinsics.checkNotNullExpressionValue(_binding, "inflate(...)");
      this.binding = _binding;
      AlertDialog.Builder builder = new AlertDialog.Builder(_context);
      AlertDialog _dialog = builder.create();
      Intrinsics.checkNotNullExpressionValue(_dialog, "create(...)");
      this.dialog = _dialog;
      this.ready = true;
   }

   /**
    * animate asks for the shrink-to-rectangle exit. It is honoured only when gestureResult is set,
    * the context is a MainActivity on tab 0, and the window check below passes.
    */
   public final void dismiss(boolean animate, Function0<Unit> onDismiss) {
      if (this.dismissing) {
         return;
      }
      this.dismissing = true;
      Rect fromRect;
      if (animate && (gestureResult != null)) {
         fromRect = (Rect) gestureResult.getRect();
      } else {
         fromRect = null;
      }
      Context hostContext = this.context;
      if (fromRect != null) {
         MainActivity mainActivity;
         if (hostContext instanceof MainActivity) {
            mainActivity = (MainActivity) hostContext;
         } else {
            mainActivity = null;
         }
         // Any other host, or a MainActivity on a tab other than 0, drops the rectangle, and the
         // dialog falls back to the fade.
         if (mainActivity == null || mainActivity.currentTab != 0) {
            fromRect = null;
         }
      }
      AlertDialog _dialog = this.dialog;
      Window window = _dialog.getWindow();
      View reference;
      if (window != null) {
         reference = window.getDecorView();
      } else {
         reference = null;
      }
      // The target rect is only used when its center lies inside the dialog window
      if (fromRect != null && reference != null && reference.getWidth() > 0 && reference.getHeight() > 0) {
         int[] location = new int[2];
         reference.getLocationOnScreen(location);
         // For example, a decor view 1080×1920 at (0, 0) accepts a rectangle centred at (540, 300)
         // but rejects one centred at (540, 2000).
         if (!new Rect(location[0], location[1], location[0] + reference.getWidth(), location[1] + reference.getHeight())
               .contains(fromRect.centerX(), fromRect.centerY())) {
            fromRect = null;
         }
      }
      // The caller's onDismiss is wrapped in a task that each exit path below runs, either at once
      // or after the animation.
      ActivityActionTask finishTask = new ActivityActionTask(onDismiss, 1);
      Window dialogWindow = _dialog.getWindow();
      if (dialogWindow != null) {
         reference = dialogWindow.getDecorView();
      } else {
         reference = null;
      }
      // Without a window there is nothing to animate, so the dialog is dismissed and the task runs
      // synchronously.
      if (reference == null) {
         _dialog.dismiss();
         finishTask.run();
         return;
      } else {
         int[] winLoc = new int[2];
         reference.getLocationOnScreen(winLoc);
         if (fromRect != null && !fromRect.isEmpty()) {
            // The pivot is the rectangle's centre in window coordinates. A centre at (540, 1200)
            // with the window at (0, 100) gives a pivot of (540, 1100). A 216-pixel-wide rectangle
            // over a 1080-pixel window gives a scale of 0.2.
            float pivotX = (float) fromRect.centerX() - winLoc[0];
            float pivotY = (float) fromRect.centerY() - winLoc[1];
            float scale = (float) fromRect.width() / reference.getWidth();
            reference.setPivotX(pivotX);
            reference.setPivotY(pivotY);
            // The window shrinks and fades over 400 ms, and DismissAnimatorListener receives the
            // dialog and the finish task.
            reference.animate().scaleX(scale).scaleY(scale).alpha(0.0f)
                  .setDuration(400L)
                  .setInterpolator(new DecelerateInterpolator())
                  .setListener(new DismissAnimatorListener(_dialog, finishTask))
                  .start();
            return;
         } else {
            // An empty or dropped rectangle uses the plain fade-out instead.
            DialogUtils.fadeOutDialog(_dialog, finishTask, 2);
            return;
         }
      }
   }

   /**
    * Shows the dialog: the new styles on a looping banner; Try opens the picker for the style in
    * view, the close button (or back) closes the dialog.
    */
   public final void show() {
      dialogShown = true;
      // The content view is set before show() so the dialog lays it out on first display.
      this.dialog.setView(this.binding.getRoot());
      this.dialog.setOnKeyListener(new DismissKeyListener(this));
      BannerViewPager<StoreStyleBean> pager = (BannerViewPager<StoreStyleBean>) this.binding.banner;
      this.banner = pager;
      // The adapter and the page callback are in place before create(items) hands the list to the
      // banner.
      pager.setAdapter(new StyleAdapter());
      pager.registerOnPageChangeCallback(new PageSelectListener(this));
      pager.create(this.items);
      this.binding.btnTry.setOnClickListener(v -> {
         // getOrNull gives null for an out-of-range page, such as any page of an empty list, and
         // then the click does nothing.
         StoreStyleBean style = (StoreStyleBean) CollectionsKt.getOrNull(this.items, pager.getCurrentItem());
         if (style != null) {
            // The style callback runs only after the close animation or fade has finished.
            dismiss(true, new StyleClickCallback(this, style));
         }
      });
      this.binding.btnClose.setOnClickListener(v -> dismiss(true, this.onConfirm));
      this.dialog.show();
      // Page 0 is prepared explicitly once the dialog is showing.
      showPage(0);
   }

   public final void showPage(int position) {
      // Positions at or beyond the item count are ignored; with 3 items, showPage(3) returns
      // without touching the title or the animation.
      if (position >= this.items.size()) {
         return;
      }
      StoreStyleBean item = (StoreStyleBean) CollectionsKt.getOrNull(this.items, position);
      FragmentNewStyleDialogBinding viewBinding = this.binding;
      if (item != null) {
         TextView titleView = viewBinding.tvTitle;
         String title = item.styleName;
         // A missing style name shows as an empty title.
         if (title == null) {
            title = "";
         }
         titleView.setText(title);
      }
      LottieAnimationView animation = this.loadingAnimation;
      if (animation != null) {
         // Listeners are removed before cancelling, so the old page's animation no longer reaches
         // them once it is stopped.
         animation.removeAllAnimatorListeners();
      }
      animation = this.loadingAnimation;
      if (animation != null) {
         animation.cancelAnimation();
      }
      // The runnable is posted to the banner, so it runs on a later turn of the UI thread, after
      // the current page change.
      viewBinding.banner.post(new PagerLottieRunnable(this, position));
   }

   public static final class StyleAdapter extends BaseBannerAdapter<StoreStyleBean> {
      @Override
      public final void bindData(BaseViewHolder<StoreStyleBean> holder, StoreStyleBean item, int position, int pageSize) {
         // A null holder or item binds nothing.
         if (holder != null && item != null) {
            StoreStyleBean bean = (StoreStyleBean) item;
            String url = bean.thumbnailUrl;
            LottieAnimationView ani = (LottieAnimationView) holder.findViewById(R.id.bean);
            LottieAnimationView imgView = (LottieAnimationView) holder.findViewById(R.id.iv_img);
            View shadowView = holder.findViewById(R.id.iv_cardview_shadow);
            // Holders are reused, so the view's listeners, playback, progress and repeat count are
            // reset before loading; a repeat count of 0 plays the animation once.
            ani.removeAllAnimatorListeners();
            ani.cancelAnimation();
            ani.setProgress(0.0f);
            ani.setRepeatCount(0);
            // The thumbnail URL is resolved against AppPaths.basePath. The resolved path is loaded
            // as the URL, and the original URL serves as Lottie's cache key.
            String localPath = StringUtils.resolvePath(AppPaths.basePath, url);
            // If loading fails, VisibilityResultListener gets the animation, image and shadow
            // views.
            ani.setFailureListener(new VisibilityResultListener(ani, imgView, shadowView));
            shadowView.setOnClickListener(new ToggleClickListener(shadowView, imgView, ani, localPath, bean));
            ViewStateReset callback = new ViewStateReset(ani, imgView);
            // A holder that already holds a composition gets the reset at once instead of waiting
            // for a new load.
            if (ani.getComposition() != null) {
               callback.a();
            }
            ani.addLottieOnCompositionLoadedListener(callback);
            ani.setAnimationFromUrl(localPath, url);
         }
      }

      @Override
      public final int getLayoutId(int type) {
         return 2131558648;
      }
   }
}
