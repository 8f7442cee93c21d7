package app.ui;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.google.firebase.storage.FirebaseStorage;

import app.avatar.AvatarTaskBean;
import app.avatar.AvatarTaskManager;
import app.avatar.AvatarTaskManager2;
import app.avatar.AvatarUploadTask;
import app.media2.Logger;
import app.model.TaskInfoModel;
import navigation.Navigator;
import strings.StringDecoder;
import app.utils.ActivityStack;
import app.utils.AppExecutors;
import snap.ai.alledor.activity.GenerateFailActivity;
import snap.ai.aiart.activity.MainActivity;
import snap.ai.aiart.activity.ResultAvatarActivity;
import snap.ai.aiart.databinding.FragmentGenerateWaitingBinding;
import snap.ai.aiart.fragment.GenerateWaitingFragment;
import snap.ai.alledor.vm.AvatarTaskViewModel;
import androidx.lifecycle.LifecycleOwner;

public final class TaskStatusHandler implements l9.l_2 {
    public final GenerateWaitingFragment fragment;
    public final m9.r_2 startTimeRef;
    public final m9.r_2 totalTimeRef;
    public final m9.s_2 currentTimeRef;
    public final m9.s_2 remainingTimeRef;

    public TaskStatusHandler(GenerateWaitingFragment generateWaitingFragment, m9.r_2 intRef, m9.r_2 intRef2, m9.s_2 longRef, m9.s_2 longRef2) {
        this.fragment = generateWaitingFragment;
        this.startTimeRef = intRef;
        this.totalTimeRef = intRef2;
        this.currentTimeRef = longRef;
        this.remainingTimeRef = longRef2;
    }

