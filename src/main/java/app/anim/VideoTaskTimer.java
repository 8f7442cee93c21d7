package app.anim;

import android.os.CountDownTimer;

import snap.ai.aiart.vm.VideoTaskViewModel;

// Counts down from Long.MAX_VALUE ms and hands the remaining time to the view model every second.
public final class VideoTaskTimer extends CountDownTimer {

    public final VideoTaskViewModel vm;

    public VideoTaskTimer(VideoTaskViewModel videoTaskViewModel) {
        super(Long.MAX_VALUE, 1000L);
        this.vm = videoTaskViewModel;
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onTick(long j) {
        this.vm.elapsedSeconds.setValue(j);
    }
}
