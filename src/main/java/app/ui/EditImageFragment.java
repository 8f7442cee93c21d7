package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import java.util.Locale;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import strings.StringDecoder;
import app.media2.Logger;
import common.SoftKeyboardUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import snap.ai.aiart.R;
import snap.ai.aiart.UserManager;
import snap.ai.alledor.analytics.ChatEditFlow;
import snap.ai.aiart.databinding.FragmentEditImageBinding;
import snap.ai.aiart.vm.NoViewModel;
import app.utils.AppUtils2;

public final class EditImageFragment extends BaseBindingFragment implements View.OnTouchListener {
    /** Arguments: whether a picture is there to edit (create allowed), and the prompt typed so far. */
    public static final String ARG_CAN_CREATE = "canCreate";
    public static final String ARG_TEXT = "text";

    public boolean canCreate;
    public String initialText;
    public final SoftKeyboardUtils keyboardListener = new SoftKeyboardUtils();
    public boolean isTextEmpty = true;
    public boolean isUpdatingText;
    public boolean isTextCleared;
    public boolean shouldHideKeyboard;
    public long lastResumeTime;

    @Override
    public String getLogTag() {
        return StringDecoder.decode("", "");
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentEditImageBinding inflate = FragmentEditImageBinding.inflate(getLayoutInflater(), container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode("", ""));
        return inflate;
    }

