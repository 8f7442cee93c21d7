package app.anim;

import android.os.CountDownTimer;

import snap.ai.alledor.vm.AvatarTaskViewModel;

// Counts down from Long.MAX_VALUE ms and hands the remaining time to the view model every second.
public final class AvatarTaskTimer extends CountDownTimer {

    public final AvatarTaskViewModel vm;

    public AvatarTaskTimer(AvatarTaskViewModel avatarTaskViewModel) {
        super(Long.MAX_VALUE, 1000L);
        this.vm = avatarTaskViewModel;
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onTick(long j) {
        this.vm.taskIdData.setValue(j);
    }
}
