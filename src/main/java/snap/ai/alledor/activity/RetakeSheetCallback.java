package snap.ai.alledor.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import strings.StringDecoder;
import snap.ai.aiart.databinding.ActivityRetakeBinding;

/**
 * Fades the background behind the bottom sheet in step with how far the sheet is open.
 */
public final class RetakeSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final RetakeActivity activity;

    public RetakeSheetCallback(RetakeActivity retakeActivity) {
        super();
        this.activity = retakeActivity;
    }

    @Override
    public final void onSlide(View view, float slideOffset) {
        StringDecoder.decode("E28cdD9tYWgHZXQ=", "rDqhP2hK");
        ((ActivityRetakeBinding) activity.getVb()).moreTypeContentBackground.setAlpha(slideOffset);
    }

    @Override
    public final void onStateChanged(View view, int state) {
        StringDecoder.decode("UG8AdCRtBWgrZXQ=", "G0EN3KMj");
    }
}
