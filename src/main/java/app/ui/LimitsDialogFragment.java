package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import app.appdata.AppDataStore;
import app.store.StoreStyleBean;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.anim.FormattedText;
import androidx.appcompat.app.AppCompatActivity;
import prefs.PreferenceUtils;
import app.billing.PurchaseCallback;
import strings.StringDecoder;
import strings.StringUtils;
import app.toast.ToastUtils;
import app.utils.AppUtils2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import snap.ai.aiart.R;
import snap.ai.aiart.UserManager;
import snap.ai.aiart.databinding.FragmentLimitsDialogBinding;
import snap.ai.aiart.fragment.MorphDialogFragment;
import snap.ai.aiart.vm.ProViewModel;

public final class LimitsDialogFragment extends MorphDialogFragment<FragmentLimitsDialogBinding, ProViewModel>
        implements View.OnClickListener {
    public boolean noTrial;
    public boolean showTrialOffer;
    public Function0<Unit> onGoProCallback;
    public Function1<? super Boolean, Unit> onExitCallback;
    public final String pageName = StringDecoder.decode("", "");

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener(new LimitsDialogKeyListener(this));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        AppCompatImageView appCompatImageView = ((FragmentLimitsDialogBinding) getBinding()).btnExit;
        AppCompatTextView appCompatTextView = ((FragmentLimitsDialogBinding) getBinding()).btnGoPro;
        AppCompatTextView appCompatTextView2 = ((FragmentLimitsDialogBinding) getBinding()).btnUnlockMore;
        for (View view2 : new View[]{appCompatImageView, appCompatTextView, appCompatTextView2}) {
            if (view2 != null) {
                view2.setOnClickListener(this);
            }
        }
        AnalyticsUtils.logEvent(AnalyticsEvent.UserLimits, StringDecoder.decode("", ""));
        getViewModel().loadOffers(true);
        AppUtils2.getContext();
        // Trial is hidden when the pro_no_trial flag matches
        this.noTrial = PreferenceUtils.getString("pro_no_trial", "").equals(StringDecoder.decode("", ""));
        updatePriceLabel(this.showTrialOffer);
    }

    @Override
    public final String getScreenName() {
        return this.pageName;
    }

    @Override
    public final void onClick(View view) {
        if (Intrinsics.areEqual(view, ((FragmentLimitsDialogBinding) getBinding()).btnExit)) {
            if (UserManager.getScoreState() == 1) {
                Function1<? super Boolean, Unit> exitCallback = this.onExitCallback;
                if (exitCallback != null) {
                    exitCallback.invoke(Boolean.FALSE);
                }
            }
            dismiss();
        } else if (Intrinsics.areEqual(view, ((FragmentLimitsDialogBinding) getBinding()).btnGoPro)) {
            Function0<Unit> goProCallback = this.onGoProCallback;
            if (goProCallback != null) {
                goProCallback.invoke();
            }
            dismiss();
        } else if (Intrinsics.areEqual(view, ((FragmentLimitsDialogBinding) getBinding()).btnUnlockMore)) {
            ProViewModel model = getViewModel();
            if ((!this.showTrialOffer ? model.yearlyBaseProduct : model.yearlyProduct) != null) {
                ProViewModel viewModel = getViewModel();
                FragmentActivity activity = getActivity();
                Intrinsics.checkNotNull(activity,
                        StringDecoder.decode("",
                        ""));
                viewModel.purchase((AppCompatActivity) activity, true, this.showTrialOffer, false, false, new PurchaseCallback(this, 1));
                dismiss();
                return;
            }
            ToastUtils.show(2131886212);
            getViewModel().loadOffers(false);
        }
    }

    public final void onChanged(FormattedText formattedText) {
        Intrinsics.checkNotNullParameter(formattedText, "value");
        if (formattedText.resId == ((ProViewModel) getViewModel()).yearlyRequestCode) {
            AppUtils2.getContext();
            this.noTrial = PreferenceUtils.getString("pro_no_trial", "").equals(StringDecoder.decode("", ""));
            Object[] objArr = formattedText.args;
            boolean z = false;
            if (!Intrinsics.areEqual(objArr[0], 0) && !this.noTrial) {
                z = true;
            }
            this.showTrialOffer = z;
            updatePriceLabel(z);
        }
    }

    public final void updatePriceLabel(boolean z) {
        ((FragmentLimitsDialogBinding) getBinding()).btnGoPro.getPaint().setFlags(8);
        ((FragmentLimitsDialogBinding) getBinding()).btnGoPro.getPaint().setAntiAlias(true);
        String priceText = getString(R.string.pro_banner_text, getViewModel().getYearlyPrice());
        Intrinsics.checkNotNullExpressionValue(priceText, StringDecoder.decode("", ""));
        TextView textView = ((FragmentLimitsDialogBinding) getBinding()).tvProPrice;
        String text;
        String suffix;
        if (z) {
            text = getString(R.string.pro_add_scores_limit_dialog_des1, getViewModel().getSubscriptionDays(), priceText);
            suffix = getString(R.string.ai_yearly_2);
        } else {
            text = getString(R.string.pro_add_scores_limit_dialog_des, UserManager.getScoreConfig().limit, priceText);
            suffix = getString(R.string.ai_yearly_2);
        }
        textView.setText(StringUtils.highlight(text, suffix));
    }

    /** Shows the limits dialog (moved here from AppUtils2, which the dialog's own code uses). */
    public static void showLimitsDialog(StoreStyleBean styleBean, FragmentManager manager, Function0 onPositive, Function1 onResult) {
        // The dialog shows only for a non-null style that is pro-only or usage-limited, and only
        // when the user is not pro.
        if ((styleBean != null && styleBean.isProStyle() || styleBean != null && styleBean.isLimitedFree())
                && !AppDataStore.INSTANCE.isPro()) {
            LimitsDialogFragment dialogFragment = new LimitsDialogFragment();
            dialogFragment.onGoProCallback = onPositive;
            dialogFragment.onExitCallback = onResult;
            dialogFragment.show(manager, LimitsDialogFragment.class.getName());
        }
    }
}
