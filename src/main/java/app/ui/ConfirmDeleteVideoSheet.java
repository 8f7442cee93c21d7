/*
 * Bottom-sheet dialog with a cancel-delete and a confirm-delete button. onCreate sets the dialog
 * style, onCreateView inflates the layout binding and keeps it in a field, and onViewCreated reads
 * that field to attach click listeners to both buttons, so it relies on onCreateView having run
 * first.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import snap.ai.aiart.databinding.FragmentConfirmDeleteVideoBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDeleteVideoSheet extends BottomSheetDialogFragment {

    /**
     * Set in onCreateView; read in onViewCreated, which throws if it is still null.
     */
    public FragmentConfirmDeleteVideoBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is created, for the style and theme to
        // apply.
        this.setStyle(1, 2131951906);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentConfirmDeleteVideoBinding inflated = FragmentConfirmDeleteVideoBinding.inflate(inflater, container, false);
        this.binding = inflated;
        // The null branch throws an uninitialized-property error, so the method returns a view
        // only when inflation produced a binding.
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException(strings.StringDecoder.d("RGI=", "Sbem1GJa"));
            throw null;
        } else {
            ConstraintLayout root = inflated.getRoot();
            return root;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentConfirmDeleteVideoBinding cancelBinding = this.binding;
        if (cancelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(strings.StringDecoder.d("B2I=", "V7q794Ef"));
            throw null;
        } else {
            cancelBinding.btnCancelDelete.setOnClickListener(new DismissDeleteVideoClick(this));
            FragmentConfirmDeleteVideoBinding confirmBinding = this.binding;
            if (confirmBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(strings.StringDecoder.d("L2I=", "BYYy3rqh"));
                throw null;
            } else {
                confirmBinding.btnConfirmDelete.setOnClickListener(new ActionClickListener(1, this));
            }
        }
    }
}
