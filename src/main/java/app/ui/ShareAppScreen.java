package app.ui;

import android.content.Context;
import app.reward.ScoreConfig;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import com.robinhood.ticker.TickerView;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import app.listener.CenteredImageSpan;
import navigation.Navigator;
import app.toast.ToastUtils;
import app.utils.AppUtils2;
import app.utils.NetworkUtils;
import snap.ai.aiart.R;
import snap.ai.aiart.UserManager;
import snap.ai.aiart.activity.CreditDetailsActivity;
import snap.ai.aiart.databinding.FragmentShareAppBinding;
import snap.ai.aiart.fragment.ShareAppFragment$initListener$2;
import snap.ai.aiart.vm.NoViewModel;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.datastore.preferences.core.Preferences;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class ShareAppScreen extends BaseBindingFragment implements View.OnClickListener {
    public long peopleCount;
    public Integer score;
    public ScoreObserver shareListener;
    public final String screenTag = strings.StringDecoder.d("", "");

    @Override
    public final String getLogTag() {
        return this.screenTag;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentShareAppBinding inflate = FragmentShareAppBinding.inflate(getLayoutInflater(), container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, strings.StringDecoder.d("", ""));
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ViewCreatedCoroutine(2, null));
        AtomicReference<String> atomicReference = UserManager.cachedAndroidId;
        UserManager.shareScreenActive = true;
        UserManager.shareScreenHandled = false;
        // -100 marks that no value was saved
        if (bundle != null) {
            int savedScore = bundle.getInt(strings.StringDecoder.d("", ""), -100);
            if (savedScore != -100) {
                this.score = savedScore;
            }
        }
        TickerView tvScore = ((FragmentShareAppBinding) getBinding()).tvScore;
        getHostActivity();
        tvScore.setTypeface(Typeface.create((Typeface) null, 1));
        ((FragmentShareAppBinding) getBinding()).tvScore.setAnimationDuration(500L);
        ((FragmentShareAppBinding) getBinding()).tvScore.setAnimationDelay(200L);
        ((FragmentShareAppBinding) getBinding()).tvScore.setAnimateMeasurementChange(true);
        TickerView tvScoreForDirection = ((FragmentShareAppBinding) getBinding()).tvScore;
        TickerView.ScrollingDirection direction = TickerView.ScrollingDirection.ANY;
        tvScoreForDirection.setPreferredScrollingDirection(direction);
        ((FragmentShareAppBinding) getBinding()).tvScore.setCharacterLists("0123456789");
        TickerView tvPeopleCount = ((FragmentShareAppBinding) getBinding()).tvPeopleCount;
        getHostActivity();
        tvPeopleCount.setTypeface(Typeface.create((Typeface) null, 1));
        ((FragmentShareAppBinding) getBinding()).tvPeopleCount.setAnimationDuration(500L);
        ((FragmentShareAppBinding) getBinding()).tvPeopleCount.setAnimationDelay(200L);
        ((FragmentShareAppBinding) getBinding()).tvPeopleCount.setAnimateMeasurementChange(false);
        ((FragmentShareAppBinding) getBinding()).tvPeopleCount.setPreferredScrollingDirection(direction);
        ((FragmentShareAppBinding) getBinding()).tvPeopleCount.setCharacterLists("0123456789");
        Preferences.Key peopleCountKey = (Preferences.Key) AppDataStore.Keys.peopleCountKey.getValue();
        this.peopleCount = AppDataStore.getLong(peopleCountKey, 243784L);
        ((FragmentShareAppBinding) getBinding()).tvPeopleCount.setText(onViewCreated$formatWithCommas(this.peopleCount));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PeopleCountLoop(this, null));
        ScoreConfig creditConfig = UserManager.getCreditConfig();
        String credits = String.valueOf(creditConfig.rewardAmount * creditConfig.maxCount);
        String iconMarker = strings.StringDecoder.d("", "");
        String message = getString(2131886319, iconMarker, credits);
        SpannableString spannable = new SpannableString(message);
        Drawable drawable = ContextCompat.getDrawable(getHostActivity(), 2131231473);
        Intrinsics.checkNotNull(drawable);
        AppCompatTextView tvMessage = ((FragmentShareAppBinding) getBinding()).tvMessage;
        Intrinsics.checkNotNullExpressionValue(tvMessage, strings.StringDecoder.d("", ""));
        CenteredImageSpan imageSpan = new CenteredImageSpan(drawable, tvMessage);
        // Replace the marker in the message with the drawable
        int start = StringsKt.indexOf(spannable, iconMarker, 0, false);
        spannable.setSpan(imageSpan, start, iconMarker.length() + start, 33);
        ((FragmentShareAppBinding) getBinding()).tvMessage.setText(spannable);
        ((FragmentShareAppBinding) getBinding()).btnShare.setEnabled(false);
        ((FragmentShareAppBinding) getBinding()).layoutShare1.setEnabled(false);
        ((FragmentShareAppBinding) getBinding()).layoutShare2.setEnabled(false);
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new ShareAppInitCoroutine(this, null));
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        viewLifecycleOwner3.getLifecycle().addObserver(new ShareAppFragment$initListener$2(this));
        UserManager.observeScore(this, this.shareListener = new ScoreObserver(this));
        View[] views = {((FragmentShareAppBinding) getBinding()).btnExit, ((FragmentShareAppBinding) getBinding()).btnShare,
                ((FragmentShareAppBinding) getBinding()).btnUnlockMore, ((FragmentShareAppBinding) getBinding()).layoutShare1,
                ((FragmentShareAppBinding) getBinding()).layoutShare2, ((FragmentShareAppBinding) getBinding()).iconPro,
                ((FragmentShareAppBinding) getBinding()).iconNoPro, ((FragmentShareAppBinding) getBinding()).layoutScore};
        for (int i = 0; i < 8; i++) {
            View clickable = views[i];
            if (clickable != null) {
                clickable.setOnClickListener(this);
            }
        }
    }

    /** onViewCreated$formatWithCommas under the name the people counter calls. */
    public static String formatWithCommas(Long number) {
        return onViewCreated$formatWithCommas(number);
    }

    // Inserts a comma every three digits for numbers of six or more digits
    public static final String onViewCreated$formatWithCommas(Long number) {
        String text = number.toString();
        if (text.length() < 6) {
            return text;
        }
        StringBuilder sb = new StringBuilder();
        int i = text.length() - 1;
        if (i >= 0) {
            int j = 0;
            while (true) {
                int e = i;
                int i2 = j + 1;
                sb.append(text.charAt(e));
                j = i2;
                if (j % 3 == 0 && e > 0) {
                    sb.append(',');
                }
                if (e - 1 < 0) {
                    break;
                } else {
                    i = e - 1;
                }
            }
        }
        String result = sb.reverse().toString();
        Intrinsics.checkNotNullExpressionValue(result, strings.StringDecoder.d("", ""));
        return result;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AtomicReference<String> atomicReference = UserManager.cachedAndroidId;
        ScoreObserver scoreObserver = this.shareListener;
        if (scoreObserver == null) {
            return;
        }
        UserManager.scoreLiveData.removeObserver(scoreObserver);
    }

    @Override
    public final Lazy<NoViewModel> createViewModelLazy() {
        FragmentOwnerSupplier ownerSupplier = new FragmentOwnerSupplier(this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerSupplier(ownerSupplier));
        final class FactorySupplier extends Lambda implements Function0 {
            public FactorySupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStoreOwner value = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefault;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    hasDefault = (HasDefaultViewModelProviderFactory) value;
                } else {
                    hasDefault = null;
                }
                if (hasDefault != null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefault.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory = ShareAppScreen.this.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory,
                        strings.StringDecoder.d("", ""));
                return defaultViewModelProviderFactory;
            }
        }
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NoViewModel.class),
                new ViewModelStoreSupplier(ownerLazy), new CreationExtrasSupplier(ownerLazy), new FactorySupplier());
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Integer num = this.score;
        if (num != null) {
            outState.putInt(strings.StringDecoder.d("", ""), num);
        }
    }

    @Override
    public final void onClick(View view) {
        String eventName;
        if (Intrinsics.areEqual(view, ((FragmentShareAppBinding) getBinding()).btnExit)) {
            Navigator navigator = Navigator.INSTANCE;
            AppCompatActivity activityHost = getHostActivity();
            Navigator.removeFragment(activityHost, ShareAppScreen.class, null);
            AtomicReference<String> atomicReference = UserManager.cachedAndroidId;
            eventName = strings.StringDecoder.d("", "");
            ArrayList arrayList = AnalyticsUtils.recentActions;
            AnalyticsUtils.logEvent(AnalyticsEvent.FriendsShare_Click, eventName);
            return;
        }
        if (!(Intrinsics.areEqual(view, ((FragmentShareAppBinding) getBinding()).layoutShare1) || Intrinsics.areEqual(view, ((FragmentShareAppBinding) getBinding()).layoutShare2))) {
            if (Intrinsics.areEqual(view, ((FragmentShareAppBinding) getBinding()).btnShare)) {
                if (((FragmentShareAppBinding) getBinding()).btnShare.isSelected()) {
                    Navigator navigator2 = Navigator.INSTANCE;
                    AppCompatActivity activityHost2 = getHostActivity();
                    Navigator.removeFragment(activityHost2, ShareAppScreen.class, null);
                    AtomicReference<String> atomicReference2 = UserManager.cachedAndroidId;
                    eventName = strings.StringDecoder.d("", "");
                    ArrayList arrayList2 = AnalyticsUtils.recentActions;
                    AnalyticsUtils.logEvent(AnalyticsEvent.FriendsShare_Click, eventName);
                    return;
                }
                shareApp();
                AtomicReference<String> atomicReference3 = UserManager.cachedAndroidId;
                eventName = strings.StringDecoder.d("", "");
                ArrayList arrayList3 = AnalyticsUtils.recentActions;
                AnalyticsUtils.logEvent(AnalyticsEvent.FriendsShare_Click, eventName);
                return;
            } else if (Intrinsics.areEqual(view, ((FragmentShareAppBinding) getBinding()).btnUnlockMore)) {
                AppUtils2.openProActivity(requireContext(), strings.StringDecoder.d("", ""));
                requireActivity().overridePendingTransition(R.anim.anim_d_fade_in, R.anim.anim_d_fade_out);
                AtomicReference<String> atomicReference4 = UserManager.cachedAndroidId;
                eventName = strings.StringDecoder.d("", "");
                ArrayList arrayList4 = AnalyticsUtils.recentActions;
                AnalyticsUtils.logEvent(AnalyticsEvent.FriendsShare_Click, eventName);
                return;
            } else if (Intrinsics.areEqual(view, ((FragmentShareAppBinding) getBinding()).layoutScore)) {
                Context context = requireContext();
                String extraValue = strings.StringDecoder.d("", "");
                Intent intent = new Intent(context, CreditDetailsActivity.class);
                intent.putExtra(strings.StringDecoder.d("", ""), extraValue);
                context.startActivity(intent);
                AtomicReference<String> atomicReference5 = UserManager.cachedAndroidId;
                eventName = strings.StringDecoder.d("", "");
                ArrayList arrayList5 = AnalyticsUtils.recentActions;
                AnalyticsUtils.logEvent(AnalyticsEvent.FriendsShare_Click, eventName);
                return;
            } else if (!Intrinsics.areEqual(view, ((FragmentShareAppBinding) getBinding()).iconPro) && Intrinsics.areEqual(view, ((FragmentShareAppBinding) getBinding()).iconNoPro)) {
                AppUtils2.openProActivity(requireContext(), strings.StringDecoder.d("", ""));
                requireActivity().overridePendingTransition(R.anim.anim_d_fade_in, R.anim.anim_d_fade_out);
                AtomicReference<String> atomicReference6 = UserManager.cachedAndroidId;
                eventName = strings.StringDecoder.d("", "");
                ArrayList arrayList6 = AnalyticsUtils.recentActions;
                AnalyticsUtils.logEvent(AnalyticsEvent.FriendsShare_Click, eventName);
                return;
            } else {
                return;
            }
        }
        shareApp();
        AtomicReference<String> atomicReference7 = UserManager.cachedAndroidId;
        eventName = strings.StringDecoder.d("", "");
        ArrayList arrayList7 = AnalyticsUtils.recentActions;
        AnalyticsUtils.logEvent(AnalyticsEvent.FriendsShare_Click, eventName);
    }

    public final void shareApp() {
        NetworkUtils networkUtils = NetworkUtils.INSTANCE;
        Context context = requireContext();
        networkUtils.getClass();
        if (!NetworkUtils.checkInternetConnection(context)) {
            ToastUtils.show(getString(R.string.start_toast_no_connect));
            return;
        }
        this.score = 0;
        String string = getString(R.string.f_share_app_text, getString(R.string.openai_app_name));
        Intrinsics.checkNotNullExpressionValue(string, strings.StringDecoder.d("", ""));
        Intent intent = new Intent(strings.StringDecoder.d("", ""));
        intent.setType(strings.StringDecoder.d("", ""));
        intent.putExtra(strings.StringDecoder.d("", ""), "");
        intent.putExtra(strings.StringDecoder.d("", ""), Html.fromHtml(string).toString());
        startActivity(Intent.createChooser(intent, ""));
    }
}
