/*
 * Shows the account's credit figures and record list, keeps them current, and hosts the credit
 * packs page and the rules dialog. onCreate wires the buttons, the list and pull-to-refresh,
 * starts two coroutines tied to the view model, and asks the view model for its first load. Later
 * reloads all go through refreshCredits, which asks the view model to refresh and clears the
 * spinner in its callback. A reload is started by a pull gesture, by a finished purchase that the
 * packs page reports under BUY_RESULT_KEY, or by a later change to UserManager.scoreLiveData,
 * where scoreSeen keeps an already held value from counting as a change.
 */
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
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.media2.ClickThrottle;
import app.reward.RewardInfo;
import app.reward.ScoreConfig;
import app.ui.ModeType;
import app.utils.AppUtils;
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
import snap.ai.aiart.databinding.FragmentCreditsRulesBinding;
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
    /**
     * Created in onCreate with an empty-state layout, so it is null before then.
     */
    public BaseQuickAdapter adapter;
    /** Until the first record list arrives (an empty first list then tells of a missing connection). */
    public boolean pendingFirstLoad = true;
    /**
     * Holds the intent extra read in onCreate, or the empty string when that extra is absent.
     */
    public String from = "";
    /**
     * Set in onCreate and cleared by the first scoreLiveData callback, so it is false only while
     * that callback would replay a value held before the page opened.
     */
    private boolean scoreSeen;

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public ActivityCreditDetailsBinding getVB() {
        // Returns a new binding inflated from this activity's layout inflater on each call.
        return ActivityCreditDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    public Lazy<CreditDetailsViewModel> getVM() {
        // The view model lives in this activity's ViewModelStore, so it survives a configuration
        // change and is the one getVm returns everywhere in the page.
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
        // A pull passes false because SwipeRefreshLayout already shows its spinner during the
        // gesture.
        vb.swipeRefreshLayout.setOnRefreshListener(() -> refreshCredits(false));
        // Both coroutines run in the lifecycle scope and are cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new InitObserverCoroutine(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new ListObserverCoroutine(this, null));
        // With this activity as the owner, results arrive only while it is started. A false flag,
        // a null mode or any mode but RELOAD is ignored, and valueOf throws on a name that is not
        // a ModeType. Example: result true with mode RELOAD closes the packs page and reloads.
        getSupportFragmentManager().setFragmentResultListener(BUY_RESULT_KEY, this, (key, bundle) -> {
            String mode = bundle.getString(RESULT_MODE);
            if (bundle.getBoolean(RESULT_OK, false) && mode != null && ModeType.valueOf(mode) == ModeType.RELOAD) {
                Navigator.removeFragment(this, buyCreditsClass(), 2130772032);
                // Passes true because no gesture started this reload, so the spinner must be shown
                // by hand.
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
        showDialog();
    }

    /** The first visit shows the credit rules by themselves, a second after the page opens. */
    public final void showDialog() {
        // Launched in the lifecycle scope, so a pending delayed show is dropped if the page is
        // destroyed first.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new DialogDelayCoroutine(this, null));
    }

    /** Binds the account's parts and total. */
    public final void bindScoreDetail(ScoreDetail detail) {
        ActivityCreditDetailsBinding vb = (ActivityCreditDetailsBinding) getVb();
        // Free and share credits show as one figure: 3 free plus 2 share shows 5.
        vb.tvFreeCredits.setText(String.valueOf(detail.freeCredits + detail.shareCredits));
        vb.tvProCredits.setText(String.valueOf(detail.proCredits));
        vb.tvBuyCredits.setText(String.valueOf(detail.buyCredits));
        // The total is shown as detail.totalCredits gives it and is not summed from the figures
        // above.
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
            // true selects the first of the two window animation pairs.
            new RulesDialog(this).show(true);
        } else if (v == vb.btnBuyCredits) {
            // Gated by ClickThrottle with a 500 ms window under its own key.
            if (ClickThrottle.allow(500, "credits_buy")) {
                Bundle args = new Bundle();
                // RELOAD is the mode the result listener in onCreate checks before it closes the
                // packs page and reloads.
                args.putSerializable(StringDecoder.decode("", ""), ModeType.RELOAD);
                Class<? extends Fragment> packs = buyCreditsClass();
                if (packs != null) {
                    // The packs page is added into fullContainer over this page and is not started
                    // as a new activity.
                    Navigator.navigate(this, packs, args, vb.fullContainer.getId(), true, false, null, null);
                }
            }
        }
    }

    /**
     * The credit rules dialog: GalleryController.showCreditsRulesDialog copied here (GalleryController, the
     * app's dialogs, is not in the build), with its close and OK buttons (app.anim.DialogClickListener case 1,
     * app.listeners.DialogClickListener case 0). The cost range is that of the creates' costs
     * (CreateActivity.costOf) with the current one, as the absent score.StyleScoreCache held them.
     */
    public static final class RulesDialog {
        /**
         * Any Context can be passed; show checks it for finishing or destroyed only when it is an
         * Activity.
         */
        public final android.content.Context context;

        public RulesDialog(android.content.Context context) {
            this.context = context;
        }

        /**
         * z chooses the animation pair. The call does nothing unless the context is live and the
         * throttle allows it.
         */
        public final void show(boolean z) {
            android.content.Context context2 = this.context;
            if ((!(context2 instanceof android.app.Activity) || (!((android.app.Activity) context2).isFinishing() && !((android.app.Activity) context2).isDestroyed())) && ClickThrottle.isAllowed(500, "sclick:show_dialog")) {
                AnalyticsUtils.logEvent(AnalyticsEvent.CreditExplanation, "Show");
                FragmentCreditsRulesBinding inflate = FragmentCreditsRulesBinding.inflate(android.view.LayoutInflater.from(context2));
                android.app.AlertDialog create = new android.app.AlertDialog.Builder(context2).create();
                // Touching outside does not dismiss the dialog; only the close and OK buttons do,
                // and each logs which one was pressed.
                create.setCanceledOnTouchOutside(false);
                create.setView(inflate.getRoot());
                android.view.Window window = create.getWindow();
                if (window != null) {
                    window.setGravity(17);
                    window.setBackgroundDrawableResource(17170445);
                    window.setFlags(16777216, 16777216);
                    boolean z3 = AppUtils.isRtl(context2);
                    android.view.WindowManager.LayoutParams attributes = window.getAttributes();
                    if (attributes != null) {
                        // There are four styles: z picks the pair and layout direction picks the
                        // style within it.
                        attributes.windowAnimations = z ? z3 ? 2131951915 : 2131951914 : z3 ? 2131951918 : 2131951917;
                    }
                }
                ScoreConfig scoreConfig = UserManager.getScoreConfig();
                android.content.res.Resources resources = context2.getResources();
                // The range starts at the current cost and widens over the four configured costs,
                // each cast to int. Example: current 2 and costs 1, 4, 8, 2 give the range 1 to 8.
                int i = (int) scoreConfig.currentCredits;
                int intValue = i;
                int intValue2 = i;
                for (long cost : new long[]{scoreConfig.normalCost, scoreConfig.proCost, scoreConfig.specialCost, scoreConfig.nanoCredits}) {
                    intValue = Math.min(intValue, (int) cost);
                    intValue2 = Math.max(intValue2, (int) cost);
                }
                // Titles are numbered from 1 in array order, from "1. " for free credits to "5. "
                // for consumption.
                android.widget.TextView[] titles = {inflate.tvFreeCreditsTitle, inflate.tvSubscriptionCreditsTitle, inflate.tvPurchasedCreditsTitle, inflate.tvCreditsUsageOrderTitle, inflate.tvCreditConsumptionTitle};
                int[] titleIds = {2131886432, 2131886713, 2131886753, 2131886290, 2131886281};
                for (int i2 = 0; i2 < titles.length; i2++) {
                    titles[i2].setText((i2 + 1) + ". " + resources.getString(titleIds[i2]));
                }
                String string = resources.getString(2131886433);
                String string2 = resources.getString(2131886434);
                inflate.tvFreeCreditsDesc.setText(string + "\n" + string2);
                inflate.tvSubscriptionCreditsDesc.setText(resources.getString(2131886717, (int) scoreConfig.subscriptionCredits));
                String string4 = resources.getString(2131886277, (int) scoreConfig.freeCredits);
                String string5 = resources.getString(2131886278, (int) scoreConfig.purchasedCredits);
                // When all five costs are equal, min equals max and the single-cost text is used;
                // otherwise the from-to text is used.
                String str = intValue < intValue2 ? resources.getString(2131886280, intValue, intValue2) : resources.getString(2131886279, intValue);
                inflate.tvCreditConsumptionDesc.setText(string4 + "\n" + string5 + "\n" + str);
                inflate.btnClose.setOnClickListener(v -> {
                    AnalyticsUtils.logEvent(AnalyticsEvent.CreditExplanation, "Close");
                    create.dismiss();
                });
                inflate.btnOk.setOnClickListener(v -> {
                    AnalyticsUtils.logEvent(AnalyticsEvent.CreditExplanation, "OK");
                    create.dismiss();
                });
                create.show();
            }
        }
    }

    /** The credit packs page. */
    static Class<? extends Fragment> buyCreditsClass() {
        // Both opening the packs page and closing it after a purchase use this class, so the two
        // always refer to the same fragment.
        return app.ui.BuyCreditsFragment.class;
    }
}
