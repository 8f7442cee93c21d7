package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.analytics.AnalyticsUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import snap.ai.alledor.analytics.AvatarFlow;
import snap.ai.aiart.databinding.PermissionAccessBinding;
import strings.StringDecoder;

public final class PermissionSheet extends BottomSheetDialogFragment {
    public PermissionAccessBinding binding;
    public Function0<Unit> onDismissed;
    public String permissionType;
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(1, 2131951906);
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        PermissionAccessBinding inflated = PermissionAccessBinding.inflate(inflater, container, false);
        this.binding = inflated;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        ConstraintLayout constraintLayout = inflated.getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout, StringDecoder.decode("", ""));
        return constraintLayout;
    }
    
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
            return;
        }
        String permission = this.permissionType;
        if (permission == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        if (permission.equals(StringDecoder.decode("", ""))) {
            PermissionAccessBinding imageBinding = this.binding;
            if (imageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            imageBinding.ivImage.setImageResource(2131231436);
            PermissionAccessBinding textBinding = this.binding;
            if (textBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            textBinding.tvRequestRationale.setText(getResources().getString(2131886767, getResources().getString(2131886149)));
            PermissionAccessBinding buttonBinding = this.binding;
            if (buttonBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            buttonBinding.btnAllow.setText(getString(2131886142));
        } else if (permission.equals(StringDecoder.decode("", ""))) {
            AnalyticsUtils.logAvatarFlow(AvatarFlow.Notification_card);
            PermissionAccessBinding imageBinding = this.binding;
            if (imageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            imageBinding.ivImage.setImageResource(2131231437);
            PermissionAccessBinding textBinding = this.binding;
            if (textBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            textBinding.tvRequestRationale.setText(getResources().getString(2131886899));
            PermissionAccessBinding buttonBinding = this.binding;
            if (buttonBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            buttonBinding.btnAllow.setText(getString(2131886952));
        }
        PermissionAccessBinding allowBinding = this.binding;
        if (allowBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        allowBinding.btnAllow.setOnClickListener(v -> {
            if (onDismissed != null) {
                onDismissed.invoke();
            }
            dismissSelf();
        });
        PermissionAccessBinding closeBinding = this.binding;
        if (closeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        closeBinding.btnClose.setOnClickListener(v -> dismissSelf());
    }

    public final void dismissSelf() {
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }
}
