package snap.ai.aiart.activity;

import android.view.View;

import snap.ai.aiart.databinding.FragmentAvatarPackageDescBinding;
import snap.ai.alledor.activity.AvatarPackageDescActivity;

public final class AvatarDescScrollListener implements View.OnScrollChangeListener {
    public final AvatarPackageDescActivity activity;

    public AvatarDescScrollListener(AvatarPackageDescActivity avatarPackageDescActivity) {
        this.activity = avatarPackageDescActivity;
    }

    @Override
    // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        if (i2 >= this.activity.count) {
            ((FragmentAvatarPackageDescBinding) this.activity.getVb()).bgTitle.setAlpha(1.0f);
            ((FragmentAvatarPackageDescBinding) this.activity.getVb()).notch.setAlpha(1.0f);
            ((FragmentAvatarPackageDescBinding) this.activity.getVb()).packageName.setVisibility(0);
            return;
        }
        float f = (float) i2 / this.activity.count;
        ((FragmentAvatarPackageDescBinding) this.activity.getVb()).bgTitle.setAlpha(f);
        ((FragmentAvatarPackageDescBinding) this.activity.getVb()).notch.setAlpha(f);
        ((FragmentAvatarPackageDescBinding) this.activity.getVb()).packageName.setVisibility(4);
    }
}
