package app.ui;

import android.app.Activity;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.view.WindowMetrics;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import strings.StringDecoder;
import app.utils.AppUtils;
import app.utils.AppUtils2;
import snap.ai.aiart.activity.ProActivity;
import snap.ai.aiart.databinding.FragmentProBenefitsCompareDialogBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ProBenefitsCompareDialog extends BottomSheetDialogFragment {
    public FragmentProBenefitsCompareDialogBinding binding;
    public boolean hasCredits;
    public boolean analyticsEnabled = true;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(1, 2131951906);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = FragmentProBenefitsCompareDialogBinding.inflate(inflater, container, false);
        FragmentProBenefitsCompareDialogBinding fragmentProBenefitsCompareDialogBinding = this.binding;
        if (fragmentProBenefitsCompareDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        ConstraintLayout constraintLayout = fragmentProBenefitsCompareDialogBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout, StringDecoder.decode("", ""));
        return constraintLayout;
    }

    @Override
    public final void onDestroy() {
        if (getActivity() instanceof ProActivity) {
            FragmentActivity activity = getActivity();
            Intrinsics.checkNotNull(activity, StringDecoder.decode("", ""));
            ((ProActivity) activity).stopBannerWhenDone();
        }
        if (this.analyticsEnabled) {
            ArrayList arrayList = AnalyticsUtils.recentActions;
            AnalyticsUtils.logEvent(AnalyticsEvent.ProDetailsClick, StringDecoder.decode("", ""));
        }
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        View view = getView();
        if (view != null) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public final void onGlobalLayout() {
                    FragmentProBenefitsCompareDialogBinding fragmentProBenefitsCompareDialogBinding = ProBenefitsCompareDialog.this.binding;
                    if (fragmentProBenefitsCompareDialogBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    if (fragmentProBenefitsCompareDialogBinding.layoutSheet.getHeight() == 0) {
                        return;
                    }
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    AppUtils appUtils = AppUtils.INSTANCE;
                    Activity activity = ProBenefitsCompareDialog.this.requireActivity();
                    StringDecoder.decode("", "");
                    int windowHeight;
                    if (Build.VERSION.SDK_INT >= 30) {
                        WindowMetrics currentWindowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
                        Intrinsics.checkNotNullExpressionValue(currentWindowMetrics, "getCurrentWindowMetrics(...)");
                        Insets insetsIgnoringVisibility = currentWindowMetrics.getWindowInsets()
                                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
                        Intrinsics.checkNotNullExpressionValue(insetsIgnoringVisibility, "getInsetsIgnoringVisibility(...)");
                        windowHeight = currentWindowMetrics.getBounds().height() - insetsIgnoringVisibility.top
                                - insetsIgnoringVisibility.bottom;
                    } else {
                        Rect rect = new Rect();
                        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                        windowHeight = rect.height();
                    }
                    String tag = AppUtils2.TAG;
                    // The sheet may use the window height minus a margin; the list gets what is left of that.
                    int maxSheetHeight = windowHeight - AppUtils2.getDimensionPixelSize2(2131165465);
                    int maxListHeight = maxSheetHeight - AppUtils2.getDimensionPixelSize2(2131165289) - AppUtils2.getDimensionPixelSize2(2131165500);
                    FragmentProBenefitsCompareDialogBinding fragmentProBenefitsCompareDialogBinding2 = ProBenefitsCompareDialog.this.binding;
                    if (fragmentProBenefitsCompareDialogBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    if (fragmentProBenefitsCompareDialogBinding2.rvBenefits.getHeight() > maxListHeight) {
                        FragmentProBenefitsCompareDialogBinding fragmentProBenefitsCompareDialogBinding3 = ProBenefitsCompareDialog.this.binding;
                        if (fragmentProBenefitsCompareDialogBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                            throw null;
                        }
                        ViewGroup.LayoutParams layoutParams = fragmentProBenefitsCompareDialogBinding3.rvBenefits.getLayoutParams();
                        layoutParams.height = maxListHeight;
                        FragmentProBenefitsCompareDialogBinding fragmentProBenefitsCompareDialogBinding4 = ProBenefitsCompareDialog.this.binding;
                        if (fragmentProBenefitsCompareDialogBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                            throw null;
                        }
                        fragmentProBenefitsCompareDialogBinding4.rvBenefits.setLayoutParams(layoutParams);
                    }
                    ViewParent parent = view.getParent();
                    Intrinsics.checkNotNull(parent, StringDecoder.decode("", ""));
                    BottomSheetBehavior behavior = BottomSheetBehavior.from((View) parent);
                    Intrinsics.checkNotNullExpressionValue(behavior, StringDecoder.decode("", ""));
                    int measuredHeight = view.getMeasuredHeight();
                    behavior.setPeekHeight(maxSheetHeight > measuredHeight ? measuredHeight : maxSheetHeight);
                    behavior.setState(3);
                }
            });
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentProBenefitsCompareDialogBinding fragmentProBenefitsCompareDialogBinding = this.binding;
        if (fragmentProBenefitsCompareDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        fragmentProBenefitsCompareDialogBinding.rowCredits.tvTitle.setText(getString(2131886344));
        FragmentProBenefitsCompareDialogBinding fragmentProBenefitsCompareDialogBinding2 = this.binding;
        if (fragmentProBenefitsCompareDialogBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        fragmentProBenefitsCompareDialogBinding2.rowVideo.tvTitle.setText(getString(2131886315));
        FragmentProBenefitsCompareDialogBinding fragmentProBenefitsCompareDialogBinding3 = this.binding;
        if (fragmentProBenefitsCompareDialogBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        fragmentProBenefitsCompareDialogBinding3.rowStyle.tvTitle.setText(getString(2131886138));
        FragmentProBenefitsCompareDialogBinding fragmentProBenefitsCompareDialogBinding4 = this.binding;
        if (fragmentProBenefitsCompareDialogBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        fragmentProBenefitsCompareDialogBinding4.rowRemove.tvTitle.setText(getString(2131886125));
        FragmentProBenefitsCompareDialogBinding fragmentProBenefitsCompareDialogBinding5 = this.binding;
        if (fragmentProBenefitsCompareDialogBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        fragmentProBenefitsCompareDialogBinding5.rowRetake.tvTitle.setText(getString(2131886127));
        FragmentProBenefitsCompareDialogBinding fragmentProBenefitsCompareDialogBinding6 = this.binding;
        if (fragmentProBenefitsCompareDialogBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        fragmentProBenefitsCompareDialogBinding6.rowEnhancer.tvTitle.setText(getString(2131886466));
        FragmentProBenefitsCompareDialogBinding fragmentProBenefitsCompareDialogBinding7 = this.binding;
        if (fragmentProBenefitsCompareDialogBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        fragmentProBenefitsCompareDialogBinding7.rowNoAdsWatermark.tvTitle.setText(getString(2131886652));
        Bundle bundle2 = getArguments();
        this.hasCredits = bundle2 != null ? bundle2.getBoolean(StringDecoder.decode("", "")) : false;
        Bundle bundle3 = getArguments();
        boolean useCountLabel = bundle3 != null ? bundle3.getBoolean(StringDecoder.decode("", "")) : false;
        Bundle bundle4 = getArguments();
        int count = bundle4 != null ? bundle4.getInt(StringDecoder.decode("", "")) : 0;
        FragmentProBenefitsCompareDialogBinding fragmentProBenefitsCompareDialogBinding8 = this.binding;
        if (fragmentProBenefitsCompareDialogBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        fragmentProBenefitsCompareDialogBinding8.btnContinue.setText(useCountLabel ? this.hasCredits && count > 0 ? getString(2131886863, Integer.valueOf(count)) : getString(2131886885) : getString(2131886885));
        FragmentProBenefitsCompareDialogBinding fragmentProBenefitsCompareDialogBinding9 = this.binding;
        if (fragmentProBenefitsCompareDialogBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        fragmentProBenefitsCompareDialogBinding9.btnContinue.setOnClickListener(new ContinueClick(this));
        FragmentProBenefitsCompareDialogBinding fragmentProBenefitsCompareDialogBinding10 = this.binding;
        if (fragmentProBenefitsCompareDialogBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        fragmentProBenefitsCompareDialogBinding10.btnClose.setOnClickListener(v -> onActionClick());
    }

    /** The close button. */
    public final void onActionClick() {
        dismiss();
    }

    /**
     * Continue: with a connection, buys the plan picked on the paywall under it (the purchase checks stay in force);
     * without one, says so (was case 1 of app.ui.SwitchClickListener).
     */
    public static final class ContinueClick implements View.OnClickListener {
        public final ProBenefitsCompareDialog proBenefitsCompareDialog;

        public ContinueClick(ProBenefitsCompareDialog dialog) {
            this.proBenefitsCompareDialog = dialog;
        }

        @Override
        public void onClick(View view) {
            if (app.media2.ClickThrottle.allowClick(1000, StringDecoder.decode("", ""))) {
                android.content.Context context = proBenefitsCompareDialog.requireContext();
                if (!app.utils.NetworkUtils.checkInternetConnection(context)) {
                    app.toast.ToastUtils.showRes(2131886643);
                } else {
                    if (proBenefitsCompareDialog.getActivity() instanceof ProActivity) {
                        ProActivity proActivity = (ProActivity) proBenefitsCompareDialog.getActivity();
                        proActivity.yearlySelected = proActivity.getVb().btnProYearly.isSelected();
                        proActivity.weeklySelected = proActivity.getVb().btnProWeekly.isSelected();
                        proActivity.subscriptionId = (String) proActivity.subscriptionLazy.getValue();
                        snap.ai.aiart.vm.ProViewModel.startPurchase(proActivity.getVm(), proActivity, proActivity.getVb().btnProYearly.isSelected(), proActivity.hasTrial, new ProActivity.ShowPromotionAction(proActivity), 24);
                    }
                    AnalyticsUtils.logEvent(AnalyticsEvent.ProDetailsClick, proBenefitsCompareDialog.hasCredits ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
                }
            }
        }
    }
}