    @Override
    public Lazy<NoViewModel> createViewModelLazy() {
        OwnerProvider ownerProvider = new OwnerProvider(this);
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerSupplier(ownerProvider));
        // Uses the owner's default factory, falling back to this fragment's own
        final class FactoryProducer extends Lambda implements Function0 {
            FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                if (factoryOwner != null) {
                    ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                ViewModelProvider.Factory factory = EditImageFragment.this.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory,
                        StringDecoder.decode("", ""));
                return factory;
            }
        }
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NoViewModel.class),
                new ViewModelStoreSupplier(ownerLazy), new CreationExtrasSupplier(ownerLazy), new FactoryProducer());
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Logger.log(getLogTag(), "onCreateAnimation transit:" + transit + " enter:" + enter + " nextAnim:" + nextAnim);
        Animation animation = null;
        try {
            animation = AnimationUtils.loadAnimation(requireContext(), nextAnim);
            Intrinsics.checkNotNullExpressionValue(animation, "loadAnimation(...)");
        } catch (Exception e) {
            e.printStackTrace();
            animation = null;
        }

        if (getHostActivity() instanceof StateCallback) {
            Activity host = getHostActivity();
            StringDecoder.decode("", "");
            ((StateCallback) host).onToggled(enter);
        }

        return animation;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (shouldHideKeyboard && Intrinsics.areEqual(getHostActivity().getCurrentFocus(), ((FragmentEditImageBinding) getBinding()).etInput)) {
            SoftKeyboardUtils.hideSoftKeyboard(getHostActivity());
        }

        Activity activity = getHostActivity();
        Logger.log("SoftKeyboardUtils", "removeGlobalOnLayoutListener");
        View decorView = activity.getWindow().getDecorView();
        if (keyboardListener.layoutListener != null) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener.layoutListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        lastResumeTime = System.currentTimeMillis();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        String key = StringDecoder.decode("", "");
        Editable text = ((FragmentEditImageBinding) getBinding()).etInput.getText();
        String trimmedText = null;
        if (text != null) {
            String result = text.toString();
            if (result != null) {
                trimmedText = StringsKt.trim(result).toString();
            }
        }
        outState.putString(key, trimmedText);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            canCreate = arguments.getBoolean(StringDecoder.decode("", ""), false);
            initialText = arguments.getString(StringDecoder.decode("", ""), null);
            // the keys above were blanked in this build; the hosts name the two values
            canCreate = arguments.getBoolean(ARG_CAN_CREATE, canCreate);
            initialText = arguments.getString(ARG_TEXT, initialText);
        }

        if (savedInstanceState != null) {
            String savedText = savedInstanceState.getString(StringDecoder.decode("", ""), null);
            if (savedText != null) {
                initialText = savedText;
            }
        }

        String currentText = initialText;
        isTextEmpty = currentText == null || currentText.length() == 0;
        int footHeight = AppDataStore.getInt(AppDataStore.Keys.keyboardHeight(), 0);
        if (footHeight > 0) {
            ((FragmentEditImageBinding) getBinding()).footLayout.getLayoutParams().height = footHeight;
        }

        ((FragmentEditImageBinding) getBinding()).etInput.requestFocus();
        Context context = getHostActivity();
        AppCompatEditText etInput = ((FragmentEditImageBinding) getBinding()).etInput;
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService("input_method");
        inputMethodManager.showSoftInput(etInput, 0);
        TextView inputText = ((FragmentEditImageBinding) getBinding()).etInput;
        Intrinsics.checkNotNullExpressionValue(inputText, StringDecoder.decode("", ""));
        inputText.addTextChangedListener(new EditTextWatcher(this));
        String initialTextValue = initialText;
        if (initialTextValue != null && initialTextValue.length() != 0) {
            isUpdatingText = true;
            ((FragmentEditImageBinding) getBinding()).etInput.setText(initialTextValue);
            ((FragmentEditImageBinding) getBinding()).etInput.setSelection(initialTextValue.length());
            isUpdatingText = false;
            View ivClear = ((FragmentEditImageBinding) getBinding()).ivClear;
            Intrinsics.checkNotNullExpressionValue(ivClear, StringDecoder.decode("", ""));
            ivClear.setVisibility(View.VISIBLE);
        }

        updateCreateButton();
        ((FragmentEditImageBinding) getBinding()).notch.setOnTouchListener(this);
        ((FragmentEditImageBinding) getBinding()).topLayout.setOnTouchListener(this);
        ((FragmentEditImageBinding) getBinding()).viewHeader.setOnTouchListener(this);
        ((FragmentEditImageBinding) getBinding()).etInput.setOnTouchListener(this);
        ((FragmentEditImageBinding) getBinding()).btnCreate.setOnClickListener(new EditImageCreateClickListener(this));
        ((FragmentEditImageBinding) getBinding()).ivClear.setOnClickListener(new EditImageClearClickListener(this));
        keyboardListener.addGlobalOnLayoutListener(getHostActivity(), new EditImageKeyboardListener(this));
        AnalyticsUtils.logEnumState(AnalyticsEvent.ChatEdit_Flow, ChatEditFlow.TextInput);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        boolean result = false;
        if (Intrinsics.areEqual(view, ((FragmentEditImageBinding) getBinding()).etInput)) {
            AppCompatEditText editText = ((FragmentEditImageBinding) getBinding()).etInput;
            Intrinsics.checkNotNullExpressionValue(editText, StringDecoder.decode("", ""));
            int scrollY = editText.getScrollY();
            int maxScroll = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
            // While the input can scroll its text, the parent must not take over the gesture
            if (maxScroll != 0) {
                if (scrollY > 0 || scrollY < maxScroll - 1) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event != null && event.getAction() == 1) {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                        return result;
                    }
                }
            }
        } else if (event != null && event.getAction() == 0 && (Intrinsics.areEqual(view, ((FragmentEditImageBinding) getBinding()).topLayout) || Intrinsics.areEqual(view, ((FragmentEditImageBinding) getBinding()).notch) || Intrinsics.areEqual(view, ((FragmentEditImageBinding) getBinding()).viewHeader))) {
            try {
                // Touches arriving right after resume are ignored
                long timeSinceResume = System.currentTimeMillis() - lastResumeTime;
                boolean isRecentResume = timeSinceResume < 200L;
                if (!isRecentResume) {
                    SoftKeyboardUtils.showKeyboard(getHostActivity(), ((FragmentEditImageBinding) getBinding()).etInput);
                    return result;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    public void updateCreateButton() {
        String promptText = getString(R.string.app_what_do_you_want_to_create);
        Intrinsics.checkNotNullExpressionValue(promptText, StringDecoder.decode("", ""));
        Locale locale = Locale.ROOT;
        String normalizedPrompt = promptText.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(normalizedPrompt, StringDecoder.decode("", ""));
        String finalText = normalizedPrompt;
        // Only the first letter of the button text is upper case
        if (normalizedPrompt.length() > 0) {
            String firstChar = String.valueOf(finalText.charAt(0));
            Intrinsics.checkNotNull(firstChar, StringDecoder.decode("", ""));
            String upperForFirst = firstChar.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperForFirst, StringDecoder.decode("", ""));
            String firstUpper = String.valueOf(upperForFirst);
            String restOfText = finalText.substring(1);
            Intrinsics.checkNotNullExpressionValue(restOfText, StringDecoder.decode("", ""));
            finalText = firstUpper + restOfText;
        }

        View limitTimesView = ((FragmentEditImageBinding) getBinding()).tvLimitTimes;
        if (limitTimesView != null && limitTimesView.getVisibility() != 0) {
            limitTimesView.setVisibility(View.VISIBLE);
        }

        TextView tvLimitTimes = ((FragmentEditImageBinding) getBinding()).tvLimitTimes;
        tvLimitTimes.setText(getString(R.string.app_limit_time, Long.valueOf(UserManager.getScoreConfig().limitTimes)));
        ((FragmentEditImageBinding) getBinding()).tvCreate.setText(finalText);
        String logTag = getLogTag();
        boolean createEnabled = canCreate;
        boolean promptEmpty = true;
        Editable text = ((FragmentEditImageBinding) getBinding()).etInput.getText();
        if (text != null) {
            CharSequence trimmed = StringsKt.trim(text);
            if (trimmed != null) {
                promptEmpty = trimmed.length() == 0;
            }
        }
        Logger.log(logTag, "setCreateBtn " + createEnabled + "  " + !promptEmpty);
        if (canCreate) {
            boolean isEmpty = true;
            text = ((FragmentEditImageBinding) getBinding()).etInput.getText();
            if (text != null) {
                CharSequence trimmedText = StringsKt.trim(text);
                if (trimmedText != null) {
                    isEmpty = trimmedText.length() == 0;
                }
            }
            if (!isEmpty) {
                ((FragmentEditImageBinding) getBinding()).btnCreate.setEnabled(true);
                ((FragmentEditImageBinding) getBinding()).tvCreate.setTextColor(AppUtils2.getColor(2131099713));
                ((FragmentEditImageBinding) getBinding()).tvLimitTimes.setTextColor(AppUtils2.getColor(2131099713));
                return;
            }
        }

        ((FragmentEditImageBinding) getBinding()).btnCreate.setEnabled(false);
        ((FragmentEditImageBinding) getBinding()).tvCreate.setTextColor(AppUtils2.getColor(2131099779));
        ((FragmentEditImageBinding) getBinding()).tvLimitTimes.setTextColor(AppUtils2.getColor(2131099779));
    }
}
