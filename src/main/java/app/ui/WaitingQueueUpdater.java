package app.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.model.TaskInfoModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import snap.ai.aiart.databinding.FragmentGenerateWaitingBinding;
import snap.ai.aiart.fragment.GenerateWaitingFragment;
import snap.ai.alledor.vm.AvatarTaskViewModel;

public final class WaitingQueueUpdater implements Function1 {
    public final GenerateWaitingFragment fragment;
    public final Ref.IntRef positionRef;
    public final Ref.IntRef waitSecondsRef;
    public final Ref.LongRef remainingRef;
    public final Ref.LongRef startRef;

    public WaitingQueueUpdater(GenerateWaitingFragment generateWaitingFragment, Ref.IntRef positionRef, Ref.IntRef waitSecondsRef, Ref.LongRef remainingRef, Ref.LongRef startRef) {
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
            ((FragmentGenerateWaitingBinding) this.fragment.getBinding()).tvWaitingTime.setText(this.fragment.getString(2131886975));
            ((FragmentGenerateWaitingBinding) this.fragment.getBinding()).tvCurrentlyInLine.setText(this.fragment.getString(2131886989));
        } else {
            this.positionRef.element = (int) result.startTime;
            this.waitSecondsRef.element = result.totalTime == 0 ? 0 : (result.totalTime + 5) * 60;
            Ref.LongRef remaining = this.remainingRef;
            long waitSeconds = (long) this.waitSecondsRef.element;
            long startValue = (long) this.startRef.element;
            long positionValue = (long) this.positionRef.element;
            remaining.element = waitSeconds - (startValue - positionValue) + 59;
            final Ref.LongRef tickHolder = new Ref.LongRef();
            final Ref.LongRef lastTickHolder = new Ref.LongRef();

            if (this.fragment.countdownObserver != null) {
                LiveData liveData = ((AvatarTaskViewModel) this.fragment.getViewModel()).taskIdData;

                Observer<Long> observer = this.fragment.countdownObserver;
                Intrinsics.checkNotNull(observer);

                liveData.removeObserver(observer);
            }

            this.fragment.countdownObserver = new CountdownDisplayObserver(tickHolder, remaining, lastTickHolder, fragment);

            LiveData liveData = ((AvatarTaskViewModel) this.fragment.getViewModel()).taskIdData;
            LifecycleOwner lifecycleOwner = this.fragment.getViewLifecycleOwner();

            Observer<Long> observer = this.fragment.countdownObserver;
            Intrinsics.checkNotNull(observer);

            liveData.observe(lifecycleOwner, observer);
            ((FragmentGenerateWaitingBinding) this.fragment.getBinding()).tvCurrentlyInLine.setText(this.fragment.getString(2131886292, String.valueOf(result.waitTask)));
        }

        return Unit.INSTANCE;
    }
}
