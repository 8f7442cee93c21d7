package app.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.anim.ToolbarClickListener;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.appdata.AppDataStore;
import androidx.core.content.ContextCompat;
import app.utils.AppUtils;
import strings.StringDecoder;
import app.utils.ViewUtils;
import snap.ai.aiart.databinding.FragmentConfirmDiscardBinding;
import java.util.ArrayList;
import androidx.fragment.app.FragmentActivity;
import app.utils.AppUtils2;
import snap.ai.aiart.activity.CreateActivity;

public final class ConfirmDiscardDialog extends BottomSheetDialogFragment {

    public FragmentConfirmDiscardBinding binding;

    public boolean isCreateFlow;
    public boolean isTipEnabled;
    public boolean isLeaveFlow;
    public boolean shouldTrackExit = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 2131951906);

        Bundle args = getArguments();
        if (args != null) {
            isLeaveFlow = args.getBoolean(StringDecoder.decode("", ""), false);
            isCreateFlow = args.getBoolean(StringDecoder.decode("", ""), false);
            isTipEnabled = args.getBoolean(StringDecoder.decode("", ""), false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        FragmentConfirmDiscardBinding binding =
                FragmentConfirmDiscardBinding.inflate(inflater, container, false);
        this.binding = binding;

        ConstraintLayout layout = binding.getRoot();
        return layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (shouldTrackExit) {
            AnalyticsUtils.logEvent(AnalyticsEvent.ExitCardClick, StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (isCreateFlow || isTipEnabled) {
            ViewUtils.setVisible(binding.createTipTv, false);
            ViewUtils.setVisible(binding.tvDescription, true);

            final AppCompatTextView createTv = binding.createTv;
            createTv.setCompoundDrawables(null, null, null, null);
            createTv.setText(getString(2131886485));
            createTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppUtils.getDimension(2131165582));

            final AppCompatTextView tvDescription = binding.tvDescription;
            tvDescription.setText(getString(2131886525));
            tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppUtils.getDimension(2131165546));
            ViewUtils.INSTANCE.applyTypeface(requireContext(), tvDescription, 3);

            final AppCompatTextView tipTv = binding.tipTv;
            tipTv.setText(getString(2131886495));
            tipTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppUtils.getDimension(2131165582));

            final AppCompatTextView leaveTv = binding.leaveTv;
            leaveTv.setText(getString(2131886523));
            leaveTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppUtils.getDimension(2131165582));
        }
        else if (AppUtils.checkSpecialCountry()) {
            ViewUtils.setVisible(binding.createTipTv, false);
            ViewUtils.setVisible(binding.tvDescription, true);

            final AppCompatTextView createTv = binding.createTv;
            createTv.setCompoundDrawables(null, null, null, null);
            createTv.setText(getString(2131886195));
            createTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppUtils.getDimension(2131165582));

            binding.tvDescription.setText(getString(2131886491));
            binding.tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppUtils.getDimension(2131165546));
            ViewUtils.INSTANCE.applyTypeface(requireContext(), binding.tvDescription, 3);

            binding.tipTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppUtils.getDimension(2131165582));
            binding.leaveTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppUtils.getDimension(2131165582));
        }
        else if (AppDataStore.INSTANCE.checkFlag() && !AppUtils.checkSpecialCountry()) {
            View createTipTv = binding.createTipTv;
            if (createTipTv != null && createTipTv.getVisibility() != View.GONE) {
                createTipTv.setVisibility(View.GONE);
            }
            View tvDescription = binding.tvDescription;
            if (tvDescription != null && tvDescription.getVisibility() != View.VISIBLE) {
                tvDescription.setVisibility(View.VISIBLE);
            }

            binding.createTv.setCompoundDrawables(null, null, null, null);
        }
        else if (isLeaveFlow && !AppUtils.checkSpecialCountry()) {
            View createTipTv = binding.createTipTv;
            if (createTipTv != null && createTipTv.getVisibility() != View.GONE) {
                createTipTv.setVisibility(View.GONE);
            }
            View tvDescription = binding.tvDescription;
            if (tvDescription != null && tvDescription.getVisibility() != View.GONE) {
                tvDescription.setVisibility(View.GONE);
            }

            binding.createTv.setText(getString(2131886962));
            binding.tipTv.setText(getString(2131886969));
            binding.createTv.setCompoundDrawables(null, null, null, null);
        }
        else {
            View createTipTv = binding.createTipTv;
            if (createTipTv != null && createTipTv.getVisibility() != View.VISIBLE) {
                createTipTv.setVisibility(View.VISIBLE);
            }
            View tvDescription = binding.tvDescription;
            if (tvDescription != null && tvDescription.getVisibility() != View.VISIBLE) {
                tvDescription.setVisibility(View.VISIBLE);
            }

            Drawable image = ContextCompat.getDrawable(requireContext(), 2131231316);
            if (image != null) {
                final int size = AppUtils.getDimensionPixelSize(2131165315);
                image.setBounds(0, 0, size, size);
            }
            binding.createTv.setCompoundDrawables(null, null, image, null);
        }

        binding.createLayout.setOnClickListener(new CreateClick(this));
        binding.leaveTv.setOnClickListener(new ToolbarClickListener(this, 2));
    }

    /** The create button: leave, open Pro, or create again on the create screen (case 1 of app.ui.ActionClickListener2). */
    public static final class CreateClick implements View.OnClickListener {
        final ConfirmDiscardDialog dialog;

        public CreateClick(ConfirmDiscardDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            dialog.shouldTrackExit = false;
            String appPackageName = AppUtils2.appPackageName;
            if (AppUtils2.checkSpecialCountry() || dialog.isCreateFlow || dialog.isTipEnabled) {
                dialog.dismissAllowingStateLoss();
                return;
            } else {
                if (dialog.isLeaveFlow) {
                    ArrayList recentActions = AnalyticsUtils.recentActions;
                    AnalyticsUtils.logEvent(AnalyticsEvent.TryFree_Click, StringDecoder.decode("", ""));
                    FragmentActivity host = dialog.getActivity();
                    CreateActivity createActivity = host instanceof CreateActivity ? (CreateActivity) host : null;
                    String encodedFrom = (createActivity == null || !createActivity.hasChanged) ? "dHIRZR9yeQ==" : "DnJUZR9yOF83cA9hLmU=";
                    String fromKey = (createActivity == null || !createActivity.hasChanged) ? "Af10CG8G" : "3FH1KAFv";
                    String from = StringDecoder.decode(encodedFrom, fromKey);
                    FragmentActivity host2 = dialog.getActivity();
                    CreateActivity createActivity2 = host2 instanceof CreateActivity ? (CreateActivity) host2 : null;
                    if (createActivity2 != null) {
                        createActivity2.pendingItem = null;
                    }
                    AppUtils2.openProActivity(dialog.requireContext(), from);
                    dialog.requireActivity().overridePendingTransition(2130772027, 2130772018);
                } else {
                    ArrayList recentActions = AnalyticsUtils.recentActions;
                    AnalyticsUtils.logEvent(AnalyticsEvent.ExitCardClick, StringDecoder.decode("", ""));
                    FragmentActivity host = dialog.getActivity();
                    CreateActivity createActivity3 = host instanceof CreateActivity ? (CreateActivity) host : null;
                    if (createActivity3 != null) {
                        CreateActivity.addResultPage(6, createActivity3, false);
                    }
                    FragmentActivity host2 = dialog.getActivity();
                    CreateActivity createActivity4 = host2 instanceof CreateActivity ? (CreateActivity) host2 : null;
                    if (createActivity4 != null) {
                        CreateActivity.startGenerate(createActivity4, 20, false, false, false, 0, 956);
                    }
                }
                dialog.dismissAllowingStateLoss();
                return;
            }
        }
    }

    public static final class Factory {
        public static ConfirmDiscardDialog newInstance(int flags) {
            boolean isCreateFlow = (flags & 2) == 0;
            boolean isTipEnabled = (flags & 4) == 0;

            final ConfirmDiscardDialog fragment = new ConfirmDiscardDialog();
            Bundle args = new Bundle();
            args.putBoolean(StringDecoder.decode("", ""), false);
            args.putBoolean(StringDecoder.decode("", ""), isCreateFlow);
            args.putBoolean(StringDecoder.decode("", ""), isTipEnabled);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
