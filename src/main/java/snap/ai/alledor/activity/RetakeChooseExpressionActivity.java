package snap.ai.alledor.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import java.io.Serializable;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppState;
import app.appdata.MediaItem;
import insets.InsetsHelper;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.player.UiActionTask;
import app.retake.RetakeExpressionFragment;
import snap.ai.alledor.analytics.RetakeFlow;
import snap.ai.aiart.databinding.ActivityRetakeChooseExpressionBinding;
import snap.ai.aiart.vm.RetakeChooseExpressionViewModel;
import app.store.StoreStyleBean;
import app.ui.RetakeTipDialog;
import strings.StringDecoder;
import androidx.activity.EdgeToEdge;
import snap.ai.aiart.activity.BaseActivity;

public final class RetakeChooseExpressionActivity extends BaseActivity implements View.OnClickListener {
    public MediaItem pageData;

    public boolean fromHome;

    public boolean restored;

    public RetakeExpressionFragment overlay;

    public StoreStyleBean sourceItem;

    public final void showExpressionFragment() {
        RetakeTipDialog dialog = new RetakeTipDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode("", ""), ((RetakeChooseExpressionViewModel) getVm()).anchorIndex);
        dialog.setArguments(bundle);
        FragmentManager manager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager, StringDecoder.decode("", ""));
        dialog.show(manager, StringDecoder.decode("", ""));
    }

    @Override
    public final String getTAG() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final ViewBinding getVB() {
        ActivityRetakeChooseExpressionBinding bind = ActivityRetakeChooseExpressionBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(bind, StringDecoder.decode("", ""));
        return bind;
    }

    @Override
    public final Lazy<RetakeChooseExpressionViewModel> getVM() {
        return new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(RetakeChooseExpressionViewModel.class), new StoreProvider(), new FactoryProvider(), new ExtrasProvider());
    }

    public void onClick(View view) {
        Integer num;
        if (view != null) {
            num = view.getId();
        } else {
            num = null;
        }
        if (num != null && num.intValue() == ((ActivityRetakeChooseExpressionBinding) getVb()).backIv.getId()) {
            finish();
        }
    }

    private final class FactoryProvider extends Lambda implements Function0 {
        public FactoryProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return RetakeChooseExpressionActivity.this.getDefaultViewModelProviderFactory();
        }
    }

    private final class StoreProvider extends Lambda implements Function0 {
        public StoreProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return RetakeChooseExpressionActivity.this.getViewModelStore();
        }
    }

    private final class ExtrasProvider extends Lambda implements Function0 {
        public ExtrasProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return RetakeChooseExpressionActivity.this.getDefaultViewModelCreationExtras();
        }
    }

    public final void onCreate(Bundle bundle) {
        StoreStyleBean bean;
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        InsetsHelper.apply(this);
        this.pageData = getIntent().getParcelableExtra(StringDecoder.decode("", ""));
        this.fromHome = getIntent().getBooleanExtra(StringDecoder.decode("", ""), false);
        AnalyticsUtils.logEnumState(AnalyticsEvent.Retake_Flow, RetakeFlow.ExpressionPage);
        AnalyticsUtils.flushRecreateCounts();
        if (bundle != null) {
            this.restored = true;
        }
        Serializable serializableExtra = getIntent().getSerializableExtra(StringDecoder.decode("", ""));
        if (serializableExtra instanceof StoreStyleBean) {
            bean = (StoreStyleBean) serializableExtra;
        } else {
            bean = null;
        }
        this.sourceItem = bean;
        AppState.INSTANCE.getClass();
        AppState.appMode = 5000;
        ((ActivityRetakeChooseExpressionBinding) getVb()).topBar.post(new UiActionTask(this, 7));
        ((ActivityRetakeChooseExpressionBinding) getVb()).backIv.setOnClickListener(this);
    }

    public final void onResume() {
        super.onResume();
        AppState.INSTANCE.getClass();
        AppState.appMode = 5000;
    }

    public final void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
    }
}
