package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import snap.ai.aiart.databinding.FragmentEditImageBinding;

public final class EditTextWatcher implements TextWatcher {

    public final EditImageFragment fragment;

    public EditTextWatcher(EditImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        Editable text = ((FragmentEditImageBinding) fragment.getBinding()).etInput.getText();
        String trimmedText = null;
        if (text != null) {
            String rawText = text.toString();
            if (rawText != null) {
                trimmedText = StringsKt.trim(rawText).toString();
            }
        }

        boolean isNowEmpty = trimmedText == null || trimmedText.length() == 0;

        boolean emptyStateChanged = fragment.isTextEmpty != isNowEmpty;

        fragment.isTextEmpty = isNowEmpty;
        View ivClear = ((FragmentEditImageBinding) fragment.getBinding()).ivClear;
        Intrinsics.checkNotNullExpressionValue(ivClear, StringDecoder.decode("", ""));
        ivClear.setVisibility(isNowEmpty ? 8 : 0);
        if (emptyStateChanged && !fragment.isUpdatingText) {
            fragment.updateCreateButton();
        }

    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
