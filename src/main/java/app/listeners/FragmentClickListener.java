package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsUtils;
import app.click.FastClickUtils;
import app.gallery.GalleryNewFragment;
import app.navigation.Navigator;
import app.strings.StringDecoder;
import app.toast.ToastUtils;
import app.ui.ConfirmDiscardTryFreeFragment;
import app.ui.EnhanceLoadingFragment;
import app.ui.FragmentAction;
import app.ui.InsUnlockFragment;
import app.ui.RecommendPhotosFragment;
import app.ui.SeekHelpFragment;
import app.utils.PermissionManager;

import snap.ai.alledor.activity.GalleryActivity;
import snap.ai.alledor.activity.MainActivity;
import snap.ai.alledor.activity.SelectActivity;
import snap.ai.alledor.activity.TemplateDemoActivity;
import snap.ai.alledor.net.model.RemovalTask;

public final class FragmentClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public FragmentClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                GalleryPresenter presenter = (GalleryPresenter) target;
                presenter.negativeAction.invoke();
                presenter.dialog.dismiss();
                break;
            case 1: {
                ConfirmDiscardTryFreeFragment fragment = (ConfirmDiscardTryFreeFragment) target;
                fragment.isDiscardPending = false;
                AnalyticsUtils.logEvent(AnalyticsEvent.TryFree_Click, StringDecoder.decode("", ""));
                Intent intent = new Intent(fragment.V(), MainActivity.class);
                intent.putExtra(StringDecoder.decode("", ""), true);
                fragment.f1(intent);
                Activity activity = fragment.L();
                if (activity != null) {
                    activity.finish();
                }
                Navigator.removeFragment(fragment.getHostActivity(), ConfirmDiscardTryFreeFragment.class, 2130772032);
                break;
            }
            case 2: {
                EnhanceLoadingFragment fragment = (EnhanceLoadingFragment) target;
                RemovalTask.Companion.getInstance().cancel();
                Navigator.removeFragment(fragment.getHostActivity(), EnhanceLoadingFragment.class, null);
                break;
            }
            case 3: {
                InsUnlockFragment fragment = (InsUnlockFragment) target;
                Navigator.removeFragment((f.d_2) fragment.L(), InsUnlockFragment.class, 2130771996);
                break;
            }
            case 4: {
                RecommendPhotosFragment fragment = (RecommendPhotosFragment) target;
                if (!FastClickUtils.isFastClick(fragment.getBinding().btnContinue.getId(), 300L)) {
                    AnalyticsUtils.logEvent(AnalyticsEvent.AvatarPictips_Click, StringDecoder.decode("", ""));
                    Context context = fragment.a1();
                    StringDecoder.decode("", "");
                    if (PermissionManager.Companion.hasPermissions(context)) {
                        Context galleryContext = fragment.a1();
                        StringDecoder.decode("", "");
                        GalleryActivity.Companion.start(galleryContext,
                                ((SelectActivity) fragment.L()).galleryMode,
                                ((SelectActivity) fragment.L()).galleryOptions, 72);
                    } else {
                        PermissionManager permissionManager = fragment.permissionManager;
                        if (permissionManager != null) {
                            permissionManager.requestPermissions(new FragmentAction(fragment, 1));
                        }
                    }
                }
                break;
            }
            case 5: {
                SeekHelpFragment fragment = (SeekHelpFragment) target;
                Navigator.removeFragment(fragment.getHostActivity(), SeekHelpFragment.class, null);
                break;
            }
            case 6: {
                GalleryNewFragment fragment = (GalleryNewFragment) target;
                PermissionManager permissionManager = fragment.permissionManager;
                FragmentAction action = new FragmentAction(fragment, 3);
                permissionManager.requestPermissionsIfNeeded(false, action);
                break;
            }
            default: {
                TemplateDemoActivity activity = (TemplateDemoActivity) target;
                if (!activity.getVb().template.redoStack.isEmpty()) {
                    activity.getVb().template.redo();
                } else {
                    ToastUtils.showText(StringDecoder.decode("", ""));
                }
                break;
            }
        }
    }
}
