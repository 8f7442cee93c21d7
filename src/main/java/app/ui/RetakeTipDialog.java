package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.adapter.CoverGridAdapter;
import app.appdata.AppDataStore;
import app.alledor.store.CloudStoreManager;
import app.store.TrialPackageBean;
import app.utils.AppUtils2;
import app.video2.CoverGridItem;
import app.media2.Logger;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;
import snap.ai.aiart.databinding.FragmentRatakeTipBinding;
import snap.ai.aiart.fragment.MorphDialogFragment;
import snap.ai.aiart.vm.NoViewModel;
import androidx.datastore.preferences.core.Preferences;

public final class RetakeTipDialog extends MorphDialogFragment<FragmentRatakeTipBinding, NoViewModel> {
    public CoverGridAdapter adapter;
    public int guideHeight;
    public final ArrayList<CoverGridItem> tips = new ArrayList<>();
    public int tipStep;

    @Override
    public final String getScreenName() {
        return strings.StringDecoder.d("", "");
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.guideHeight = bundle.getInt(strings.StringDecoder.d("", ""), 0);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        ((FragmentRatakeTipBinding) getBinding()).animBackground.removeAllAnimatorListeners();
    }

    @Override
    public final void onStart() {
        super.onStart();
        setCancelable(false);
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.dimAmount = 0.0f;
                window.setAttributes(attributes);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(2131099765);
            }
        }
        AppDataStore appDataStore = AppDataStore.INSTANCE;
        Preferences.Key retakeTipKey = (Preferences.Key) AppDataStore.Keys.retakeGuideShownKey.getValue();
        AppDataStore.set(retakeTipKey, Boolean.TRUE);
        ViewGroup.LayoutParams layoutParams = ((FragmentRatakeTipBinding) getBinding()).guideOne.getLayoutParams();
        layoutParams.height = this.guideHeight;
        ((FragmentRatakeTipBinding) getBinding()).guideOne.setLayoutParams(layoutParams);
        String tag = strings.StringDecoder.d("", "");
        Logger.log(tag, "chooseExpressionFragmentHeight = " + this.guideHeight);
        List<TrialPackageBean> trialPackageBeans = CloudStoreManager.retakeList;
        if (!trialPackageBeans.isEmpty()) {
            this.tips.add(new CoverGridItem(true, trialPackageBeans.get(0)));
        } else {
            CloudStoreManager.loadRetakeList();
        }
        LinearLayoutManager initRecyclerView = new LinearLayoutManager(requireContext(), 1, false);
        ((FragmentRatakeTipBinding) getBinding()).recyclerView.setLayoutManager(initRecyclerView);
        this.adapter = new CoverGridAdapter(0);
        ((FragmentRatakeTipBinding) getBinding()).recyclerView.setAdapter(this.adapter);
        CoverGridAdapter listAdapter = this.adapter;
        if (listAdapter != null) {
            listAdapter.submitList(this.tips);
        }
        if (appDataStore.checkFlag()) {
            ((FragmentRatakeTipBinding) getBinding()).tvRetake.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
        } else {
            ((FragmentRatakeTipBinding) getBinding()).tvRetake.setCompoundDrawablePadding(AppUtils2.getDimen(2131165422));
            ((FragmentRatakeTipBinding) getBinding()).tvRetake.setCompoundDrawablesRelativeWithIntrinsicBounds(AppUtils2.getDrawableRes(2131231442), (Drawable) null, (Drawable) null, (Drawable) null);
        }
        CoverGridAdapter listAdapter2 = this.adapter;
        if (listAdapter2 != null) {
            listAdapter2.setOnItemClickListener(new GuideStep());
        }
        getBinding().getRoot().setOnClickListener(new GuideStep());
    }

    public final void showGuideStep() {
        int i = this.tipStep;
        if (i == 0) {
            this.tipStep = i + 1;
            ((FragmentRatakeTipBinding) getBinding()).guideOne.setVisibility(8);
            ((FragmentRatakeTipBinding) getBinding()).btnRetake.setVisibility(0);
            ((FragmentRatakeTipBinding) getBinding()).tvRetakeToStart.setVisibility(0);
            return;
        }
        dismiss();
    }

    /** A tap on the tip or its expression moves the tip on a step (cases of app.ui.ActionClickListener2 and app.startup.MultiplexCallback). */
    final class GuideStep implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onClick(View view) {
            showGuideStep();
        }

        @Override
        public void onClick(BaseQuickAdapter adapter, View view, int position) {
            showGuideStep();
        }
    }
}
