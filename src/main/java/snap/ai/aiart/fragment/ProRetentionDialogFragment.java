package snap.ai.aiart.fragment;

import androidx.lifecycle.LifecycleOwnerKt;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.PathInterpolator;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

import app.billing.ProductInfo;
import app.ui.DialogBackKeyListener;
import app.ui.DialogFocusListener;
import app.ui.ProRetentionCountdownTick;
import ui.createguide.ClickActionListener;
import strings.StringDecoder;
import promo.PromoState;
import app.utils.AppUtils;
import app.utils.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import snap.ai.aiart.R;
import snap.ai.aiart.activity.BaseActivity;
import snap.ai.aiart.databinding.FragmentProRetentionDialogBinding;
import snap.ai.aiart.vm.ProViewModel;

import java.util.Arrays;
import java.util.Locale;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ProRetentionDialogFragment extends MorphDialogFragment<FragmentProRetentionDialogBinding, ProViewModel> {
    public static final String modeKey;
    public static final String sourceKey;
    public static final String countdownShownKey;
    public static final String pendingFocusCheckKey;
    public static final Companion Companion = new Companion();
    public final String screenName = StringDecoder.decode("", "");
    public int mode = 1;
    public String source;
    public boolean countdownShown;
    public Job timerJob;
    public boolean pendingFocusCheck;
    public final DialogFocusListener focusChangeListener = new DialogFocusListener(this);
    public final PathInterpolator enterInterpolator = new PathInterpolator(0.183F, 0.0F, 0.756F, 1.0F);
    public final PathInterpolator exitInterpolator = new PathInterpolator(0.346F, 0.0F, 0.329F, 1.0F);

    public interface ProRetentionCallback {
        void onRetentionAction(String source);
        void onRetentionPurchase();
        void onRetentionClosed();
        void onRetentionShown();
    }

    public static final class Companion {
        public static void show(FragmentActivity activity, String source) {
            FragmentManager fm = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fm, StringDecoder.decode("", ""));
            dismissIfShowing(fm);

            ProRetentionDialogFragment dialog = new ProRetentionDialogFragment();
            Bundle args = new Bundle();
            args.putInt(StringDecoder.decode("", ""), 2);
            args.putString(StringDecoder.decode("", ""), source);
            dialog.setArguments(args);
            dialog.show(fm, StringDecoder.decode("", ""));
            PromoState.completed = true;
        }

        public static boolean isShowing(FragmentManager fm) {
            Fragment fragment = fm.findFragmentByTag(StringDecoder.decode("", ""));
            ProRetentionDialogFragment dialog = fragment instanceof ProRetentionDialogFragment ? (ProRetentionDialogFragment) fragment : null;
            return dialog != null && dialog.isAdded();
        }

        public static void dismissIfShowing(FragmentManager fm) {
            Fragment fragment = fm.findFragmentByTag(StringDecoder.decode("", ""));
            ProRetentionDialogFragment dialog = fragment instanceof ProRetentionDialogFragment ? (ProRetentionDialogFragment) fragment : null;
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        /** show under the name the new-user page's back press calls. */
        public static void showOnBack(FragmentActivity activity, String source) {
            prodialog.ProDialogState.markShown(); // offered once on back: the next back leaves
            show(activity, source);
        }

        /** dismissIfShowing under the name the paywall calls. */
        public static void dismiss(FragmentManager fm) {
            dismissIfShowing(fm);
        }

        public static void runWhenResumed(BaseActivity activity, String source) {
            ShowAction action = new ShowAction(activity, source);
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                Lifecycle lifecycle = activity.getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycle, StringDecoder.decode("", ""));
                if (lifecycle.getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
                    action.invoke();
                } else {
                    lifecycle.addObserver(new RunWhenResumed(activity, action));
                }
            }
        }
    }

    static {
        StringDecoder.decode("", "");
        modeKey = StringDecoder.decode("", "");
        sourceKey = StringDecoder.decode("", "");
        countdownShownKey = StringDecoder.decode("", "");
        pendingFocusCheckKey = StringDecoder.decode("", "");
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            this.mode = args.getInt(modeKey, 1);
            this.source = args.getString(sourceKey);
        }
        if (savedInstanceState != null) {
            this.countdownShown = savedInstanceState.getBoolean(countdownShownKey, false);
            this.pendingFocusCheck = savedInstanceState.getBoolean(pendingFocusCheckKey, false);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        ((FragmentProRetentionDialogBinding) getBinding()).cardContainer.setClipToOutline(true);
        ((FragmentProRetentionDialogBinding) getBinding()).animBtnBuyNow.setClipToOutline(true);

        int minMargin = AppUtils.getDimenPx(R.dimen.safety_min_margin);
        int expectedWidth = AppUtils.getDimenPx(R.dimen.pro_retention_card_width);
        int maxAllowedWidth = getResources().getDisplayMetrics().widthPixels - minMargin * 2;
        ViewGroup.LayoutParams layoutParams = ((FragmentProRetentionDialogBinding) getBinding()).cardContainer.getLayoutParams();
        layoutParams.width = Math.min(expectedWidth, maxAllowedWidth);
        ((FragmentProRetentionDialogBinding) getBinding()).cardContainer.setLayoutParams(layoutParams);

        ((FragmentProRetentionDialogBinding) getBinding()).btnClose.setOnClickListener(new ClickActionListener(this, 3));
        ((FragmentProRetentionDialogBinding) getBinding()).btnBuyNow.setOnClickListener(new BuyNowClick(this));

        if (Intrinsics.areEqual(Locale.getDefault().getLanguage(), StringDecoder.decode("", ""))) {
            ((FragmentProRetentionDialogBinding) getBinding()).btnBuyNow.getPaint().setFakeBoldText(true);
        }

        if (this.mode == 1) {
            ((FragmentProRetentionDialogBinding) getBinding()).tvTitle.setText(R.string.retention_main_title_1);
            View iv25Off = ((FragmentProRetentionDialogBinding) getBinding()).iv25Off;
            if (iv25Off != null && iv25Off.getVisibility() != View.VISIBLE) {
                iv25Off.setVisibility(View.VISIBLE);
            }
            TextView tv7Days = ((FragmentProRetentionDialogBinding) getBinding()).tv7Days;
            if (tv7Days != null && tv7Days.getVisibility() != View.GONE) {
                tv7Days.setVisibility(View.GONE);
            }

            ProductInfo product = ((ProViewModel) getViewModel()).yearly4Product;

            String priceStr = product != null ? product.price : "$37.49";
            ((FragmentProRetentionDialogBinding) getBinding()).tvFirstYearPrice.setText(getString(R.string.retention_main_desc_1, priceStr));
            ((FragmentProRetentionDialogBinding) getBinding()).tvCancelAnytime.setText(getString(R.string.retention_cancel_yearly, priceStr));

            if (!this.countdownShown) {
                boolean showCountdown = false;
                if (PromoState.hasRecentPrompt() && !PromoState.completed) {
                    // Remaining time of the 60-second offer window, never negative.
                    long since = PromoState.getPromptTime() == 0 ? 0L : System.currentTimeMillis() - PromoState.getPromptTime();
                    if (since < 0) since = 0;
                    long remaining = Math.max(0L, 60000L - since);

                    long threeSecThreshold = java.util.concurrent.TimeUnit.SECONDS.toMillis(3);

                    if (remaining <= threeSecThreshold) {
                        showCountdown = true;
                    }
                }
                this.countdownShown = showCountdown;
            }
            updateCountdown();

            Job existingTimer = this.timerJob;
            if (existingTimer != null) {
                existingTimer.cancel(null);
            }
            LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
            StringDecoder.decode("", "");

            this.timerJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProRetentionCountdownTick(this, null));
        } else {
            ((FragmentProRetentionDialogBinding) getBinding()).tvTitle.setText(R.string.retention_main_title_2);

            View iv25OffAlt = ((FragmentProRetentionDialogBinding) getBinding()).iv25Off;
            if (iv25OffAlt != null && iv25OffAlt.getVisibility() != View.GONE) {
                iv25OffAlt.setVisibility(View.GONE);
            }
            TextView tv7DaysAlt = ((FragmentProRetentionDialogBinding) getBinding()).tv7Days;
            if (tv7DaysAlt != null && tv7DaysAlt.getVisibility() != View.VISIBLE) {
                tv7DaysAlt.setVisibility(View.VISIBLE);
            }
            ((FragmentProRetentionDialogBinding) getBinding()).tv7Days.setText(R.string.week);

            ((FragmentProRetentionDialogBinding) getBinding()).btnBuyNow.setText(R.string.retention_best_value_title);
            ((FragmentProRetentionDialogBinding) getBinding()).tvFirstYearPrice.setText(R.string.free_tried_anytime);

            ProductInfo product2 = ((ProViewModel) getViewModel()).trialWeekProduct;

            int days = product2 != null ? product2.trialDays : 7;
            ((FragmentProRetentionDialogBinding) getBinding()).tvCancelAnytime.setText(getString(R.string.start_cancel, days, getString(R.string.then_price_per_year, getViewModel().getYearlyPrice())));

            hideTimerViews();
        }

        ((FragmentProRetentionDialogBinding) getBinding()).animBtnBuyNow.addAnimatorUpdateListener(new ButtonPulse(this));
        FragmentActivity activity = getActivity();
        ProRetentionCallback callbackMode = activity instanceof ProRetentionCallback ? (ProRetentionCallback) activity : null;
        if (callbackMode != null) {
            callbackMode.onRetentionShown();
        }
    }

    public final void updateCountdown() {
        if (PromoState.hasRecentPrompt()) {
            long remainingSince = PromoState.getPromptTime() == 0 ? 0L : System.currentTimeMillis() - PromoState.getPromptTime();
            if (remainingSince < 0) remainingSince = 0;
            long remaining = Math.max(0L, 60000L - remainingSince);

            // Round up to whole seconds before splitting into minutes and seconds.
            long seconds = (remaining + 999) / 1000;
            int minutes = (int) (seconds / 60);
            int secondsPart = (int) (seconds % 60);

            TextView tvTime = ((FragmentProRetentionDialogBinding) getBinding()).tvTime;
            String formatted = String.format(StringDecoder.decode("", ""), Arrays.copyOf(new Object[]{minutes, secondsPart}, 2));
            StringDecoder.decode("", "");
            tvTime.setText(formatted);

            ViewUtils.setVisible(((FragmentProRetentionDialogBinding) getBinding()).ivLineLeft, true);
            ViewUtils.setVisible(((FragmentProRetentionDialogBinding) getBinding()).ivClock, true);
            ViewUtils.setVisible(((FragmentProRetentionDialogBinding) getBinding()).tvTime, true);
            ViewUtils.setVisible(((FragmentProRetentionDialogBinding) getBinding()).ivLineRight, true);
            return;
        }
        hideTimerViews();
    }

    public final void hideTimerViews() {
        View ivLineLeft = ((FragmentProRetentionDialogBinding) getBinding()).ivLineLeft;
        Intrinsics.checkNotNullExpressionValue(ivLineLeft, StringDecoder.decode("", ""));
        ivLineLeft.setVisibility(View.GONE);
        View ivClock = ((FragmentProRetentionDialogBinding) getBinding()).ivClock;
        Intrinsics.checkNotNullExpressionValue(ivClock, StringDecoder.decode("", ""));
        ivClock.setVisibility(View.GONE);
        View tvTime = ((FragmentProRetentionDialogBinding) getBinding()).tvTime;
        Intrinsics.checkNotNullExpressionValue(tvTime, StringDecoder.decode("", ""));
        tvTime.setVisibility(View.GONE);
        View ivLineRight = ((FragmentProRetentionDialogBinding) getBinding()).ivLineRight;
        Intrinsics.checkNotNullExpressionValue(ivLineRight, StringDecoder.decode("", ""));
        ivLineRight.setVisibility(View.GONE);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(countdownShownKey, this.countdownShown);
        outState.putBoolean(pendingFocusCheckKey, this.pendingFocusCheck);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        FragmentActivity activity = getActivity();
        ProRetentionCallback callback = activity instanceof ProRetentionCallback ? (ProRetentionCallback) activity : null;
        if (callback != null) {
            callback.onRetentionClosed();
        }
    }

    @Override
    public final void onDestroyView() {
        Job job = this.timerJob;
        if (job != null) {
            job.cancel(null);
        }
        this.timerJob = null;
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.pendingFocusCheck) {
            Dialog actionDialog = getDialog();
            if (actionDialog != null) {
                Window window = actionDialog.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null && decorView.hasWindowFocus()) {
                        this.pendingFocusCheck = false;
                    }
                }
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    ViewTreeObserver observer = decorView.getViewTreeObserver();
                    if (observer != null) {
                        observer.addOnWindowFocusChangeListener(this.focusChangeListener);
                    }
                }
            }
        }

        setCancelable(false);
        Dialog interfaceDialog = getDialog();
        if (interfaceDialog != null) {
            interfaceDialog.setCancelable(false);
        }
        Dialog canceledDialog = getDialog();
        if (canceledDialog != null) {
            canceledDialog.setCanceledOnTouchOutside(false);
        }
        Dialog keyDialog = getDialog();
        if (keyDialog != null) {
            keyDialog.setOnKeyListener(new DialogBackKeyListener(this));
        }
    }

    @Override
    public final void onStop() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    ViewTreeObserver observer = decorView.getViewTreeObserver();
                    if (observer != null) {
                        observer.removeOnWindowFocusChangeListener(this.focusChangeListener);
                    }
                }
            }
        }
        super.onStop();
    }

    /** Shows the dialog in its first mode once the page is resumed (case 1 of the merged app.ui.FinishActions). */
    public static final class ShowAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        public final BaseActivity activity;
        public final String source;

        public ShowAction(BaseActivity activity, String source) {
            this.activity = activity;
            this.source = source;
        }

        @Override
        public final kotlin.Unit invoke() {
            FragmentManager fm = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fm, StringDecoder.decode("", ""));
            Companion.dismissIfShowing(fm);
            ProRetentionDialogFragment dialogFragment = new ProRetentionDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(StringDecoder.decode("", ""), 1);
            bundle.putString(StringDecoder.decode("", ""), source);
            dialogFragment.setArguments(bundle);
            dialogFragment.show(fm, StringDecoder.decode("", ""));
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Runs the action when the page next resumes, once (ProRetentionDialogFragment$Companion$runWhenActivityResumed$1). */
    public static final class RunWhenResumed implements androidx.lifecycle.DefaultLifecycleObserver {
        public final BaseActivity activity;
        public final kotlin.jvm.functions.Function0<?> action;

        public RunWhenResumed(BaseActivity activity, kotlin.jvm.functions.Function0<?> action) {
            this.activity = activity;
            this.action = action;
        }

        @Override
        public void onResume(LifecycleOwner owner) {
            activity.getLifecycle().removeObserver(this);
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                action.invoke();
            }
        }

        @Override
        public void onDestroy(LifecycleOwner owner) {
            activity.getLifecycle().removeObserver(this);
        }
    }

    /**
     * Buy now (case 2 of the merged app.listeners.EditImageClickListener): online, the first mode buys the yearly
     * offer, the second the yearly plan with its free week; the store's answer decides (no store here: unpaid).
     */
    public static final class BuyNowClick implements View.OnClickListener {
        public final ProRetentionDialogFragment fragment;

        public BuyNowClick(ProRetentionDialogFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View view) {
            if (!app.media2.ClickThrottle.isAllowed(1000, StringDecoder.decode("", ""))) {
                return;
            }
            if (!app.utils.NetworkUtils.checkInternetConnection(fragment.requireContext())) {
                app.toast.ToastUtils.showLong(2131886643);
                return;
            }
            FragmentActivity activity = fragment.getActivity();
            if (activity == null) {
                return;
            }
            ProRetentionCallback callback = activity instanceof ProRetentionCallback ? (ProRetentionCallback) activity : null;
            String str = fragment.source;
            if (str != null && callback != null) {
                callback.onRetentionAction(str);
            }
            app.analytics.AnalyticsUtils.logEnterProClick(fragment.source);
            ProViewModel vm = fragment.getViewModel();
            ProductInfo productInfo;
            app.ui.ShowAdAction done = null;
            if (fragment.mode == 1) {
                fragment.pendingFocusCheck = true;
                done = new app.ui.ShowAdAction(fragment, callback);
                if (vm.yearly4Product == null) {
                    com.android.billingclient.api.ProductDetails cached = app.billing.BillingManager.getCachedProductDetails("pro");
                    if (cached != null) {
                        vm.yearly4Product = app.product.PriceParser.parse(cached, "yearly4", null);
                    }
                }
                productInfo = vm.yearly4Product;
            } else if (fragment.mode == 2) {
                if (vm.trialWeekProduct == null) {
                    com.android.billingclient.api.ProductDetails cached = app.billing.BillingManager.getCachedProductDetails("pro");
                    if (cached != null) {
                        vm.trialWeekProduct = app.product.PriceParser.parse(cached, "yearly", "freetrial7");
                    }
                }
                productInfo = vm.trialWeekProduct;
            } else {
                return;
            }
            if (productInfo == null) {
                vm.loadOffers(false);
                vm.postEvent(vm.failRequestCode);
                return;
            }
            app.billing.BillingManager.launchBillingFlow(activity, productInfo, false, done);
        }
    }

    /** The buy button's pulse between frames 57 and 77 of its animation (case 1 of the merged app.anim.MultiUpdateListener). */
    public static final class ButtonPulse implements android.animation.ValueAnimator.AnimatorUpdateListener {
        public final ProRetentionDialogFragment fragment;

        public ButtonPulse(ProRetentionDialogFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onAnimationUpdate(android.animation.ValueAnimator animator) {
            FragmentProRetentionDialogBinding binding = fragment.getBinding();
            float f = binding.animBtnBuyNow.getFrame();
            float scale = 1f;
            if (f >= 57 && f < 67) {
                scale = 1f + 0.1f * fragment.enterInterpolator.getInterpolation((f - 57f) / 10f);
            } else if (f >= 67 && f < 77) {
                scale = 1.1f - 0.1f * fragment.exitInterpolator.getInterpolation((f - 67f) / 10f);
            }
            binding.btnBuyNow.setScaleX(scale);
            binding.btnBuyNow.setScaleY(scale);
            binding.animBtnBuyNow.setScaleX(scale);
            binding.animBtnBuyNow.setScaleY(scale);
        }
    }
}
