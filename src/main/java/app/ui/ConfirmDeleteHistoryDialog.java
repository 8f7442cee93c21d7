package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import strings.StringDecoder;
import app.listeners.ActionClickListener2;
import app.listeners.MultiActionClickListener;
import kotlin.jvm.internal.Intrinsics;
import snap.ai.aiart.databinding.FragmentConfirmDeleteHistoryBinding;

public final class ConfirmDeleteHistoryDialog extends BottomSheetDialogFragment {
    public static final Companion companion;
    public FragmentConfirmDeleteHistoryBinding binding;

    static {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        companion = new Companion();
    }

    
    @Override 
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(1, 2131951906);
    }

    
    @Override 
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FragmentConfirmDeleteHistoryBinding fragmentConfirmDeleteHistoryBinding = FragmentConfirmDeleteHistoryBinding.inflate(layoutInflater, viewGroup, false);
        this.binding = fragmentConfirmDeleteHistoryBinding;
        if (fragmentConfirmDeleteHistoryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        ConstraintLayout constraintLayout = fragmentConfirmDeleteHistoryBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout, StringDecoder.decode("", ""));
        return constraintLayout;
    }

    
    @Override 
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentConfirmDeleteHistoryBinding fragmentConfirmDeleteHistoryBinding = this.binding;
        if (fragmentConfirmDeleteHistoryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        fragmentConfirmDeleteHistoryBinding.btnCancelDelete.setOnClickListener(new MultiActionClickListener(this, 1));
        FragmentConfirmDeleteHistoryBinding fragmentConfirmDeleteHistoryBinding2 = this.binding;
        if (fragmentConfirmDeleteHistoryBinding2 != null) {
            fragmentConfirmDeleteHistoryBinding2.btnConfirmDelete.setOnClickListener(new ActionClickListener2(this, 3));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
    }

    public static final class Companion {
    }
}
