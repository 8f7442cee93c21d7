package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import strings.StringDecoder;
import app.utils.AppUtils2;
import kotlin.jvm.internal.Intrinsics;
import snap.ai.aiart.R;
import snap.ai.aiart.activity.CreateActivity;
import snap.ai.aiart.activity.ResultAvatarActivity;
import snap.ai.aiart.databinding.FragmentEnhanceShowBinding;

public final class EnhanceShowFragment extends BottomSheetDialogFragment {
    public FragmentEnhanceShowBinding binding;
    public String source;
    public boolean trackCardEvent = true;
    public EnhanceShowFragment() {
        StringDecoder.decode("", "");
        this.source = "";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(1, R.style.AppBottomSheetMyDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FragmentEnhanceShowBinding m = FragmentEnhanceShowBinding.inflate(layoutInflater, viewGroup, false);
        this.binding = m;
        if (m != null) {
            ConstraintLayout root = m.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, StringDecoder.decode("", ""));
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.trackCardEvent) {
            AnalyticsUtils.logEvent(AnalyticsEvent.EnhanceCardClick, StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        String string;
        Intrinsics.checkNotNullParameter(view, "view");
        AnalyticsUtils.logEvent(AnalyticsEvent.ResultPagePV, StringDecoder.decode("", ""));
        Bundle bundle2 = getArguments();
        if (bundle2 == null || (string = bundle2.getString(StringDecoder.decode("", ""))) == null) {
            string = "";
        }
        this.source = string;
        if (AppUtils2.checkSpecialCountry()) {
            FragmentEnhanceShowBinding fragmentEnhanceShowBinding = this.binding;
            if (fragmentEnhanceShowBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            View view2 = fragmentEnhanceShowBinding.watchAdLayout;
            if (view2 != null && view2.getVisibility() != 8) {
                view2.setVisibility(8);
            }
        }
        Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog, StringDecoder.decode("", ""));
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
        BottomSheetBehavior<FrameLayout> bottomSheetBehavior = bottomSheetDialog.getBehavior();
        Intrinsics.checkNotNullExpressionValue(bottomSheetBehavior, StringDecoder.decode("", ""));
        bottomSheetBehavior.setPeekHeight(getResources().getDimensionPixelSize(R.dimen.qb_px_274));
        FragmentEnhanceShowBinding fragmentEnhanceShowBinding2 = this.binding;
        if (fragmentEnhanceShowBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        fragmentEnhanceShowBinding2.proLayout.setOnClickListener(new ProClick(this));
        FragmentEnhanceShowBinding fragmentEnhanceShowBinding3 = this.binding;
        if (fragmentEnhanceShowBinding3 != null) {
            fragmentEnhanceShowBinding3.watchAdLayout.setOnClickListener(new WatchAdClick(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
    }

    /**
     * The sheet's Pro button (moved here from case 0 of the merged app.ui.MultiClickListener): the
     * create screen under it is told a result waits, the Pro page opens and the sheet closes.
     */
    public static final class ProClick implements View.OnClickListener {
        public final EnhanceShowFragment enhanceShowFragment;

        public ProClick(EnhanceShowFragment enhanceShowFragment) {
            this.enhanceShowFragment = enhanceShowFragment;
        }

        @Override
        public void onClick(View view) {
            EnhanceShowFragment enhanceShowFragment = this.enhanceShowFragment;
            enhanceShowFragment.trackCardEvent = false;
            if (Intrinsics.areEqual(enhanceShowFragment.source, StringDecoder.decode("", ""))) {
                FragmentActivity activity = enhanceShowFragment.getActivity();
                CreateActivity createActivity = activity instanceof CreateActivity ? (CreateActivity) activity : null;
                if (createActivity != null) {
                    createActivity.hasPendingResult = true;
                }
                FragmentActivity activity2 = enhanceShowFragment.getActivity();
                CreateActivity createActivity2 = activity2 instanceof CreateActivity ? (CreateActivity) activity2 : null;
                if (createActivity2 != null) {
                    createActivity2.isClickRecreate = false;
                }
                FragmentActivity activity3 = enhanceShowFragment.getActivity();
                CreateActivity createActivity3 = activity3 instanceof CreateActivity ? (CreateActivity) activity3 : null;
                if (createActivity3 != null) {
                    createActivity3.isClickMore = false;
                }
            }
            ArrayList arrayList = AnalyticsUtils.recentActions;
            AnalyticsUtils.logEvent(AnalyticsEvent.EnhanceCardClick, StringDecoder.decode("", ""));
            String packageName = AppUtils2.appPackageName;
            AppUtils2.openProActivity(enhanceShowFragment.getContext(), StringDecoder.decode("", ""));
            enhanceShowFragment.requireActivity().overridePendingTransition(2130772027, 2130772018);
            enhanceShowFragment.dismiss();
        }
    }

    /**
     * The watch-an-ad button (moved here from case 0 of the merged app.ui.SwitchClickListener): the
     * sheet closes and the screen under it goes ahead with the enhance (its page waits for the reward ad).
     */
    public static final class WatchAdClick implements View.OnClickListener {
        public final EnhanceShowFragment enhanceShowFragment;

        public WatchAdClick(EnhanceShowFragment enhanceShowFragment) {
            this.enhanceShowFragment = enhanceShowFragment;
        }

        @Override
        public void onClick(View view) {
            EnhanceShowFragment enhanceShowFragment = this.enhanceShowFragment;
            enhanceShowFragment.trackCardEvent = false;
            AnalyticsUtils.logEvent(AnalyticsEvent.EnhanceCardClick, StringDecoder.decode("", ""));
            enhanceShowFragment.dismiss();
            if (Intrinsics.areEqual(enhanceShowFragment.source, StringDecoder.decode("", ""))) {
                FragmentActivity activity = enhanceShowFragment.getActivity();
                CreateActivity createActivity = activity instanceof CreateActivity ? (CreateActivity) activity : null;
                if (createActivity != null) {
                    createActivity.handleTaskResult(30, -1, false, null);
                }
                return;
            }
            if (Intrinsics.areEqual(enhanceShowFragment.source, StringDecoder.decode("", ""))) {
                FragmentActivity activity2 = enhanceShowFragment.getActivity();
                ResultAvatarActivity resultAvatarActivity = activity2 instanceof ResultAvatarActivity ? (ResultAvatarActivity) activity2 : null;
                if (resultAvatarActivity != null) {
                    resultAvatarActivity.showEnhanceLayout(true);
                }
            }
        }
    }
}
