package app.ui;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import strings.StringDecoder;
import navigation.Navigator;
import snap.ai.aiart.activity.CreateActivity;
import snap.ai.aiart.databinding.FragmentSelectLivePhotoDialogBinding;

public final class DragDismissTouchListener implements View.OnTouchListener {
    public final SelectLivePhotoDialogFragment owner;

    public DragDismissTouchListener(SelectLivePhotoDialogFragment selectLivePhotoDialogFragment) {
        this.owner = selectLivePhotoDialogFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        SelectLivePhotoDialogFragment selectLivePhotoDialogFragment = this.owner;
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    float rawY = motionEvent.getRawY() - selectLivePhotoDialogFragment.ratio;
                    if (!selectLivePhotoDialogFragment.animEnabled && rawY > 20.0f) {
                        selectLivePhotoDialogFragment.animEnabled = true;
                    }
                    if (selectLivePhotoDialogFragment.animEnabled) {
                        if (rawY < 0.0f) {
                            return true;
                        }
                        ((FragmentSelectLivePhotoDialogBinding) selectLivePhotoDialogFragment.getBinding()).getRoot().setTranslationY(rawY);
                        return true;
                    }
                    return false;
                }
                if (action != 3) {
                    return false;
                }
            }
            if (motionEvent.getRawY() - selectLivePhotoDialogFragment.ratio > selectLivePhotoDialogFragment.dragThreshold) {
                Navigator navigator = Navigator.INSTANCE;
                FragmentActivity hostActivity = selectLivePhotoDialogFragment.getHostActivity();
                StringDecoder.decode("", "");
                CreateActivity activity = (CreateActivity) hostActivity;
                Integer animRes = 2130772032;
                navigator.getClass();
                Navigator.closeFragment(activity, SelectLivePhotoDialogFragment.class, animRes);
            } else {
                ((FragmentSelectLivePhotoDialogBinding) selectLivePhotoDialogFragment.getBinding()).getRoot().animate().translationY(0.0f).setDuration(200).start();
            }
            selectLivePhotoDialogFragment.animEnabled = false;
            return true;
        }
        selectLivePhotoDialogFragment.ratio = motionEvent.getRawY();
        selectLivePhotoDialogFragment.animEnabled = false;
        return true;
    }
}
