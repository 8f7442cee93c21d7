package app.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.model.TaskInfoModel;
import core.Unit;
import function.Function1;
import runtime.IntHolder;
import runtime.Intrinsics;
import runtime.LongHolder;
import snap.ai.aiart.databinding.FragmentGenerateWaitingBinding;
import snap.ai.aiart.fragment.GenerateWaitingFragment;
import snap.ai.alledor.vm.AvatarTaskViewModel;

public final class WaitingQueueUpdater implements Function1 {
    public final GenerateWaitingFragment fragment;
    public final IntHolder positionRef;
    public final IntHolder waitSecondsRef;
    public final LongHolder remainingRef;
    public final LongHolder startRef;

    public WaitingQueueUpdater(GenerateWaitingFragment generateWaitingFragment, IntHolder positionRef, IntHolder waitSecondsRef, LongHolder remainingRef, LongHolder startRef) {
        this.fragment = generateWaitingFragment;
        this.positionRef = positionRef;
        this.waitSecondsRef = waitSecondsRef;
        this.remainingRef = remainingRef;
        this.startRef = startRef;
    }

    @Override
    public final Object invoke(Object value) {
        TaskInfoModel result = (TaskInfoModel) value;

        if (result.taskStatus == 0 || result.taskStatus == 4) {
            ((FragmentGenerateWaitingBinding) this.fragment.getBinding()).tvWaitingTime.setText(this.fragment.m0(2131886975));
            ((FragmentGenerateWaitingBinding) this.fragment.getBinding()).tvCurrentlyInLine.setText(this.fragment.m0(2131886989));
        } else {
            this.positionRef.value = (int) result.startTime;
            this.waitSecondsRef.value = result.totalTime == 0 ? 0 : (result.totalTime + 5) * 60;
            LongHolder remaining = this.remainingRef;
            long waitSeconds = (long) this.waitSecondsRef.value;
            long startValue = (long) this.startRef.value;
            long positionValue = (long) this.positionRef.value;
            remaining.value = waitSeconds - (startValue - positionValue) + 59;
            final LongHolder tickHolder = new LongHolder();
            final LongHolder lastTickHolder = new LongHolder();

            if (this.fragment.countdownObserver != null) {
                LiveData liveData = ((AvatarTaskViewModel) this.fragment.getViewModel()).taskIdData;

                Observer<Long> observer = this.fragment.countdownObserver;
                Intrinsics.requireNonNull(observer);

                liveData.removeObserver(observer);
            }

            this.fragment.countdownObserver = new CountdownDisplayObserver(tickHolder, remaining, lastTickHolder, fragment);

            LiveData liveData = ((AvatarTaskViewModel) this.fragment.getViewModel()).taskIdData;
            LifecycleOwner lifecycleOwner = this.fragment.y0();

            Observer<Long> observer = this.fragment.countdownObserver;
            Intrinsics.requireNonNull(observer);

            liveData.observe(lifecycleOwner, observer);
            ((FragmentGenerateWaitingBinding) this.fragment.getBinding()).tvCurrentlyInLine.setText(this.fragment.x0(2131886292, String.valueOf(result.waitTask)));
        }

        return Unit.INSTANCE;
    }
}
