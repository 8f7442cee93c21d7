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
import app.avatar.AvatarUploadTask;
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
        m9.k_2.d(inflate, strings.StringDecoder.d("", ""));
        return inflate;
    }

    @Override
    public final X8.e_2<AvatarTaskViewModel> getVM() {
        final class FactoryGetter extends m9.l_2 implements l9.a_2 {
            public FactoryGetter() {
                super(0);
            }

            @Override
            public final Object d() {
                return GenerateFailActivity.this.getDefaultViewModelProviderFactory();
            }
        }

        FactoryGetter factoryGetter = new FactoryGetter();

        final class StoreGetter extends m9.l_2 implements l9.a_2 {
            public StoreGetter() {
                super(0);
            }

            @Override
            public final Object d() {
                return GenerateFailActivity.this.getViewModelStore();
            }
        }

        final class ExtrasGetter extends m9.l_2 implements l9.a_2 {
            public ExtrasGetter() {
                super(0);
            }

            @Override
            public final Object d() {
                return GenerateFailActivity.this.getDefaultViewModelCreationExtras();
            }
        }

        return new ViewModelLazy<>(m9.u_2.a(AvatarTaskViewModel.class), new StoreGetter(), factoryGetter, new ExtrasGetter());
    }

    @Override
    public void onClick(View view) {
        if (m9.k_2.a(view, ((ActivityGenerateFailBinding) getVb()).btnBack)) {
            toHome();
            finish();
        } else if (m9.k_2.a(view, ((ActivityGenerateFailBinding) getVb()).btnTryAgain)) {
            if (H5.b_2.h(((ActivityGenerateFailBinding) getVb()).btnTryAgain.getId(), 1000L)) {
                return;
            }
            if (!NetworkUtils.checkInternetConnection(this)) {
                ToastUtils.show(getString(2131886643));
                return;
            }
            isRetrying = true;
            int i = failType;
            if (i == 0) {
                @d9.e_2(c = "snap.ai.alledor.activity.GenerateFailActivity$onClick$1", f = "GenerateFailActivity.kt", l = {167, 170}, m = "invokeSuspend")
                final class ClickRetryCoroutine extends d9.h_2 implements l9.p_2 {
                    public int label;

                    public ClickRetryCoroutine(b9.e_2<? super ClickRetryCoroutine> continuation) {
                        super(2, (b9.e_2) continuation);
                    }

                    @Override
                    public final b9.e_2 c(b9.e_2 continuation, Object obj) {
                        return new ClickRetryCoroutine(continuation);
                    }

                    @Override
                    public final Object l(Object obj, Object continuation) {
                        w9.D_2 coroutineScope = (w9.D_2) obj;
                        return ((ClickRetryCoroutine) c((b9.e_2) continuation, coroutineScope)).o(X8.z_2.a);
                    }

                    @Override
                    public final Object o(Object obj) {
                        c9.a_2 coroutineSingletons = c9.a_2.COROUTINE_SUSPENDED;
                        int i = this.label;
                        if (i == 0) {
                            X8.k_2.b(obj);
                            AvatarDaoWrapper repository = DependencyProvider.getRemoteRepository();
                            String str = task.uid;
                            this.label = 1;
                            obj = repository.dao.findTask(str, this);
                            if (obj == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        } else if (i != 1) {
                            if (i == 2) {
                                X8.k_2.b(obj);
                                return X8.z_2.a;
                            }
                            throw new IllegalStateException(strings.StringDecoder.d("", ""));
                        } else {
                            X8.k_2.b(obj);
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
                        return X8.z_2.a;
                    }
                }

                n7.b_2.n(LifecycleOwnerKt.getLifecycleScope(this), w9.T_2.b, null, new ClickRetryCoroutine(null), 2);
                AvatarTaskBean avatarTaskBean = this.task;
                avatarTaskBean.serverType = 4;
                AvatarTaskManager2 avatarTaskManager2 = AvatarTaskManager2.INSTANCE;
                if (avatarTaskBean.serverType == 4) {
                    Object lazyInstance = AvatarTaskManager.lazyInstance;
                    AvatarTaskManager value = ((AvatarTaskManager) ((X8.e_2) lazyInstance).getValue());
                    value.getClass();
                    FirebaseStorage storage = FirebaseStorage.getInstance("gs://sample-bucket.example");
                    AppExecutors.execute(new AvatarUploadTask(value, storage, avatarTaskBean, 0));
                    ((AvatarTaskManager) ((X8.e_2) lazyInstance).getValue()).listener = avatarTaskManager2;
                }
                finish();
            } else if (i == 1) {
                ArrayList recentActions = AnalyticsUtils.recentActions;
                AnalyticsUtils.logEvent(AnalyticsEvent.ServerWrong_Click, strings.StringDecoder.d("", ""));
                AvatarTaskManager2.INSTANCE.dispatchTask(this.task);
            }
        } else if (m9.k_2.a(view, ((ActivityGenerateFailBinding) getVb()).btnRefund)) {
            ArrayList recentActions = AnalyticsUtils.recentActions;
            AnalyticsUtils.logEvent(AnalyticsEvent.ServerWrong_Click, strings.StringDecoder.d("", ""));
            new RefundDialogFragment().m1(getSupportFragmentManager(), RefundDialogFragment.class.getName());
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
        ActivityLambda activityLambda = new ActivityLambda(this, 1);
        liveData.observe(this, new LambdaObserver(activityLambda));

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
        taskInfoLiveData.observe(this, new LambdaObserver(generateStatusHandler));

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
                m9.k_2.d(linearLayout, strings.StringDecoder.d("", ""));
                BannerAd.instance.loadAndShow(this, linearLayout);
            }
        }
    }

    public static final class Starter {
        public static void start(Context context, String uid, int i) {
            m9.k_2.e(context, "context");
            m9.k_2.e(uid, "uid");
            Intent intent = new Intent(context, (Class<?>) GenerateFailActivity.class);
            intent.addFlags(268435456);
            intent.putExtra(strings.StringDecoder.d("", ""), i);
            intent.putExtra(strings.StringDecoder.d("", ""), uid);
            context.startActivity(intent);
        }
    }
}
