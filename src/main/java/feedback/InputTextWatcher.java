package feedback;

import android.text.Editable;
import android.text.TextWatcher;

import snap.ai.aiart.databinding.FragmentResultPhotoFeedbackBinding;

import kotlin.text.StringsKt;

public final class InputTextWatcher implements TextWatcher {
    public final ResultPhotoFeedbackFragment fragment;

    public InputTextWatcher(ResultPhotoFeedbackFragment resultPhotoFeedbackFragment) {
        this.fragment = resultPhotoFeedbackFragment;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        ResultPhotoFeedbackFragment resultPhotoFeedbackFragment = this.fragment;
        if (!StringsKt.isBlank(String.valueOf(((FragmentResultPhotoFeedbackBinding) resultPhotoFeedbackFragment.getBinding()).etInput.getText()))) {
            ((FragmentResultPhotoFeedbackBinding) resultPhotoFeedbackFragment.getBinding()).otherSelect.setSelected(true);
            resultPhotoFeedbackFragment.updateSubmitState();
        }
    }
}
