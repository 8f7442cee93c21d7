package snap.ai.alledor.fragment;

import android.animation.AnimatorSet;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.activity.i_2;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.app.L_2;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBinding;

import base.BaseVmFragment;
import base.JoinAnimationListener;
import base.JoinClickListener;

import callbacks.FragmentCallback;

import common.InsetCallback;
import common.RegionHelper;

import display.CutoutHelper;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import logging.LogHelper;

import snap.ai.alledor.activity.ProActivity;
import snap.ai.alledor.analytics.UserFlow;
import snap.ai.alledor.databinding.FragmentProDiscountBinding;
import snap.ai.alledor.vm.ProViewModel;

import strings.StringDecoder;

import tracking.Analytics;
import tracking.AnalyticsEvent;

public final class ProDiscountDialogFragment extends BaseVmFragment {
    public long discountStartTime;
    public View topSpaceView;
    public AnimatorSet animatorSet;
    public int counter;
    public long lastTime;
    public final String logTag = StringDecoder.decode("", "");

    // Uses the stored top inset height, measuring it first when none is stored yet.
    public final DefaultLifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public final void onStart(LifecycleOwner owner) {
            StringDecoder.decode("", "");
            int storedInset = prefs.AppPrefs.readInt(prefs.AppPrefs.INSTANCE, prefs.AppPrefs.Keys.topInset());
            ProDiscountDialogFragment fragment = ProDiscountDialogFragment.this;
            if (storedInset <= 0) {
                CutoutHelper.measure(fragment.Z0(), new InsetCallback(fragment));
                return;
            }
            CutoutHelper.apply(fragment.Z0());
            systembars.SystemBarHelper.apply(fragment.Z0());
            int insetHeight = prefs.AppPrefs.getInt(prefs.AppPrefs.Keys.topInset(), 0);
            View topSpace = fragment.topSpaceView;
            if (topSpace != null) {
                topSpace.getLayoutParams().height = insetHeight;
                topSpace.requestLayout();
            }
        }
    };

    // Registers the lifecycle observer and reads the discount start time from the arguments.
    @Override
    public final void I0(Bundle savedInstanceState) {
        super.I0(savedInstanceState);
        Z.a(this.lifecycleObserver);
        BaseBundle arguments = this.r;
        this.discountStartTime = arguments != null ? arguments.getLong(StringDecoder.decode("", ""), 0L) : 0L;
    }

    // Creates the transition animation and shows or hides the exit button around it.
    @Override
    public final Animation J0(int transit, final int nextAnim, final boolean enter) {
        String message = "onCreateAnimation transit:" + transit + " enter:" + enter + " nextAnim:" + nextAnim;
        LogHelper.log(this.logTag, message);
        Animation loadAnimation = AnimationUtils.loadAnimation(a1(), nextAnim);
        loadAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public final void onAnimationEnd(Animation animation) {
                if (enter) {
                    ProDiscountDialogFragment fragment = ProDiscountDialogFragment.this;
                    View btnExit = ((FragmentProDiscountBinding) fragment.getBinding()).btnExit;
                    if (btnExit != null && btnExit.getVisibility() != 0) {
                        btnExit.setVisibility(0);
                    }
                    ((FragmentProDiscountBinding) fragment.getBinding()).btnExit.animate().alpha(1.0f).setDuration(200L).start();
                }
            }

            @Override
            public final void onAnimationRepeat(Animation animation) {
            }

            @Override
            public final void onAnimationStart(Animation animation) {
                ProDiscountDialogFragment fragment = ProDiscountDialogFragment.this;
                if (fragment.getBaseActivity() instanceof ProActivity) {
                    host.BaseActivity activity = fragment.getBaseActivity();
                    StringDecoder.decode("", "");
                    ((ProActivity) activity).onDiscountAnimationStart(enter);
                }
                if (enter) {
                    View btnExit = ((FragmentProDiscountBinding) fragment.getBinding()).btnExit;
                    if (btnExit != null && btnExit.getVisibility() != 8) {
                        btnExit.setVisibility(8);
                    }
                    ((FragmentProDiscountBinding) fragment.getBinding()).btnExit.setAlpha(0.0f);
                }
            }
        });
        return loadAnimation;
    }

    // Stops the join button animation before the base teardown.
    @Override
    public final void M0() {
        ((FragmentProDiscountBinding) getBinding()).animBtnJoinNow.g();
        super.M0();
    }

    @Override
    public final void T0() {
        super.T0();
        this.topSpaceView = ((FragmentProDiscountBinding) getBinding()).topSpace;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ArrayList userFlows = Analytics.userFlows;
        Analytics.setUserFlow(UserFlow.Guide_Popups);
        Analytics.logEvent(RegionHelper.isUsRegion() ? AnalyticsEvent.US_EnterPro_PV : AnalyticsEvent.EnterPro_PV, StringDecoder.decode("", ""));
        prefs.AppPrefs.put((storage.Settings.Key) prefs.AppPrefs.Keys.discountShown.getValue(), Boolean.TRUE);
        if (prefs.AppPrefs.getLong(prefs.AppPrefs.Keys.discountStartTime(), 0L) == 0) {
            long currentTimeMillis = System.currentTimeMillis();
            prefs.AppPrefs.put(prefs.AppPrefs.Keys.discountStartTime(), Long.valueOf(currentTimeMillis));
            this.discountStartTime = currentTimeMillis;
        }
        ((FragmentProDiscountBinding) getBinding()).discountProportion.post(new i_2(this, 2));
        setPrices(((ProViewModel) getViewModel()).getPrice(false), ((ProViewModel) getViewModel()).getPrice(true));
        if (v0().getConfiguration().screenWidthDp >= 600) {
            View joinAnimView = ((FragmentProDiscountBinding) getBinding()).animBtnJoinNow;
            if (joinAnimView != null && joinAnimView.getVisibility() != 8) {
                joinAnimView.setVisibility(8);
            }
        } else {
            View joinAnimView = ((FragmentProDiscountBinding) getBinding()).animBtnJoinNow;
            if (joinAnimView != null && joinAnimView.getVisibility() != 0) {
                joinAnimView.setVisibility(0);
            }
            ((FragmentProDiscountBinding) getBinding()).animBtnJoinNow.c(new JoinAnimationListener(this));
        }
        ((FragmentProDiscountBinding) getBinding()).btnJoinNow.setOnClickListener(new JoinClickListener(this, 3));
        ((FragmentProDiscountBinding) getBinding()).btnExit.setOnClickListener(new listeners.ExitClickListener(this, 4));
        ((FragmentProDiscountBinding) getBinding()).ivGift.setOnClickListener(new listeners.GiftClickListener(this, 5));
        ((ProViewModel) getViewModel()).startCountdown(this.discountStartTime, System.currentTimeMillis());
        LiveData countdown = ((ProViewModel) getViewModel()).countdown;
        L_2 owner = y0();
        FragmentCallback callback = new FragmentCallback(this, 3);
        countdown.observe(owner, new ObserverAdapter(callback));
    }

    @Override
    public final String getLogTag() {
        return this.logTag;
    }

    @Override
    public final ViewBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup container) {
        FragmentProDiscountBinding binding = FragmentProDiscountBinding.inflate(i0(), container, false);
        return binding;
    }

    @Override
    public final kotlin.Lazy<ProViewModel> createViewModelLazy() {
        final class ViewModelStoreProvider extends Lambda implements Function0 {
            public ViewModelStoreProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStore viewModelStore = ProDiscountDialogFragment.this.Z0().getViewModelStore();
                return viewModelStore;
            }
        }
        final class CreationExtrasProvider extends Lambda implements Function0 {
            public CreationExtrasProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                CreationExtras defaultViewModelCreationExtras = ProDiscountDialogFragment.this.Z0()
                        .getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras;
            }
        }
        final class FactoryProvider extends Lambda implements Function0 {
            public FactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelProvider.Factory defaultViewModelProviderFactory = ProDiscountDialogFragment.this.Z0()
                        .getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
        }
        ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider();
        CreationExtrasProvider creationExtrasProvider = new CreationExtrasProvider();
        FactoryProvider factoryProvider = new FactoryProvider();
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProViewModel.class), viewModelStoreProvider, creationExtrasProvider, factoryProvider);
    }

    @Override
    public final void onChanged(events.DataEvent event) {
        if (event.type == ((ProViewModel) getViewModel()).priceEventType) {
            Object[] args = event.args;
            setPrices(args[1], args[2]);
        }
    }

    public final void setPrices(Object originalPrice, Object discountPrice) {
        ((FragmentProDiscountBinding) getBinding()).tvOriginalPrice.setText(x0(2131886709, originalPrice));
        ((FragmentProDiscountBinding) getBinding()).tvOriginalPrice.getPaint().setFlags(16);
        ((FragmentProDiscountBinding) getBinding()).tvDiscountPrice.setText(x0(2131886709, discountPrice));
    }
}
