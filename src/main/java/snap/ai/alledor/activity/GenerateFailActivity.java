package snap.ai.alledor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import com.google.firebase.storage.FirebaseStorage;

import java.util.ArrayList;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.appdata.AppState;
import app.avatar.AvatarTaskBean;
import app.avatar.AvatarTaskManager;
import app.avatar.AvatarTaskManager2;
import app.avatar.StorageTaskRunnable;
import app.model.TaskInfoModel;
import data.AvatarDaoWrapper;
import app.toast.ToastUtils;
import app.ui.RefundDialogFragment;
import app.utils.AppExecutors;
import app.utils.AppUtils2;
import app.utils.NetworkUtils;
import snap.ai.alledor.ad.BannerAd;
import snap.ai.alledor.analytics.AvatarFlow;
import snap.ai.aiart.databinding.ActivityGenerateFailBinding;
import snap.ai.alledor.room.DependencyProvider;
import snap.ai.alledor.vm.AvatarTaskViewModel;
import snap.ai.aiart.activity.BaseActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import app.media2.ClickThrottle;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.Observer;

public final class GenerateFailActivity extends BaseActivity implements View.OnClickListener {

    public static final int TYPE_UPLOAD_FAIL = 0;

    public boolean isRetrying;

    public final String tag = strings.StringDecoder.d("", "");

    public int failType = -1;

    public AvatarTaskBean task = new AvatarTaskBean(0);

    public final void showRefundButton() {
        AppState.instance.getClass();
        if (AppState.failCount > 1) {
            View btnRefund = ((ActivityGenerateFailBinding) getVb()).btnRefund;
            if (btnRefund != null && btnRefund.getVisibility() != 0) {
                btnRefund.setVisibility(0);
            }
        }
    }

    @Override
    public final String getTAG() {
        return tag;
    }

