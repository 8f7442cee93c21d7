package app.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import app.avatar.AvatarTaskManager2;
import app.media2.Logger;
import app.model.TaskInfoModel;
import snap.ai.aiart.databinding.FragmentGenerateWaitingBinding;
import snap.ai.aiart.fragment.GenerateWaitingFragment;

public final class CountdownObserver implements Observer {
    public final m9.s_2 hoursRef;
    public final m9.s_2 remainingRef;
    public final m9.s_2 minutesRef;
    public final GenerateWaitingFragment fragment;
    public final m9.r_2 startTimeRef;
    public final TaskInfoModel taskInfo;

    public CountdownObserver(m9.s_2 longRef, m9.s_2 longRef2, m9.s_2 longRef3, GenerateWaitingFragment generateWaitingFragment, m9.r_2 intRef, TaskInfoModel taskInfoModel) {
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
        long j = this.remainingRef.m / 3600;
        if (j < 0) {
            j = 0;
        }
        this.hoursRef.m = j;
        long j2 = (this.remainingRef.m % 3600) / 60;
        if (j2 < 0) {
            j2 = 0;
        }
        this.minutesRef.m = j2;
        GenerateWaitingFragment generateWaitingFragment = this.fragment;
        ViewBinding binding = generateWaitingFragment.getBinding();
        String str = generateWaitingFragment.logTag;
        TextView tvWaitingTime = ((FragmentGenerateWaitingBinding) binding).tvWaitingTime;
        long j3 = this.hoursRef.m;
        String text;
        if (j3 > 0) {
            text = generateWaitingFragment.x0(((int) this.minutesRef.m) <= 1 ? 2131886893 : 2131886894, j3, this.minutesRef.m);
        } else {
            int i = (int) this.minutesRef.m;
            text = generateWaitingFragment.x0(i <= 1 ? 2131886895 : 2131886896, i);
        }
        tvWaitingTime.setText(text);
        long j5 = this.remainingRef.m;
        this.remainingRef.m = j5 > 1 ? j5 - 1 : 1;

        Logger.log(3, str, "remainingTime: " + this.remainingRef.m);
        long j6 = this.remainingRef.m;
        // Re-check the task at fixed remaining times and every five minutes after its start.
        if (((int) j6) == 0 || ((int) j6) == 300 || ((int) j6) == 600 || ((int) j6) == 1200 || ((int) ((System.currentTimeMillis() / 1000) - this.startTimeRef.m)) % 300 == 0) {
            AvatarTaskManager2 avatarTaskManager2 = AvatarTaskManager2.INSTANCE;
            TaskInfoModel taskInfoModel = this.taskInfo;
            m9.k_2.b(taskInfoModel);
            avatarTaskManager2.submitTask(taskInfoModel);
            Logger.log(3, str, "detect task info, taskId: " + taskInfoModel.taskId);
        }
    }
}
