package app.ui;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.listeners.GalleryController;
import app.listeners.NewStyleDialog;
import snap.ai.aiart.activity.MainActivity;
import app.store.StoreStyleBean;

public final class DialogDismissAction implements Function0 {

    public final int kind;
    public final BaseBindingFragment target;
    public final StoreStyleBean payload;

    public DialogDismissAction(BaseBindingFragment target, StoreStyleBean payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Kind 0 belongs to the effect list, every other kind to the main style page
        if (kind == 0) {
            EffectListFragment effectFragment = (EffectListFragment) target;
            effectFragment.launchGallery(effectFragment.selectedEffect, payload);
            return Unit.INSTANCE;
        } else {
            MainStyleFragment styleFragment = (MainStyleFragment) target;
            MainActivity mainActivity = null;
            MainStyleFragment.openGallery(styleFragment, null, payload, 1);
            GalleryController controller = styleFragment.newStyleDialog;
            if (controller != null) {
                NewStyleDialog styleDialog = controller.styleDialog;
                if (styleDialog != null) {
                    Dialog dialog = styleDialog.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            }

            FragmentActivity activity = styleFragment.getActivity();
            if (activity instanceof MainActivity) {
                mainActivity = (MainActivity) activity;
            }

            if (mainActivity != null) {
                mainActivity.setBannerPlaying(false);
            }

            return Unit.INSTANCE;
        }
    }
}
