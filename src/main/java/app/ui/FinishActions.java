package app.ui;

import snap.ai.alledor.fragment.MainStyleFragment;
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
import app.appdata.AppState;
import strings.StringDecoder;
import snap.ai.aiart.activity.BaseActivity;
import snap.ai.aiart.activity.MainActivity;
import snap.ai.aiart.activity.ResultAvatarActivity;
import snap.ai.aiart.activity.SettingsActivity;
import snap.ai.alledor.fragment.PromptDialogFragment;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FinishActions implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public FinishActions(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                MainStyleFragment styleFragment = (MainStyleFragment) first;
                Function0 callback = (Function0) second;
                GalleryController controller = styleFragment.newStyleDialog;
                if (controller != null) {
                    NewStyleDialog dialog = controller.dialog;
                    if (dialog != null && dialog.dialog != null) {
                        dialog.dialog.dismiss();
                    }
                }
                FragmentActivity activity = styleFragment.getActivity();
                MainActivity mainActivity = null;
                if (activity instanceof MainActivity) mainActivity = (MainActivity) activity;
                if (mainActivity != null) {
                    mainActivity.setBannerPlaying(false);
                }
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                BaseActivity activity = (BaseActivity) first;
                String source = (String) second;
                FragmentManager fm = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fm, StringDecoder.decode("", ""));
                PromptDialogFragment.companion.getClass();
                PromptDialogFragment.Companion.dismissIfShowing(fm);
                PromptDialogFragment dialogFragment = new PromptDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putInt(StringDecoder.decode("", ""), 1);
                bundle.putString(StringDecoder.decode("", ""), source);
                dialogFragment.e1(bundle);
                dialogFragment.m1(fm, StringDecoder.decode("", ""));
                AppState.shown = true;
                return Unit.INSTANCE;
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
                return Unit.INSTANCE;
            }
        }
    }

}
