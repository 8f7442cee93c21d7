package app.ui;

import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import strings.StringDecoder;
import kotlin.jvm.internal.Ref.IntRef;
import snap.ai.aiart.databinding.FragmentProRemindDialogBinding;
import snap.ai.aiart.fragment.MorphDialogFragment;
import snap.ai.aiart.vm.NoViewModel;
import kotlin.text.StringsKt;
import app.utils.AppUtils2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Ref;

public final class ProRemindDialogFragment extends MorphDialogFragment<FragmentProRemindDialogBinding, NoViewModel> {

    public final String screenName = StringDecoder.d("", "");

    public boolean trialAvailable;

    public boolean trialEnabled;

    public int trialDays;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle arguments = this.getArguments();
        if (arguments != null) {
            this.trialAvailable = arguments.getBoolean(StringDecoder.d("", ""));
            this.trialEnabled = arguments.getBoolean(StringDecoder.d("", ""));
            this.trialDays = arguments.getInt(StringDecoder.d("", ""));
        }
    }

    @Override
    public final void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            window.setDimAmount(0.0f);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setOnKeyListener(new BackKeyListener());
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isAdded()) {
            return;
        }
        Ref.IntRef intRef = new Ref.IntRef();
        String[] texts = {getString(2131886739), getString(2131886708)};
        String template = getString(2131886738);
        String days = getString(2131886718, this.trialDays);
        String packageName = AppUtils2.appPackageName;
        int color = AppUtils2.getColor(2131099790);
        // Highlight the day count that replaces the ### placeholder
        int start = StringsKt.indexOf(template, "###", 0, false);
        String message = StringsKt.replace(template, "###", days, false);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(message);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(color), start, days.length() + start, 33);
        CharSequence[] charSequenceArr = {spannableStringBuilder, getString(2131886731)};
        ((FragmentProRemindDialogBinding) getBinding()).tvTitle.setFactory(new TextSwitcherViewFactory(this));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProRemindTickerCoroutine(this, charSequenceArr, intRef, texts, null));
    }

    @Override
    public final String getScreenName() {
        return screenName;
    }
}
