package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import strings.StringDecoder;
import android.os.BaseBundle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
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
        fragmentConfirmDeleteHistoryBinding.btnCancelDelete.setOnClickListener(v -> dismissAllowingStateLoss());
        FragmentConfirmDeleteHistoryBinding fragmentConfirmDeleteHistoryBinding2 = this.binding;
        if (fragmentConfirmDeleteHistoryBinding2 != null) {
            fragmentConfirmDeleteHistoryBinding2.btnConfirmDelete.setOnClickListener(v -> confirmDelete());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
    }

    /** The confirm button (moved from app.listeners.ActionClickListener2 type 3): deletes the record named in the arguments. */
    public final void confirmDelete() {
                    ConfirmDeleteHistoryDialog fragment = this;
                    ConfirmDeleteHistoryDialog.Companion companion = ConfirmDeleteHistoryDialog.companion;
                    BaseBundle arguments = fragment.getArguments();
                    long id = -1L;
                    if (arguments != null) {
                        id = arguments.getLong(StringDecoder.decode("", ""), -1L);
                    }
                    if (id <= 0L) {
                        fragment.dismissAllowingStateLoss();
                    } else {
                        LifecycleOwner owner = fragment.getViewLifecycleOwner();
                        StringDecoder.decode("", "");
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteHistoryCoroutine(id, fragment, null));
                    }
    }

    public static final class Companion {
        /** The sheet asking to delete the record with this id. */
        public final ConfirmDeleteHistoryDialog newInstance(long recordId) {
            ConfirmDeleteHistoryDialog dialog = new ConfirmDeleteHistoryDialog();
            Bundle args = new Bundle();
            args.putLong(StringDecoder.decode("", ""), recordId);
            dialog.setArguments(args);
            return dialog;
        }
    }
}