    @Override
    public final ViewBinding getVB() {
        ActivityGenerateFailBinding inflate = ActivityGenerateFailBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, strings.StringDecoder.d("", ""));
        return inflate;
    }

    @Override
    public final Lazy<AvatarTaskViewModel> getVM() {
        final class FactoryGetter extends Lambda implements Function0 {
            public FactoryGetter() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return GenerateFailActivity.this.getDefaultViewModelProviderFactory();
            }
        }

        FactoryGetter factoryGetter = new FactoryGetter();

        final class StoreGetter extends Lambda implements Function0 {
            public StoreGetter() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return GenerateFailActivity.this.getViewModelStore();
            }
        }

        final class ExtrasGetter extends Lambda implements Function0 {
            public ExtrasGetter() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return GenerateFailActivity.this.getDefaultViewModelCreationExtras();
            }
        }

        return new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AvatarTaskViewModel.class), new StoreGetter(), factoryGetter, new ExtrasGetter());
    }

    @Override
    public void onClick(View view) {
        if (Intrinsics.areEqual(view, ((ActivityGenerateFailBinding) getVb()).btnBack)) {
            toHome();
            finish();
        } else if (Intrinsics.areEqual(view, ((ActivityGenerateFailBinding) getVb()).btnTryAgain)) {
            if (ClickThrottle.isFastClick(((ActivityGenerateFailBinding) getVb()).btnTryAgain.getId(), 1000L)) {
                return;
            }
            if (!NetworkUtils.checkInternetConnection(this)) {
                ToastUtils.show(getString(2131886643));
                return;
            }
            isRetrying = true;
            int i = failType;
            if (i == 0) {
                @DebugMetadata(c = "snap.ai.alledor.activity.GenerateFailActivity$onClick$1", f = "GenerateFailActivity.kt", l = {167, 170}, m = "invokeSuspend")
                final class ClickRetryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
                    public int label;

                    public ClickRetryCoroutine(Continuation<? super ClickRetryCoroutine> continuation) {
                        super(2, (Continuation) continuation);
                    }

                    @Override
                    public final Continuation create(Object obj, Continuation continuation) {
                        return new ClickRetryCoroutine(continuation);
                    }

                    @Override
                    public final Object invoke(Object obj, Object continuation) {
                        CoroutineScope coroutineScope = (CoroutineScope) obj;
                        return ((ClickRetryCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                    }

                    @Override
                    public final Object invokeSuspend(Object obj) {
                        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int i = this.label;
                        if (i == 0) {
                            ResultKt.throwOnFailure(obj);
                            AvatarDaoWrapper repository = DependencyProvider.getRemoteRepository();
                            String str = task.uid;
                            this.label = 1;
                            obj = repository.dao.getTaskByUid(str, this);
                            if (obj == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        } else if (i != 1) {
                            if (i == 2) {
                                ResultKt.throwOnFailure(obj);
                                return Unit.INSTANCE;
                            }
                            throw new IllegalStateException(strings.StringDecoder.d("", ""));
                        } else {
                            ResultKt.throwOnFailure(obj);
                        }
                        TaskInfoModel taskInfoModel = (TaskInfoModel) obj;
                        if (taskInfoModel != null) {
                            taskInfoModel.taskStatus = 0;
                            AvatarDaoWrapper repository = DependencyProvider.getRemoteRepository();
                            this.label = 2;
                            if (repository.dao.updateTask(taskInfoModel, this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }

                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ClickRetryCoroutine(null));
                AvatarTaskBean avatarTaskBean = this.task;
                avatarTaskBean.serverType = 4;
                AvatarTaskManager2 avatarTaskManager2 = AvatarTaskManager2.INSTANCE;
                if (avatarTaskBean.serverType == 4) {
                    AvatarTaskManager value = AvatarTaskManager.lazyInstance.getValue();
                    value.getClass();
                    FirebaseStorage storage = FirebaseStorage.getInstance("gs://acme_img_us");
                    AppExecutors.execute(new StorageTaskRunnable(value, storage, avatarTaskBean, 0));
                    AvatarTaskManager.lazyInstance.getValue().listener = avatarTaskManager2;
                }
                finish();
            } else if (i == 1) {
                ArrayList recentActions = AnalyticsUtils.recentActions;
                AnalyticsUtils.logEvent(AnalyticsEvent.ServerWrong_Click, strings.StringDecoder.d("", ""));
                AvatarTaskManager2.INSTANCE.dispatchTask(this.task);
            }
        } else if (Intrinsics.areEqual(view, ((ActivityGenerateFailBinding) getVb()).btnRefund)) {
            ArrayList recentActions = AnalyticsUtils.recentActions;
            AnalyticsUtils.logEvent(AnalyticsEvent.ServerWrong_Click, strings.StringDecoder.d("", ""));
            new RefundDialogFragment().show(getSupportFragmentManager(), RefundDialogFragment.class.getName());
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        failType = getIntent().getIntExtra(strings.StringDecoder.d("", ""), -1);
        String stringExtra = getIntent().getStringExtra(strings.StringDecoder.d("", ""));
        if (stringExtra == null) {
            stringExtra = "";
        }

        Intent intent = getIntent();
        String extraKey = strings.StringDecoder.d("", "");
        if (intent.getBooleanExtra(extraKey, false)) {
            setIntent(new Intent());
        }

        AvatarTaskViewModel avatarTaskViewModel = (AvatarTaskViewModel) getVm();
        avatarTaskViewModel.getTaskInfo(stringExtra);

        LiveData liveData = avatarTaskViewModel.styleDataAlias;
        TaskLoaded activityLambda = new TaskLoaded(this);
        liveData.observe(this, value -> activityLambda.invoke(value));

        AvatarTaskBean taskBean = this.task;
        String uid = taskBean.taskId;
        SpannableString spannableString = new SpannableString(getString(2131886768));
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        ((ActivityGenerateFailBinding) getVb()).btnRefund.setText(spannableString);

        int i = failType;
        if (i == 0) {
            ArrayList recentActions = AnalyticsUtils.recentActions;
            AnalyticsUtils.logAvatarFlow(AvatarFlow.UploadWrong);
            View btnRefund = ((ActivityGenerateFailBinding) getVb()).btnRefund;
            if (btnRefund != null && btnRefund.getVisibility() != 8) {
                btnRefund.setVisibility(8);
            }
            ((ActivityGenerateFailBinding) getVb()).tvTitle.setText(getString(2131886972));
            ((ActivityGenerateFailBinding) getVb()).tvTip.setText(getString(2131886973));
            ((ActivityGenerateFailBinding) getVb()).btnTryAgain.setText(getString(2131886208));
        } else if (i == 1) {
            ArrayList recentActions = AnalyticsUtils.recentActions;
            AnalyticsUtils.logAvatarFlow(AvatarFlow.ServerWrong);
            showRefundButton();
            ((ActivityGenerateFailBinding) getVb()).tvTitle.setText(getString(2131886447));
            ((ActivityGenerateFailBinding) getVb()).tvTip.setText(getString(2131886448));
            ((ActivityGenerateFailBinding) getVb()).btnTryAgain.setText(getString(2131886200));
        }

        View[] views = {((ActivityGenerateFailBinding) getVb()).btnBack, ((ActivityGenerateFailBinding) getVb()).btnTryAgain, ((ActivityGenerateFailBinding) getVb()).btnRefund};
        for (int index = 0; index < 3; index++) {
            View view = views[index];
            if (view != null) {
                view.setOnClickListener(this);
            }
        }

        LiveData taskInfoLiveData = AvatarTaskManager2.taskInfoLiveDataAlias;
        GenerateStatusHandler generateStatusHandler = new GenerateStatusHandler(stringExtra, this, uid);
        taskInfoLiveData.observe(this, value -> generateStatusHandler.invoke(value));

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                toHome();
                finish();
            }
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!AppDataStore.INSTANCE.checkFlag()) {
            String packageName = AppUtils2.appPackageName;
            if (!AppUtils2.checkSpecialCountry()) {
                LinearLayout linearLayout = ((ActivityGenerateFailBinding) getVb()).adLayout;
                Intrinsics.checkNotNullExpressionValue(linearLayout, strings.StringDecoder.d("", ""));
                BannerAd.instance.loadAndShow(this, linearLayout);
            }
        }
    }

    public static final class Starter {
        public static void start(Context context, String uid, int i) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(uid, "uid");
            Intent intent = new Intent(context, (Class<?>) GenerateFailActivity.class);
            intent.addFlags(268435456);
            intent.putExtra(strings.StringDecoder.d("", ""), i);
            intent.putExtra(strings.StringDecoder.d("", ""), uid);
            context.startActivity(intent);
        }
    }

    /** The stored task, when it is read, becomes the task a retry sends again (moved here from the merged ActivityLambda, case 1). */
    public static final class TaskLoaded implements kotlin.jvm.functions.Function1 {
        public final GenerateFailActivity target;

        public TaskLoaded(GenerateFailActivity target) {
            this.target = target;
        }

        @Override
        public final Object invoke(Object obj) {
            GenerateFailActivity generateFailActivity = this.target;
            TaskInfoModel taskInfo = (TaskInfoModel) obj;
            AvatarTaskBean avatarTask = new AvatarTaskBean(0);
            avatarTask.uid = taskInfo.uid;
            avatarTask.taskId = taskInfo.taskId;
            avatarTask.setGender(taskInfo.gender);
            avatarTask.bsType = taskInfo.bs;
            avatarTask.serverType = 3;
            avatarTask.buyToken = taskInfo.buyToken;
            avatarTask.setAvatars(taskInfo.avatarIds);
            avatarTask.productId = taskInfo.productId;
            avatarTask.fileZipPath = taskInfo.imageZipPath;
            avatarTask.fileZipUrl = taskInfo.imageZipUrl;
            avatarTask.freeTask = Intrinsics.areEqual(taskInfo.extra2, strings.StringDecoder.decode("", ""));
            generateFailActivity.task = avatarTask;
            return Unit.INSTANCE;
        }
    }
}
