package app.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.listeners.GalleryController;
import app.listeners.NewStyleDialog;
import app.model.TaskInfoModel;
import app.state.AppState;
import app.util.StringDecoder;
import snap.ai.alledor.activity.BaseActivity;
import snap.ai.alledor.activity.MainActivity;
import snap.ai.alledor.activity.ResultAvatarActivity;
import snap.ai.alledor.activity.SettingsActivity;
import snap.ai.alledor.fragment.PromptDialogFragment;

public final class FinishActions implements l9.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public FinishActions(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object d() {
        switch (kind) {
            case 0: {
                MainStyleFragment styleFragment = (MainStyleFragment) first;
                l9.a_2 callback = (l9.a_2) second;
                GalleryController controller = styleFragment.newStyleDialog;
                if (controller != null) {
                    NewStyleDialog dialog = controller.styleDialog;
                    if (dialog != null && dialog.dialog != null) {
                        dialog.dialog.dismiss();
                    }
                }
                FragmentActivity activity = styleFragment.L();
                MainActivity mainActivity = null;
                if (activity instanceof MainActivity) mainActivity = (MainActivity) activity;
                if (mainActivity != null) {
                    mainActivity.setBannerPlaying(false);
                }
                callback.d();
                return X8.z_2.a;
            }
            case 1: {
                BaseActivity activity = (BaseActivity) first;
                String source = (String) second;
                FragmentManager fm = activity.getSupportFragmentManager();
                m9.k_2.d(fm, StringDecoder.decode("", ""));
                PromptDialogFragment.companion.getClass();
                PromptDialogFragment.Companion.dismissIfShowing(fm);
                PromptDialogFragment dialogFragment = new PromptDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putInt(StringDecoder.decode("", ""), 1);
                bundle.putString(StringDecoder.decode("", ""), source);
                dialogFragment.e1(bundle);
                dialogFragment.m1(fm, StringDecoder.decode("", ""));
                AppState.shown = true;
                return X8.z_2.a;
            }
            default: {
                SettingsActivity activity = (SettingsActivity) first;
                TaskInfoModel task = (TaskInfoModel) second;
                int i = SettingsActivity.stateFlags;
                ArrayList arrayList = AnalyticsUtils.recentActions;
                AnalyticsUtils.logEvent(AnalyticsEvent.AvatarFinishCard_Click, StringDecoder.decode("", ""));
                Intent intent = new Intent(activity, ResultAvatarActivity.class);
                intent.putExtra(StringDecoder.decode("", ""), task.generationId);
                activity.startActivity(intent);
                return X8.z_2.a;
            }
        }
    }

}
