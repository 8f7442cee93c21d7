package feedback;

import strings.StringDecoder;

import app.adapter.FeedbackAdapter;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.media2.ActivityViewHelper;
import app.media2.Logger;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;

import app.ui.ActionClickListener;
import app.ui.BaseBindingFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import navigation.Navigator;
import snap.ai.aiart.databinding.ActivityCreateBinding;

import app.utils.AppUtils2;
import app.utils.ViewUtils;

import app.video2.FeedbackItem;

import androidx.fragment.app.FragmentActivity;

import callback.SubmitCallback;

import android.view.inputmethod.InputMethodManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;

import snap.ai.aiart.R;
import snap.ai.aiart.activity.CreateActivity;
import snap.ai.aiart.databinding.FragmentResultPhotoFeedbackBinding;
import snap.ai.aiart.vm.NoViewModel;

public final class ResultPhotoFeedbackFragment extends BaseBindingFragment implements View.OnTouchListener {
    public FeedbackAdapter adapter;
    public boolean layoutListenerAttached;
    public int listOffset;

    public ArrayList<FeedbackItem> options = new ArrayList<>();

    public String selectedTag = "";

    public String sourceTag = "";
    public String extraText = "";

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            String string = bundle.getString(StringDecoder.decode("", ""));
            String str = "";
            if (string == null) {
                string = "";
            }
            this.selectedTag = string;
            String string2 = bundle.getString(StringDecoder.decode("", ""));
            if (string2 == null) {
                string2 = "";
            }
            this.sourceTag = string2;
            String string3 = bundle.getString(StringDecoder.decode("", ""));
            if (string3 != null) {
                str = string3;
            }
            this.extraText = str;
        }
    }

    @Override
    public final Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Logger.log(getLogTag(), "onCreateAnimation transit:" + transit + " enter:" + enter + " nextAnim:" + nextAnim);
        if (nextAnim == 0) {
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
        Animation loadAnimation = AnimationUtils.loadAnimation(requireContext(), nextAnim);
        Intrinsics.checkNotNullExpressionValue(loadAnimation, "loadAnimation(...)");
        loadAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public final void onAnimationEnd(Animation animation) {
            }

            @Override
            public final void onAnimationRepeat(Animation animation) {
            }

            @Override
            public final void onAnimationStart(Animation animation) {
                BaseBindingFragment fragment = ResultPhotoFeedbackFragment.this;
                if (fragment.getHostActivity() instanceof CreateActivity) {
                    FragmentActivity hostActivity = fragment.getHostActivity();
                    StringDecoder.decode("",
                            "");
                    CreateActivity activity = (CreateActivity) hostActivity;
                    activity.onPanelAnimationStart(enter, false);
                }
            }
        });
        return loadAnimation;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (this.layoutListenerAttached) {
            ActivityViewHelper.unregister(getHostActivity());
        }
        Activity activity = getHostActivity();
        Logger.log("SoftKeyboardUtils", "removeGlobalOnLayoutListener");
        activity.getWindow().getDecorView();
        ActivityViewHelper.unregister(activity);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putParcelableArrayList(StringDecoder.decode("", ""), new ArrayList<>(this.options));
        outState.putString(StringDecoder.decode("", ""), String.valueOf(((FragmentResultPhotoFeedbackBinding) getBinding()).etInput.getText()));
        outState.putString(StringDecoder.decode("", ""), this.selectedTag);
        outState.putString(StringDecoder.decode("", ""), this.sourceTag);
        outState.putString(StringDecoder.decode("", ""), this.extraText);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        if (bundle != null) {
            ArrayList parcelableArrayList = bundle.getParcelableArrayList(StringDecoder.decode("", ""));
            if (parcelableArrayList != null) {
                this.options = parcelableArrayList;
            }
            String string = bundle.getString(StringDecoder.decode("", ""));
            if (string != null) {
                ((FragmentResultPhotoFeedbackBinding) getBinding()).etInput.setText(string);
            }
            String string2 = bundle.getString(StringDecoder.decode("", ""));
            String str = "";
            if (string2 == null) {
                string2 = "";
            }
            this.selectedTag = string2;
            String string3 = bundle.getString(StringDecoder.decode("", ""));
            if (string3 == null) {
                string3 = "";
            }
            this.sourceTag = string3;
            String string4 = bundle.getString(StringDecoder.decode("", ""));
            if (string4 != null) {
                str = string4;
            }
            this.extraText = str;
        }
        if (this.options.isEmpty()) {
            ArrayList<FeedbackItem> arrayList = this.options;
            String string5 = getString(2131886415);
            Intrinsics.checkNotNullExpressionValue(string5, StringDecoder.decode("", ""));
            arrayList.add(new FeedbackItem(string5, false));
            ArrayList<FeedbackItem> arrayList2 = this.options;
            String string6 = getString(2131886416);
            Intrinsics.checkNotNullExpressionValue(string6, StringDecoder.decode("", ""));
            arrayList2.add(new FeedbackItem(string6, false));
            ArrayList<FeedbackItem> arrayList3 = this.options;
            String string7 = getString(2131886417);
            Intrinsics.checkNotNullExpressionValue(string7, StringDecoder.decode("", ""));
            arrayList3.add(new FeedbackItem(string7, false));
            ArrayList<FeedbackItem> arrayList4 = this.options;
            String string8 = getString(2131886418);
            Intrinsics.checkNotNullExpressionValue(string8, StringDecoder.decode("", ""));
            arrayList4.add(new FeedbackItem(string8, false));
        }
        this.adapter = new FeedbackAdapter(0);
        Context context = getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(1);
        FragmentResultPhotoFeedbackBinding fragmentResultPhotoFeedbackBinding = (FragmentResultPhotoFeedbackBinding) getBinding();
        fragmentResultPhotoFeedbackBinding.recyclerView.setNestedScrollingEnabled(false);
        fragmentResultPhotoFeedbackBinding.recyclerView.setLayoutManager(layoutManager);
        fragmentResultPhotoFeedbackBinding.recyclerView.setAdapter(this.adapter);
        BaseQuickAdapter listAdapterBase = this.adapter;
        if (listAdapterBase != null) {
            listAdapterBase.submitList(this.options);
        }
        ((FragmentResultPhotoFeedbackBinding) getBinding()).etInput.clearFocus();
        this.listOffset = (AppUtils2.getDimensionPixelSize2(2131165456) * this.options.size()) + AppUtils2.getDimensionPixelSize2(2131165339);
        ViewUtils.applyTextStyle(((FragmentResultPhotoFeedbackBinding) getBinding()).tvFeedbackTitle);
        updateSubmitState();
        ((FragmentResultPhotoFeedbackBinding) getBinding()).container.setOnTouchListener(new KeyboardDismissTouchListener(this));
        ((FragmentResultPhotoFeedbackBinding) getBinding()).etInput.setOnTouchListener(this);
        BaseQuickAdapter listAdapterBase2 = this.adapter;
        if (listAdapterBase2 != null) {
            listAdapterBase2.setOnItemClickListener(new OptionClick(this));
        }
        ((FragmentResultPhotoFeedbackBinding) getBinding()).topLayout.setOnClickListener(new TopClick(this));
        ((FragmentResultPhotoFeedbackBinding) getBinding()).btnClose.setOnClickListener(new CloseClick(this));
        ((FragmentResultPhotoFeedbackBinding) getBinding()).otherLayout.setOnClickListener(new OtherClick(this));
        ((FragmentResultPhotoFeedbackBinding) getBinding()).tvSubmit.setOnClickListener(new ActionClickListener(4, this));
        new ActivityViewHelper().register(getHostActivity(), new SubmitCallback(this, 4));
        TextView editText = ((FragmentResultPhotoFeedbackBinding) getBinding()).etInput;
        Intrinsics.checkNotNullExpressionValue(editText, StringDecoder.decode("", ""));
        editText.addTextChangedListener(new InputTextWatcher(this));
    }

    @Override
    public final String getLogTag() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FragmentResultPhotoFeedbackBinding fragmentResultPhotoFeedbackBindingInflate = FragmentResultPhotoFeedbackBinding.inflate(getLayoutInflater(), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(fragmentResultPhotoFeedbackBindingInflate, StringDecoder.decode("", ""));
        return fragmentResultPhotoFeedbackBindingInflate;
    }

    @Override
    public final Lazy<NoViewModel> createViewModelLazy() {
        // The fragment itself is the view model store owner.
        final FeedbackOwnerGetter ownerGetter = new FeedbackOwnerGetter(this);
        final Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerGetter);
        final class DefaultFactoryProvider extends Lambda implements Function0 {
            public DefaultFactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                HasDefaultViewModelProviderFactory hasFactory;
                ViewModelStoreOwner current = (ViewModelStoreOwner) lazy.getValue();
                if (current instanceof HasDefaultViewModelProviderFactory) {
                    hasFactory = (HasDefaultViewModelProviderFactory) current;
                } else {
                    hasFactory = null;
                }
                if (hasFactory != null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = hasFactory.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory2 = ResultPhotoFeedbackFragment.this.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, StringDecoder.decode("", ""));
                return defaultViewModelProviderFactory2;
            }
        }
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NoViewModel.class), new ViewModelStoreGetter(lazy), new CreationExtrasGetter(lazy), new DefaultFactoryProvider());
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // While the input can still scroll, keep the parent from taking over the gesture.
        if (view != null && view.getId() == R.id.et_input) {
            AppCompatEditText etInput = ((FragmentResultPhotoFeedbackBinding) getBinding()).etInput;
            Intrinsics.checkNotNullExpressionValue(etInput, StringDecoder.decode("", ""));
            int scrollY = etInput.getScrollY();
            int visibleHeight = (etInput.getHeight() - etInput.getCompoundPaddingTop()) - etInput.getCompoundPaddingBottom();
            Layout layout = etInput.getLayout();
            int height = layout.getHeight() - visibleHeight;
            if (height != 0) {
                if (scrollY > 0 || scrollY < height - 1) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    if (motionEvent != null && motionEvent.getAction() == 1) {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
        }
        return false;
    }

    public final void updateSubmitState() {
        Iterator<FeedbackItem> it = this.options.iterator();
        boolean hasSelected = false;
        while (it.hasNext()) {
            if (it.next().selected) {
                hasSelected = true;
            }
        }
        if (((FragmentResultPhotoFeedbackBinding) getBinding()).otherSelect.isSelected() || !StringsKt.isBlank(String.valueOf(((FragmentResultPhotoFeedbackBinding) getBinding()).etInput.getText())) || hasSelected) {
            ((FragmentResultPhotoFeedbackBinding) getBinding()).tvSubmit.setEnabled(true);
        } else {
            ((FragmentResultPhotoFeedbackBinding) getBinding()).tvSubmit.setEnabled(false);
        }
    }

    /**
     * The submit (tvSubmit, kind 4 of app.ui.ActionClickListener): reports each ticked reason, and
     * the typed text when "other" is ticked, as a result-page event; then does what
     * ResultFeedbackCoroutine does: marks the create's current result as reviewed and closes the page.
     */
    public final void submitFeedback() {
        AnalyticsEvent event = AppDataStore.INSTANCE.checkFlag() ? AnalyticsEvent.ResultPageClick_Pro : AnalyticsEvent.ResultPageClick;
        for (FeedbackItem item : this.options) {
            if (item.selected) {
                AnalyticsUtils.logEvent(event, "Feedback_" + item.content);
            }
        }
        FragmentResultPhotoFeedbackBinding binding = (FragmentResultPhotoFeedbackBinding) getBinding();
        if (binding.otherSelect.isSelected()) {
            AnalyticsUtils.logEvent(event, "Feedback_Other_" + String.valueOf(binding.etInput.getText()).trim());
        }
        FragmentActivity activity = getHostActivity();
        ActivityViewHelper.hideKeyboard(activity);
        if (activity instanceof CreateActivity && ((CreateActivity) activity).cacheHelper != null) {
            ((CreateActivity) activity).cacheHelper.feedbackSuccess(false);
        }
        Navigator.removeFragment(activity, ResultPhotoFeedbackFragment.class, 2130772032);
    }

    /** Closes the page without a report: the create's review buttons take taps again. */
    public final void closePage() {
        FragmentActivity activity = getHostActivity();
        if (activity instanceof CreateActivity) {
            ActivityCreateBinding createBinding = ((CreateActivity) activity).getVb();
            createBinding.ivGoodReview.setClickable(true);
            createBinding.ivBadReview.setClickable(true);
        }
        Navigator.removeFragment(activity, ResultPhotoFeedbackFragment.class, 2130772032);
    }

    /** The close button (case 7 of app.listeners.ActionClickListener2). */
    public static final class CloseClick implements View.OnClickListener {
        public final ResultPhotoFeedbackFragment fragment;

        public CloseClick(ResultPhotoFeedbackFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View view) {
            fragment.closePage();
        }
    }

    /**
     * The dimmed area above the page (the default case of app.listeners.MultiActionClickListener):
     * while the keyboard shows it only hides the keyboard, else it closes the page.
     */
    public static final class TopClick implements View.OnClickListener {
        public final ResultPhotoFeedbackFragment fragment;

        public TopClick(ResultPhotoFeedbackFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View view) {
            if (fragment.layoutListenerAttached) {
                ActivityViewHelper.hideKeyboard(fragment.requireActivity());
            } else {
                fragment.closePage();
            }
        }
    }

    /**
     * The "other" row (case 6 of app.listeners.ClickDispatcher): ticks or unticks it; ticked, the
     * text field takes the focus and the keyboard.
     */
    public static final class OtherClick implements View.OnClickListener {
        public final ResultPhotoFeedbackFragment fragment;

        public OtherClick(ResultPhotoFeedbackFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View view) {
            FragmentResultPhotoFeedbackBinding binding = (FragmentResultPhotoFeedbackBinding) fragment.getBinding();
            binding.otherSelect.setSelected(!binding.otherSelect.isSelected());
            if (binding.otherSelect.isSelected()) {
                binding.etInput.requestFocus();
                ((InputMethodManager) fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(binding.etInput, 0);
            }
            fragment.updateSubmitState();
        }
    }

    /** A tap on a reason (app.ui.EditImageEventRouter's item click): ticks or unticks it. */
    public static final class OptionClick implements BaseQuickAdapter.OnItemClickListener {
        public final ResultPhotoFeedbackFragment fragment;

        public OptionClick(ResultPhotoFeedbackFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(BaseQuickAdapter adapter, View view, int index) {
            FeedbackItem item = fragment.options.get(index);
            item.selected = !item.selected;
            if (fragment.adapter != null) {
                fragment.adapter.notifyItemChanged(index, "select");
            }
            fragment.updateSubmitState();
        }
    }
}
