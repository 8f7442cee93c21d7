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
import app.dialog.EditEmailClickListener;
import app.main.holder.ActionClickListener;
import app.player.PostedActionRunnable;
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
        k1(1, R.style.BottomDialogWhiteAnimation);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        m9.k_2.e(inflater, "inflater");
        FragmentRefundDialogBinding fragmentRefundDialogBindingInflate = FragmentRefundDialogBinding.inflate(inflater, viewGroup, false);
        this.binding = fragmentRefundDialogBindingInflate;
        if (fragmentRefundDialogBindingInflate != null) {
            ConstraintLayout constraintLayout = fragmentRefundDialogBindingInflate.getRoot();
            m9.k_2.d(constraintLayout, StringDecoder.decode("", ""));
            return constraintLayout;
        }
        m9.k_2.k(StringDecoder.decode("", ""));
        throw null;
    }

    // Puts the saved address back into the field and reopens the keyboard.
    @Override
    public final void onResume() {
        super.onResume();
        if (this.editingEmail) {
            FragmentRefundDialogBinding fragmentRefundDialogBinding = this.binding;
            if (fragmentRefundDialogBinding == null) {
                m9.k_2.k(StringDecoder.decode("", ""));
                throw null;
            }
            fragmentRefundDialogBinding.etEmail.setFocusable(true);
            FragmentRefundDialogBinding fragmentRefundDialogBinding2 = this.binding;
            if (fragmentRefundDialogBinding2 == null) {
                m9.k_2.k(StringDecoder.decode("", ""));
                throw null;
            }
            fragmentRefundDialogBinding2.etEmail.setFocusableInTouchMode(true);
            FragmentRefundDialogBinding fragmentRefundDialogBinding3 = this.binding;
            if (fragmentRefundDialogBinding3 == null) {
                m9.k_2.k(StringDecoder.decode("", ""));
                throw null;
            }
            fragmentRefundDialogBinding3.etEmail.requestFocus();
            FragmentRefundDialogBinding fragmentRefundDialogBinding4 = this.binding;
            if (fragmentRefundDialogBinding4 == null) {
                m9.k_2.k(StringDecoder.decode("", ""));
                throw null;
            }
            fragmentRefundDialogBinding4.etEmail.setText(this.email);
            FragmentRefundDialogBinding fragmentRefundDialogBinding5 = this.binding;
            if (fragmentRefundDialogBinding5 == null) {
                m9.k_2.k(StringDecoder.decode("", ""));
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
            m9.k_2.c(parent, StringDecoder.decode("", ""));
            BottomSheetBehavior behavior = BottomSheetBehavior.from((View) parent);
            m9.k_2.d(behavior, StringDecoder.decode("", ""));
            view.post(new PostedActionRunnable(8, behavior, view));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        m9.k_2.e(view, "view");
        if (bundle != null) {
            dismissAllowingStateLoss();
            return;
        }
        FragmentActivity activity = requireActivity();
        StringDecoder.decode("", "");
        this.generateFailActivity = (GenerateFailActivity) activity;
        FragmentRefundDialogBinding fragmentRefundDialogBinding = this.binding;
        if (fragmentRefundDialogBinding == null) {
            m9.k_2.k(StringDecoder.decode("", ""));
            throw null;
        }
        fragmentRefundDialogBinding.etEmail.setOnEditorActionListener(new EmailEditorActionListener(this, view));
        FragmentRefundDialogBinding fragmentRefundDialogBinding2 = this.binding;
        if (fragmentRefundDialogBinding2 == null) {
            m9.k_2.k(StringDecoder.decode("", ""));
            throw null;
        }
        fragmentRefundDialogBinding2.btnSubmit.setOnClickListener(new ActionClickListener(2, this, view));
        ArrayList arrayList = AnalyticsUtils.recentEvents;
        AnalyticsUtils.logAvatarFlow(AvatarFlow.RefundCard);
    }

    // Checks the entered address and, when it is valid, asks the user to confirm it.
    public final void validateAndConfirmEmail() {
        FragmentRefundDialogBinding fragmentRefundDialogBinding = this.binding;
        if (fragmentRefundDialogBinding == null) {
            m9.k_2.k(StringDecoder.decode("", ""));
            throw null;
        }
        String string = u9.m_2.U(String.valueOf(fragmentRefundDialogBinding.etEmail.getText())).toString();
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
            m9.k_2.k(StringDecoder.decode("", ""));
            throw null;
        }
        ArrayList arrayList = AnalyticsUtils.recentEvents;
        AnalyticsUtils.logAvatarFlow(AvatarFlow.RefundConfirm);
        FragmentRefundConfirmEmailBinding fragmentRefundConfirmEmailBindingInflate = FragmentRefundConfirmEmailBinding.inflate(LayoutInflater.from(generateFailActivity));
        m9.k_2.d(fragmentRefundConfirmEmailBindingInflate, StringDecoder.decode("", ""));
        AlertDialog dialog = new AlertDialog.Builder(generateFailActivity).create();
        m9.k_2.d(dialog, StringDecoder.decode("", ""));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setView(fragmentRefundConfirmEmailBindingInflate.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(17);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setFlags(16777216, 16777216);
        }
        fragmentRefundConfirmEmailBindingInflate.tvEmail.setText(string);
        fragmentRefundConfirmEmailBindingInflate.btnEdit.setOnClickListener(new EditEmailClickListener(dialog, string, generateFailActivity));
        fragmentRefundConfirmEmailBindingInflate.btnYes.setOnClickListener(new RefundDialogClickListener(dialog, string, generateFailActivity));
        dialog.show();
        dismissAllowingStateLoss();
    }
}
