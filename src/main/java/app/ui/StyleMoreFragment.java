package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import androidx.appcompat.app.AppCompatActivity;
import app.decor.DecorHelper;
import strings.StringDecoder;
import app.theme.ThemeHelper;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import snap.ai.aiart.databinding.FragmentStyleMoreBinding;
import snap.ai.aiart.vm.NoViewModel;

public final class StyleMoreFragment extends BaseBindingFragment {
    public final String pageName = StringDecoder.decode("", "");

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        AppCompatActivity activity = getHostActivity();
        DecorHelper.apply(activity);
        ThemeHelper.apply(activity);
        ((FragmentStyleMoreBinding) getBinding()).feedbackTv.setOnClickListener(new FeedbackClickListener(this));
    }

    @Override
    public final String getLogTag() {
        return this.pageName;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FragmentStyleMoreBinding inflate = FragmentStyleMoreBinding.inflate(getLayoutInflater(), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode("", ""));
        return inflate;
    }

    @Override
    public final Lazy<NoViewModel> createViewModelLazy() {
        StyleMoreFragment$viewModels$1 ownerProducer = new StyleMoreFragment$viewModels$1(this);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StyleMoreFragment$viewModels$2(ownerProducer));

        // Falls back to the fragment's own factory when the owner has none
        final class FactoryProducer extends Lambda implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStoreOwner value = (ViewModelStoreOwner) owner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                } else {
                    factoryOwner = null;
                }
                if (factoryOwner != null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory = StyleMoreFragment.this.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory,
                        StringDecoder.decode("", ""));
                return defaultViewModelProviderFactory;
            }
        }
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NoViewModel.class),
                new StyleMoreFragment$viewModels$3(owner), new StyleMoreFragment$viewModels$4(owner), new FactoryProducer());
    }

    /** The feedback link: mails the team about a missing style (case 6 of the merged app.listeners.TopLayoutClickListener). */
    public static final class FeedbackClickListener implements View.OnClickListener {
        public final StyleMoreFragment styleMoreFragment;

        public FeedbackClickListener(StyleMoreFragment styleMoreFragment) {
            this.styleMoreFragment = styleMoreFragment;
        }

        @Override
        public final void onClick(View view) {
            app.utils.AppUtils2.sendFeedbackEmail(styleMoreFragment.getHostActivity(), "", styleMoreFragment.getString(2131886421, styleMoreFragment.getString(2131886149)));
            app.analytics.AnalyticsUtils.logEvent(app.analytics.AnalyticsEvent.CollectionPageClick, StringDecoder.decode("", ""));
        }
    }
}
