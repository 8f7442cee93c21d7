package app.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.avatar.AvatarTaskManager2;
import app.media2.Logger;
import app.model.TaskInfoModel;
import snap.ai.aiart.databinding.FragmentGenerateWaitingBinding;
import snap.ai.aiart.fragment.GenerateWaitingFragment;

public final class CountdownObserver implements Observer {
    public final Ref.LongRef hoursRef;
    public final Ref.LongRef remainingRef;
    public final Ref.LongRef minutesRef;
    public final GenerateWaitingFragment fragment;
    public final Ref.IntRef startTimeRef;
    public final TaskInfoModel taskInfo;

    public CountdownObserver(Ref.LongRef longRef, Ref.LongRef longRef2, Ref.LongRef longRef3, GenerateWaitingFragment generateWaitingFragment, Ref.IntRef intRef, TaskInfoModel taskInfoModel) {
        this.hoursRef = longRef;
        this.remainingRef = longRef2;
        this.minutesRef = longRef3;
        this.fragment = generateWaitingFragment;
        this.startTimeRef = intRef;
        this.taskInfo = taskInfoModel;
    }

    @Override
    public final void onChanged(Object obj) {
        ((Long) obj).longValue();
        long j = this.remainingRef.element / 3600;
        if (j < 0) {
            j = 0;
        }
        this.hoursRef.element = j;
        long j2 = (this.remainingRef.element % 3600) / 60;
        if (j2 < 0) {
            j2 = 0;
        }
        this.minutesRef.element = j2;
        GenerateWaitingFragment generateWaitingFragment = this.fragment;
        ViewBinding binding = generateWaitingFragment.getBinding();
        String str = generateWaitingFragment.logTag;
        TextView tvWaitingTime = ((FragmentGenerateWaitingBinding) binding).tvWaitingTime;
        long j3 = this.hoursRef.element;
        String text;
        if (j3 > 0) {
            text = generateWaitingFragment.getString(((int) this.minutesRef.element) <= 1 ? 2131886893 : 2131886894, j3, this.minutesRef.element);
        } else {
            int i = (int) this.minutesRef.element;
            text = generateWaitingFragment.getString(i <= 1 ? 2131886895 : 2131886896, i);
        }
        tvWaitingTime.setText(text);
        long j5 = this.remainingRef.element;
        this.remainingRef.element = j5 > 1 ? j5 - 1 : 1;

        Logger.log(3, str, "remainingTime: " + this.remainingRef.element);
        long j6 = this.remainingRef.element;
        // Re-check the task at fixed remaining times and every five minutes after its start.
        if (((int) j6) == 0 || ((int) j6) == 300 || ((int) j6) == 600 || ((int) j6) == 1200 || ((int) ((System.currentTimeMillis() / 1000) - this.startTimeRef.element)) % 300 == 0) {
            AvatarTaskManager2 avatarTaskManager2 = AvatarTaskManager2.INSTANCE;
            TaskInfoModel taskInfoModel = this.taskInfo;
            Intrinsics.checkNotNull(taskInfoModel);
            avatarTaskManager2.submitTask(taskInfoModel);
            Logger.log(3, str, "detect task info, taskId: " + taskInfoModel.taskId);
        }
    }
}
