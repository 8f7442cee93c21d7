package snap.ai.aiart.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.adapter.CreditsDetailAdapter;
import app.media2.ClickThrottle;
import app.media2.Logger;
import app.reward.RewardInfo;
import app.ui.ModeType;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import navigation.Navigator;
import score.ScoreDetail;
import snap.ai.aiart.UserManager;
import snap.ai.aiart.databinding.ActivityCreditDetailsBinding;
import snap.ai.aiart.vm.CreditDetailsViewModel;
import strings.StringDecoder;

/**
 * The credits page: the free (daily), Pro (daily, for a subscriber), purchased and total credits,
 * and the account's records; buy opens the credit packs over the page, help the credit rules. The
 * page follows the account: every change to it (a spend, a reward, a purchase) refreshes it.
 */
public final class CreditDetailsActivity extends BaseActivity<ActivityCreditDetailsBinding, CreditDetailsViewModel>
        implements View.OnClickListener {
    public static final int companionMarker = 0;
    /** The fragment result key under which the credit packs report a finished purchase. */
    public static final String BUY_RESULT_KEY = "buy_credits_result";
    /** In that result: whether credits were bought, and the ModeType name the packs were opened for. */
    public static final String RESULT_OK = "result";
    public static final String RESULT_MODE = "mode";

    public final String tag = "CreditDetailsActivity";
    public BaseQuickAdapter adapter;
    /** Until the first record list arrives (an empty first list then tells of a missing connection). */
    public boolean pendingFirstLoad = true;
    public String from = "";
    private boolean scoreSeen;

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public ActivityCreditDetailsBinding getVB() {
        return ActivityCreditDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    public Lazy<CreditDetailsViewModel> getVM() {
        return new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CreditDetailsViewModel.class),
                (Function0) this::getViewModelStore, (Function0) this::getDefaultViewModelProviderFactory,
                (Function0) this::getDefaultViewModelCreationExtras);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String extra = getIntent().getStringExtra(StringDecoder.decode("", ""));
        from = extra != null ? extra : "";
        ActivityCreditDetailsBinding vb = (ActivityCreditDetailsBinding) getVb();
        vb.btnBack.setOnClickListener(this);
        vb.btnHelp.setOnClickListener(this);
        vb.btnBuyCredits.setOnClickListener(this);
        // The total is a ticker: it rolls through the digits when the account changes.
        vb.tvTotalCredits.setCharacterLists("0123456789");
        adapter = new CreditsDetailAdapter();
        adapter.setEmptyViewLayout(this, snap.ai.aiart.R.layout.layout_empty_credits);
        vb.rv.setLayoutManager(new LinearLayoutManager(this));
        vb.rv.setAdapter(adapter);
        vb.swipeRefreshLayout.setOnRefreshListener(() -> refreshCredits(false));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new InitObserverCoroutine(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new ListObserverCoroutine(this, null));
        getSupportFragmentManager().setFragmentResultListener(BUY_RESULT_KEY, this, (key, bundle) -> {
            String mode = bundle.getString(RESULT_MODE);
            if (bundle.getBoolean(RESULT_OK, false) && mode != null && ModeType.valueOf(mode) == ModeType.RELOAD) {
                Navigator.removeFragment(this, buyCreditsClass(), 2130772032);
                refreshCredits(true);
            }
        });
        ((CreditDetailsViewModel) getVm()).load(null);
        // Later changes to the account (a create's spend, a reward...) show here too; the account
        // as it already stood (a value held before this page) is not a change.
        scoreSeen = UserManager.scoreLiveData.getValue() == null;
        UserManager.scoreLiveData.observe(this, (Observer<RewardInfo>) info -> {
            if (scoreSeen) {
                refreshCredits(false);
            }
            scoreSeen = true;
        });
    }

    /** Binds the account's parts and total. */
    public final void bindScoreDetail(ScoreDetail detail) {
        ActivityCreditDetailsBinding vb = (ActivityCreditDetailsBinding) getVb();
        vb.tvFreeCredits.setText(String.valueOf(detail.freeCredits + detail.shareCredits));
        vb.tvProCredits.setText(String.valueOf(detail.proCredits));
        vb.tvBuyCredits.setText(String.valueOf(detail.buyCredits));
        vb.tvTotalCredits.setText(String.valueOf(detail.totalCredits));
    }

    /** Reads the account again; showSpinner shows the pull-to-refresh spinner meanwhile. */
    public final void refreshCredits(boolean showSpinner) {
        ActivityCreditDetailsBinding vb = (ActivityCreditDetailsBinding) getVb();
        if (showSpinner) {
            vb.swipeRefreshLayout.setRefreshing(true);
        }
        ((CreditDetailsViewModel) getVm()).refresh(ok -> {
            if (!isDestroyed()) {
                ((ActivityCreditDetailsBinding) getVb()).swipeRefreshLayout.setRefreshing(false);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onClick(View v) {
        ActivityCreditDetailsBinding vb = (ActivityCreditDetailsBinding) getVb();
        if (v == vb.btnBack) {
            finish();
        } else if (v == vb.btnHelp) {
            // bridge: app.listeners.GalleryController (the rules dialog) is not in the build yet
            try {
                Class<?> controller = Class.forName("app.listeners.GalleryController");
                Object rules = controller.getConstructor(android.content.Context.class).newInstance(this);
                controller.getMethod("showCreditsRulesDialog", boolean.class).invoke(rules, true);
            } catch (ReflectiveOperationException e) {
                Logger.log(6, tag, "credits rules: " + e);
            }
        } else if (v == vb.btnBuyCredits) {
            if (ClickThrottle.allow(500, "credits_buy")) {
                Bundle args = new Bundle();
                args.putSerializable(StringDecoder.decode("", ""), ModeType.RELOAD);
                Class<? extends Fragment> packs = buyCreditsClass();
                if (packs != null) {
                    Navigator.navigate(this, packs, args, vb.fullContainer.getId(), true, false, null, null);
                }
            }
        }
    }

    /** The credit packs page. */
    static Class<? extends Fragment> buyCreditsClass() {
        return app.ui.BuyCreditsFragment.class;
    }
}