    @Override
    public final Object b(Object obj) {
        TaskInfoModel taskInfoModel = (TaskInfoModel) obj;
        GenerateWaitingFragment generateWaitingFragment = this.fragment;
        String str = generateWaitingFragment.logTag;
        StringBuilder sb = new StringBuilder("TaskInfo：taskId:");
        sb.append(taskInfoModel.taskId);
        sb.append(", uid:");
        sb.append(taskInfoModel.uid);
        sb.append(", taskBeanUid:");
        AvatarTaskBean avatarTaskBean = generateWaitingFragment.taskBean;
        sb.append(avatarTaskBean != null ? avatarTaskBean.uid : null);
        sb.append(" taskStatus:");
        sb.append(taskInfoModel.taskStatus);
        Logger.log(3, str, sb.toString());
        AvatarTaskBean avatarTaskBean2 = generateWaitingFragment.taskBean;
        if (!m9.k_2.a(avatarTaskBean2 != null ? avatarTaskBean2.uid : null, taskInfoModel.uid)) {
            return X8.z_2.a;
        }
        int i = taskInfoModel.taskStatus;
        if (i != -2) {
            if (i == -1) {
                if (!ActivityStack.isActivityOpen(GenerateFailActivity.class)) {
                    Context context = generateWaitingFragment.a1();
                    StringDecoder.decode("", "");
                    GenerateFailActivity.Starter.start(context, taskInfoModel.uid, 1);
                }
                if (generateWaitingFragment.getHostActivity() instanceof GenerateFailActivity) {
                    FragmentActivity activity = generateWaitingFragment.L();
                    m9.k_2.c(activity, StringDecoder.decode("", ""));
                    ((GenerateFailActivity) activity).showRefundButton();
                }
            } else if (i == 0) {
                ((FragmentGenerateWaitingBinding) generateWaitingFragment.getBinding()).tvWaitingTime.setText(generateWaitingFragment.m0(2131886975));
                ((FragmentGenerateWaitingBinding) generateWaitingFragment.getBinding()).tvCurrentlyInLine.setText(generateWaitingFragment.m0(2131886989));
                AvatarTaskBean avatarTaskBean3 = generateWaitingFragment.taskBean;
                if (avatarTaskBean3 != null) {
                    Logger.log(3, str, StringDecoder.decode("", ""));
                    AvatarTaskManager2 taskManager2 = AvatarTaskManager2.INSTANCE;
                    if (avatarTaskBean3.serverType == 4) {
                        Object lazyInstance = AvatarTaskManager.lazyInstance;
                        AvatarTaskManager task = (AvatarTaskManager) ((X8.e_2) lazyInstance).getValue();
                        FirebaseStorage firebaseStorage = FirebaseStorage.getInstance("gs://avatar-images.example");
                        AppExecutors.execute(new AvatarUploadTask(task, firebaseStorage, avatarTaskBean3, 0));
                        ((AvatarTaskManager) ((X8.e_2) lazyInstance).getValue()).listener = taskManager2;
                    }
                }
            } else if (i != 1) {
                if (i == 2) {
                    AvatarTaskBean avatarTaskBean4 = generateWaitingFragment.taskBean;
                    if (avatarTaskBean4 != null) {
                        avatarTaskBean4.serverType = 1;
                    }
                    if (avatarTaskBean4 != null) {
                        String str3 = taskInfoModel.taskId;
                        m9.k_2.e(str3, "<set-?>");
                        avatarTaskBean4.taskId = str3;
                    }
                    m9.r_2 intRef = this.startTimeRef;
                    intRef.m = (int) taskInfoModel.startTime;
                    m9.r_2 intRef2 = this.totalTimeRef;
                    intRef2.m = (taskInfoModel.totalTime + 5) * 60;
                    m9.s_2 longRef = this.currentTimeRef;
                    long currentTimeMillis = System.currentTimeMillis() / 1000;
                    longRef.m = currentTimeMillis;
                    m9.s_2 longRef2 = this.remainingTimeRef;
                    longRef2.m = intRef2.m - (currentTimeMillis - intRef.m) + 59;
                    m9.s_2 longRef3 = new m9.s_2();
                    m9.s_2 longRef4 = new m9.s_2();
                    if (generateWaitingFragment.countdownObserver != null) {
                        LiveData liveData = ((AvatarTaskViewModel) generateWaitingFragment.getViewModel()).taskIdData;
                        Observer<Long> observer = generateWaitingFragment.countdownObserver;
                        m9.k_2.b(observer);
                        liveData.removeObserver(observer);
                    }
                    generateWaitingFragment.countdownObserver = new CountdownObserver(longRef3, longRef2, longRef4, generateWaitingFragment, intRef, taskInfoModel);
                    LiveData liveData2 = ((AvatarTaskViewModel) generateWaitingFragment.getViewModel()).taskIdData;
                    LifecycleOwner owner = generateWaitingFragment.y0();
                    Observer<Long> observer2 = generateWaitingFragment.countdownObserver;
                    m9.k_2.b(observer2);
                    liveData2.observe(owner, observer2);
                    ((FragmentGenerateWaitingBinding) generateWaitingFragment.getBinding()).tvCurrentlyInLine.setText(generateWaitingFragment.x0(2131886292, String.valueOf(taskInfoModel.waitTask)));
                } else if (i == 4) {
                    AvatarTaskBean avatarTaskBean5 = generateWaitingFragment.taskBean;
                    if (avatarTaskBean5 != null) {
                        avatarTaskBean5.serverType = 0;
                    }
                }
            } else if (!ActivityStack.isActivityOpen(ResultAvatarActivity.class)) {
                Intent intent = new Intent(generateWaitingFragment.a1(), ResultAvatarActivity.class);
                Logger.log(3, str, StringDecoder.decode("", ""));
                intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                intent.putExtra(StringDecoder.decode("", ""), taskInfoModel.taskId);
                generateWaitingFragment.f1(intent);
                if (generateWaitingFragment.getHostActivity() instanceof MainActivity) {
                    Navigator.navigate(generateWaitingFragment.getHostActivity(), GenerateWaitingFragment.class, null);
                }
            }
        } else if (!ActivityStack.isActivityOpen(GenerateFailActivity.class)) {
            Context context = generateWaitingFragment.a1();
            StringDecoder.decode("", "");
            GenerateFailActivity.Starter.start(context, taskInfoModel.uid, 0);
        }
        return X8.z_2.a;
    }
}
