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
import app.avatar.StorageTaskRunnable;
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
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class TaskStatusHandler implements Function1 {
    public final GenerateWaitingFragment fragment;
    public final Ref.IntRef startTimeRef;
    public final Ref.IntRef totalTimeRef;
    public final Ref.LongRef currentTimeRef;
    public final Ref.LongRef remainingTimeRef;

    public TaskStatusHandler(GenerateWaitingFragment generateWaitingFragment, Ref.IntRef intRef, Ref.IntRef intRef2, Ref.LongRef longRef, Ref.LongRef longRef2) {
        this.fragment = generateWaitingFragment;
        this.startTimeRef = intRef;
        this.totalTimeRef = intRef2;
        this.currentTimeRef = longRef;
        this.remainingTimeRef = longRef2;
    }

    @Override
    public final Object invoke(Object obj) {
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
        if (!Intrinsics.areEqual(avatarTaskBean2 != null ? avatarTaskBean2.uid : null, taskInfoModel.uid)) {
            return Unit.INSTANCE;
        }
        int i = taskInfoModel.taskStatus;
        if (i != -2) {
            if (i == -1) {
                if (!ActivityStack.isActivityOpen(GenerateFailActivity.class)) {
                    Context context = generateWaitingFragment.requireContext();
                    StringDecoder.decode("", "");
                    GenerateFailActivity.Starter.start(context, taskInfoModel.uid, 1);
                }
                if (generateWaitingFragment.getHostActivity() instanceof GenerateFailActivity) {
                    FragmentActivity activity = generateWaitingFragment.requireActivity();
                    Intrinsics.checkNotNull(activity, StringDecoder.decode("", ""));
                    ((GenerateFailActivity) activity).showRefundButton();
                }
            } else if (i == 0) {
                ((FragmentGenerateWaitingBinding) generateWaitingFragment.getBinding()).tvWaitingTime.setText(generateWaitingFragment.getString(2131886975));
                ((FragmentGenerateWaitingBinding) generateWaitingFragment.getBinding()).tvCurrentlyInLine.setText(generateWaitingFragment.getString(2131886989));
                AvatarTaskBean avatarTaskBean3 = generateWaitingFragment.taskBean;
                if (avatarTaskBean3 != null) {
                    Logger.log(3, str, StringDecoder.decode("", ""));
                    AvatarTaskManager2 taskManager2 = AvatarTaskManager2.INSTANCE;
                    if (avatarTaskBean3.serverType == 4) {
                                                AvatarTaskManager task = AvatarTaskManager.lazyInstance.getValue();
                        FirebaseStorage firebaseStorage = FirebaseStorage.getInstance("gs://acme_img_us");
                        AppExecutors.execute(new StorageTaskRunnable(task, firebaseStorage, avatarTaskBean3, 0));
                        AvatarTaskManager.lazyInstance.getValue().listener = taskManager2;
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
                        Intrinsics.checkNotNullParameter(str3, "<set-?>");
                        avatarTaskBean4.taskId = str3;
                    }
                    Ref.IntRef intRef = this.startTimeRef;
                    intRef.element = (int) taskInfoModel.startTime;
                    Ref.IntRef intRef2 = this.totalTimeRef;
                    intRef2.element = (taskInfoModel.totalTime + 5) * 60;
                    Ref.LongRef longRef = this.currentTimeRef;
                    long currentTimeMillis = System.currentTimeMillis() / 1000;
                    longRef.element = currentTimeMillis;
                    Ref.LongRef longRef2 = this.remainingTimeRef;
                    longRef2.element = intRef2.element - (currentTimeMillis - intRef.element) + 59;
                    Ref.LongRef longRef3 = new Ref.LongRef();
                    Ref.LongRef longRef4 = new Ref.LongRef();
                    if (generateWaitingFragment.countdownObserver != null) {
                        LiveData liveData = ((AvatarTaskViewModel) generateWaitingFragment.getViewModel()).taskIdData;
                        Observer<Long> observer = generateWaitingFragment.countdownObserver;
                        Intrinsics.checkNotNull(observer);
                        liveData.removeObserver(observer);
                    }
                    generateWaitingFragment.countdownObserver = new CountdownObserver(longRef3, longRef2, longRef4, generateWaitingFragment, intRef, taskInfoModel);
                    LiveData liveData2 = ((AvatarTaskViewModel) generateWaitingFragment.getViewModel()).taskIdData;
                    LifecycleOwner owner = generateWaitingFragment.getViewLifecycleOwner();
                    Observer<Long> observer2 = generateWaitingFragment.countdownObserver;
                    Intrinsics.checkNotNull(observer2);
                    liveData2.observe(owner, observer2);
                    ((FragmentGenerateWaitingBinding) generateWaitingFragment.getBinding()).tvCurrentlyInLine.setText(generateWaitingFragment.getString(2131886292, String.valueOf(taskInfoModel.waitTask)));
                } else if (i == 4) {
                    AvatarTaskBean avatarTaskBean5 = generateWaitingFragment.taskBean;
                    if (avatarTaskBean5 != null) {
                        avatarTaskBean5.serverType = 0;
                    }
                }
            } else if (!ActivityStack.isActivityOpen(ResultAvatarActivity.class)) {
                Intent intent = new Intent(generateWaitingFragment.requireContext(), ResultAvatarActivity.class);
                Logger.log(3, str, StringDecoder.decode("", ""));
                intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                intent.putExtra(StringDecoder.decode("", ""), taskInfoModel.taskId);
                generateWaitingFragment.startActivity(intent);
                if (generateWaitingFragment.getHostActivity() instanceof MainActivity) {
                    Navigator.navigate(generateWaitingFragment.getHostActivity(), GenerateWaitingFragment.class, null);
                }
            }
        } else if (!ActivityStack.isActivityOpen(GenerateFailActivity.class)) {
            Context context = generateWaitingFragment.requireContext();
            StringDecoder.decode("", "");
            GenerateFailActivity.Starter.start(context, taskInfoModel.uid, 0);
        }
        return Unit.INSTANCE;
    }
}
