package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.anim.GalleryClickListener;
import app.text.StringDecoder;
import snap.ai.aiart.R;
import snap.ai.aiart.databinding.FragmentConfirmDiscardSmallBinding;

public final class ConfirmDiscardSheet extends com.google.android.material.bottomsheet.c_2 {

    public FragmentConfirmDiscardSmallBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        k1(1, R.style.BottomDialogNoAnimation);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        m9.k_2.e(inflater, "inflater");
        FragmentConfirmDiscardSmallBinding fragmentConfirmDiscardSmallBindingInflate = FragmentConfirmDiscardSmallBinding.inflate(inflater, viewGroup, false);
        this.binding = fragmentConfirmDiscardSmallBindingInflate;
        if (fragmentConfirmDiscardSmallBindingInflate != null) {
            ConstraintLayout constraintLayout = fragmentConfirmDiscardSmallBindingInflate.getRoot();
            m9.k_2.d(constraintLayout, StringDecoder.decode("", ""));
            return constraintLayout;
        }
        m9.k_2.k(StringDecoder.decode("", ""));
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        m9.k_2.e(view, "view");
        FragmentConfirmDiscardSmallBinding fragmentConfirmDiscardSmallBinding = this.binding;
        if (fragmentConfirmDiscardSmallBinding == null) {
            m9.k_2.k(StringDecoder.decode("", ""));
            throw null;
        }
        fragmentConfirmDiscardSmallBinding.btnLeave.setOnClickListener(new GalleryClickListener(this, 1));
        FragmentConfirmDiscardSmallBinding fragmentConfirmDiscardSmallBinding2 = this.binding;
        if (fragmentConfirmDiscardSmallBinding2 != null) {
            fragmentConfirmDiscardSmallBinding2.btnCancel.setOnClickListener(new DialogClickListener(this, 0));
        } else {
            m9.k_2.k(StringDecoder.decode("", ""));
            throw null;
        }
    }
}
