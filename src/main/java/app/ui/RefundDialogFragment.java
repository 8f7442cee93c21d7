package app.ui;

import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

import app.analytics.AnalyticsUtils;
import app.media2.ActivityViewHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import strings.StringDecoder;
import app.toast.ToastUtils;
import snap.ai.aiart.R;
import snap.ai.alledor.activity.GenerateFailActivity;
import snap.ai.alledor.activity.RefundDialogClickListener;
import snap.ai.alledor.analytics.AvatarFlow;
import snap.ai.aiart.databinding.FragmentRefundConfirmEmailBinding;
import snap.ai.aiart.databinding.FragmentRefundDialogBinding;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

public final class RefundDialogFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    public String email = "";

    public boolean editingEmail;

    public FragmentRefundDialogBinding binding;

    public GenerateFailActivity generateFailActivity;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(1, R.style.BottomDialogWhiteAnimation);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentRefundDialogBinding fragmentRefundDialogBindingInflate = FragmentRefundDialogBinding.inflate(inflater, viewGroup, false);
        this.binding = fragmentRefundDialogBindingInflate;
        if (fragmentRefundDialogBindingInflate != null) {
            ConstraintLayout constraintLayout = fragmentRefundDialogBindingInflate.getRoot();
            Intrinsics.checkNotNullExpressionValue(constraintLayout, StringDecoder.decode("", ""));
            return constraintLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
        throw null;
    }

    // Puts the saved address back into the field and reopens the keyboard.
    @Override
    public final void onResume() {
        super.onResume();
        if (this.editingEmail) {
            FragmentRefundDialogBinding fragmentRefundDialogBinding = this.binding;
            if (fragmentRefundDialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            fragmentRefundDialogBinding.etEmail.setFocusable(true);
            FragmentRefundDialogBinding fragmentRefundDialogBinding2 = this.binding;
            if (fragmentRefundDialogBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            fragmentRefundDialogBinding2.etEmail.setFocusableInTouchMode(true);
            FragmentRefundDialogBinding fragmentRefundDialogBinding3 = this.binding;
            if (fragmentRefundDialogBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            fragmentRefundDialogBinding3.etEmail.requestFocus();
            FragmentRefundDialogBinding fragmentRefundDialogBinding4 = this.binding;
            if (fragmentRefundDialogBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            fragmentRefundDialogBinding4.etEmail.setText(this.email);
            FragmentRefundDialogBinding fragmentRefundDialogBinding5 = this.binding;
            if (fragmentRefundDialogBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            fragmentRefundDialogBinding5.etEmail.setSelection(this.email.length());
            requireActivity().getWindow().setSoftInputMode(5);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        View view = getView();
        if (view != null) {
            ViewParent parent = view.getParent();
            Intrinsics.checkNotNull(parent, StringDecoder.decode("", ""));
            BottomSheetBehavior behavior = BottomSheetBehavior.from((View) parent);
            Intrinsics.checkNotNullExpressionValue(behavior, StringDecoder.decode("", ""));
            // Peek height follows the view's measured height, so the view must already be measured.
            view.post(() -> behavior.setPeekHeight(view.getMeasuredHeight()));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (bundle != null) {
            dismissAllowingStateLoss();
            return;
        }
        FragmentActivity activity = requireActivity();
        StringDecoder.decode("", "");
        this.generateFailActivity = (GenerateFailActivity) activity;
        FragmentRefundDialogBinding fragmentRefundDialogBinding = this.binding;
        if (fragmentRefundDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        fragmentRefundDialogBinding.etEmail.setOnEditorActionListener(new EmailEditorActionListener(this, view));
        FragmentRefundDialogBinding fragmentRefundDialogBinding2 = this.binding;
        if (fragmentRefundDialogBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        // Hides the keyboard before validating, so any message shown by validation is not covered by it.
        fragmentRefundDialogBinding2.btnSubmit.setOnClickListener(v -> {
            ActivityViewHelper.hideKeyboard(requireContext(), view);
            validateAndConfirmEmail();
        });
        ArrayList arrayList = AnalyticsUtils.recentActions;
        AnalyticsUtils.logAvatarFlow(AvatarFlow.RefundCard);
    }

    // Checks the entered address and, when it is valid, asks the user to confirm it.
    public final void validateAndConfirmEmail() {
        FragmentRefundDialogBinding fragmentRefundDialogBinding = this.binding;
        if (fragmentRefundDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        String string = StringsKt.trim((CharSequence) String.valueOf(fragmentRefundDialogBinding.etEmail.getText())).toString();
        int length = string.length();
        if (length == 0 || !(6 <= length && length < 31)) {
            ToastUtils.show(R.string.email_format_err_tip);
            return;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(string).matches()) {
            ToastUtils.show(R.string.email_format_err_tip);
            return;
        }
        GenerateFailActivity generateFailActivity = this.generateFailActivity;
        if (generateFailActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        ArrayList arrayList = AnalyticsUtils.recentActions;
        AnalyticsUtils.logAvatarFlow(AvatarFlow.RefundConfirm);
        FragmentRefundConfirmEmailBinding fragmentRefundConfirmEmailBindingInflate = FragmentRefundConfirmEmailBinding.inflate(LayoutInflater.from(generateFailActivity));
        Intrinsics.checkNotNullExpressionValue(fragmentRefundConfirmEmailBindingInflate, StringDecoder.decode("", ""));
        AlertDialog dialog = new AlertDialog.Builder(generateFailActivity).create();
        Intrinsics.checkNotNullExpressionValue(dialog, StringDecoder.decode("", ""));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setView(fragmentRefundConfirmEmailBindingInflate.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(17);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setFlags(16777216, 16777216);
        }
        fragmentRefundConfirmEmailBindingInflate.tvEmail.setText(string);
        fragmentRefundConfirmEmailBindingInflate.btnEdit.setOnClickListener(new EditEmailClick(dialog, string, generateFailActivity));
        fragmentRefundConfirmEmailBindingInflate.btnYes.setOnClickListener(new RefundDialogClickListener(dialog, string, generateFailActivity));
        dialog.show();
        dismissAllowingStateLoss();
    }

    /** Edit on the confirm dialog: opens the refund dialog again with the address to edit (moved here from the merged app.main.holder.ActionClickListener, case 1). */
    public static final class EditEmailClick implements View.OnClickListener {
        public final AlertDialog dialog;
        public final String email;
        public final GenerateFailActivity activity;

        public EditEmailClick(AlertDialog dialog, String email, GenerateFailActivity activity) {
            this.dialog = dialog;
            this.email = email;
            this.activity = activity;
        }

        @Override
        public final void onClick(View view) {
            RefundDialogFragment fragment = new RefundDialogFragment();
            fragment.editingEmail = true;
            fragment.email = email;
            fragment.show(activity.getSupportFragmentManager(), RefundDialogFragment.class.getName());
            // The refund fragment is shown before the current dialog is dismissed.
            dialog.dismiss();
        }
    }
}
