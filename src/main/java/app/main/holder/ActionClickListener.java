/*
 * Click handler shared by two screens, with the constructor used choosing the action. Kind 0
 * retries an illustration item's Lottie load and resets its retry button and placeholder. Kind 1
 * replaces a generation-failure dialog with a refund dialog that carries an email. owner, text and
 * payload are untyped so both cases fit one object, and onClick casts them back according to kind.
 */
package app.main.holder;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.store.StoreStyleBean;
import app.ui.RefundDialogFragment;

import snap.ai.alledor.activity.GenerateFailActivity;
import snap.ai.alledor.databinding.ItemIllustrationBinding;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors: 0 for the illustration retry, 1 for the refund dialog. It
     * fixes how owner and payload are cast in onClick.
     */
    public final int kind;
    public final Object owner;
    public final String text;
    public final Object payload;

    public ActionClickListener(StoreStyleBean data, String tag, ItemIllustrationBinding binding) {
        kind = 0;
        this.owner = binding;
        this.text = tag;
        this.payload = data;
    }

    public ActionClickListener(AlertDialog dialog, String email, GenerateFailActivity a) {
        kind = 1;
        this.owner = a;
        this.payload = dialog;
        this.text = email;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
            {
                ItemIllustrationBinding binding = (ItemIllustrationBinding) owner;
                StoreStyleBean data = (StoreStyleBean) payload;
                String tag = text;
                // Undoes IllustrationLoadCallback's failure state: the retry button is hidden and
                // the placeholder shown while the animation loads again.
                binding.animIllustration.setAnimationFromUrl(tag, data.collectionZipUrl);
                View btnRetry = binding.btnRetry;
                if (btnRetry != null && btnRetry.getVisibility() != View.GONE) {
                    btnRetry.setVisibility(View.GONE);
                }
                View ivPlaceholder = binding.ivPlaceholder;
                if (ivPlaceholder != null && ivPlaceholder.getVisibility() != View.VISIBLE) {
                    ivPlaceholder.setVisibility(View.VISIBLE);
                }
                break;
            }
            default:
            {
                GenerateFailActivity a = (GenerateFailActivity) owner;
                AlertDialog dialog = (AlertDialog) payload;
                String email = text;
                RefundDialogFragment fragment = new RefundDialogFragment();
                fragment.shouldFocusEmail = true;
                fragment.pendingEmail = email;
                // The refund dialog is shown under its class name as tag, and only then is the
                // failure dialog dismissed.
                fragment.show(a.getSupportFragmentManager(), RefundDialogFragment.class.getName());
                dialog.dismiss();
                break;
            }
        }
    }
}
