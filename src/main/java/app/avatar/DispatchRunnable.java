/*
 * Runs one of several small deferred actions on the target it was given, chosen by kind. Each case
 * casts target to the type that case expects, so a target that does not match its kind throws
 * ClassCastException. Kinds 0 to 8 cover these actions: show save toasts, run a renderer task,
 * hide a thumbnail background, end timebar scrubbing, scroll a style list, launch activity
 * coroutines, restore an editor bitmap, fade a target, and re-lay out an overflow toolbar. Any
 * other kind refreshes the stored Firebase Installations entry. Both fields are final, so the
 * action is fixed when the object is built.
 */
package app.avatar;

import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.appdata.AppState;
import app.toast.ToastUtils;

import bitmap.EditBitmap;

import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.CrossProcessLock;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.installations.internal.FidListener;
import com.google.firebase.installations.local.PersistedInstallation;
import com.google.firebase.installations.local.PersistedInstallationEntry;

import coroutines.CoroutineLauncher;

import ui.createguide.ThumbnailPanelAnimator;

import app.drawing.DrawView;

import effects.FadeTarget;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import app.player.Renderer;

import snap.ai.aiart.R;
import snap.ai.aiart.activity.CreateActivity;
import snap.ai.aiart.activity.LoadFrozenImageJob;
import snap.ai.aiart.activity.RemoveActivity;
import snap.ai.aiart.activity.RemoveClickCoroutine;
import snap.ai.aiart.databinding.FragmentSelectStyleBinding;
import snap.ai.aiart.fragment.SelectStyleFragment;
import snap.ai.aiart.widget.MyTimeBar;

import toolbar.OverflowController;

public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target1 = this.target;
        switch (kind) {
            case 0: {
                String str = (String) target1;
                // Switches on the string's hash first and then confirms with equals, so a
                // colliding string shows nothing. Any string other than "All", "Liked" or "Single"
                // also shows no toast.
                switch (str.hashCode()) {
                    case 65921:
                        if (str.equals("All")) {
                            ToastUtils.show(R.string.remove_all_saved);
                            break;
                        } else {
                            break;
                        }
                    case 73421709:
                        if (str.equals("Liked")) {
                            ToastUtils.show(R.string.remove_liked_saved);
                            break;
                        } else {
                            break;
                        }
                    case -1818398616:
                        if (str.equals("Single")) {
                            ToastUtils.show(R.string.remove_saved);
                            break;
                        } else {
                            break;
                        }
                    default:
                        break;
                }
                break;
            }

            case 1: {
                ((Renderer.Task) target1).execute();
                break;
            }

            case 2: {
                ThumbnailPanelAnimator anim = (ThumbnailPanelAnimator) target1;
                View view = anim.binding.layoutThumbBg;
                Intrinsics.checkNotNullExpressionValue(view, "layoutThumbBg");
                // 4 is View.INVISIBLE: the background is hidden but still takes up its layout
                // space.
                view.setVisibility(4);
                break;
            }

            case 3: {
                MyTimeBar bar = (MyTimeBar) target1;
                bar.setScrubbing(false);
                break;
            }

            case 4: {
                SelectStyleFragment fragment = (SelectStyleFragment) target1;
                FragmentSelectStyleBinding binding = (FragmentSelectStyleBinding) fragment.getBinding();
                binding.rvStyleList.smoothScrollToPosition(0);
                break;
            }

            case 5: {
                CreateActivity activity = (CreateActivity) target1;
                // Skips activities that are finishing or destroyed. The lifecycle scope also
                // cancels the job if the activity is destroyed later.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
                    DefaultScheduler dispatcher = Dispatchers.a;
                    CoroutineLauncher.launch(scope, MainDispatcherLoader.dispatcher, null, new LoadFrozenImageJob(activity, null), 2);
                }
                break;
            }

            case 6: {
                RemoveActivity activity = (RemoveActivity) target1;

                DrawView editor = activity.editor;
                if (editor != null) {
                    // Edit mode 1 is set whether or not a state was saved.
                    editor.setEditMode(1);
                }
                if (activity.savedState) {
                    DrawView editor1 = activity.editor;
                    Collection list = null;
                    if (editor1 != null) {
                        list = editor1.getOneBitmapList();
                    }
                    // A restore is tried only when the editor already holds at least one bitmap.
                    if (list != null && !list.isEmpty()) {
                        AppState instance = AppState.instance;
                        instance.getClass();
                        // A pending EditBitmap stored in AppState is applied once and then
                        // cleared. A later run with nothing pending reloads through
                        // RemoveClickCoroutine instead.
                        EditBitmap workingMap = AppState.billingHelper;
                        if (workingMap != null) {
                            DrawView editor3 = activity.editor;
                            if (editor3 != null) {
                                editor3.setBitmap(workingMap);
                            }
                            AppState.billingHelper = null;
                        } else {
                            LifecycleCoroutineScope scope1 = LifecycleOwnerKt.getLifecycleScope(activity);
                            DefaultScheduler dispatcher1 = Dispatchers.a;
                            CoroutineLauncher.launch(scope1, MainDispatcherLoader.dispatcher, null, new RemoveClickCoroutine(activity, null), 2);
                        }
                    }
                }
                break;
            }
            case 7:
                ((FadeTarget) target1).fade(true);
                break;
            case 8: {
                OverflowController controller = (OverflowController) target1;
                ValueAnimator showAnimator = controller.showAnimator;
                View overflowButton = controller.overflowButton;
                View root = controller.root;
                ViewGroup overflowGroup = controller.overflowGroup;
                ViewGroup mainGroup = controller.mainGroup;
                if (mainGroup != null && overflowGroup != null) {
                    // The space the toolbar may use is the root's width minus its horizontal
                    // padding.
                    int available = root.getWidth() - root.getPaddingLeft() - root.getPaddingRight();
                    // move everything but the last overflow child back to the front of the main group
                    while (overflowGroup.getChildCount() > 1) {
                        int index = overflowGroup.getChildCount() - 2;
                        View child = overflowGroup.getChildAt(index);
                        overflowGroup.removeViewAt(index);
                        mainGroup.addView(child, 0);
                    }
                    if (overflowButton != null) {
                        // 8 is View.GONE, so the hidden button takes no width while the items are
                        // measured.
                        overflowButton.setVisibility(8);
                    }
                    int total = OverflowController.widthOf(controller.trailingView);
                    // The last child of the main group is left out of the width sum and is never
                    // moved to overflow.
                    int count = mainGroup.getChildCount() - 1;
                    for (int k = 0; k < count; k++) {
                        total += OverflowController.widthOf(mainGroup.getChildAt(k));
                    }
                    // Example: available 300, trailing 50 and children 100, 100, 100 give 350 >
                    // 300. Showing a 40-wide button brings the total to 390. Removing the first
                    // 100 leaves 290 ≤ 300, so one view moves.
                    if (total > available) {
                        if (overflowButton != null) {
                            overflowButton.setVisibility(0);
                            total += OverflowController.widthOf(overflowButton);
                        }
                        ArrayList<View> moved = new ArrayList<>();
                        for (int k = 0; k < count; k++) {
                            View child = mainGroup.getChildAt(k);
                            total -= OverflowController.widthOf(child);
                            moved.add(child);
                            if (total <= available) {
                                break;
                            }
                        }
                        if (!moved.isEmpty()) {
                            mainGroup.removeViews(0, moved.size());
                            for (int k = 0; k < moved.size(); k++) {
                                // Each moved view is inserted before the overflow group's last
                                // child, so the moved views keep their order and that child stays
                                // at the end.
                                int position = overflowGroup.getChildCount() - 1;
                                overflowGroup.addView(moved.get(k), position);
                            }
                        }
                        // When items overflow, the method returns before the indicator show
                        // animation below is considered.
                        return;
                    }
                    View indicator = controller.indicator;
                    // 0 is View.VISIBLE. The hide animation is cancelled before the show animation
                    // starts, so the two do not run together.
                    if (indicator != null && indicator.getVisibility() == 0 && !showAnimator.isStarted()) {
                        controller.hideAnimator.cancel();
                        showAnimator.start();
                    }
                }
                break;
            }

            default: {
                FirebaseInstallations registrar = (FirebaseInstallations) target1;
                Object lock = FirebaseInstallations.lockGenerateFid;
                PersistedInstallationEntry localEntry;
                // The entry is read under the static lock and under the helper returned by
                // CrossProcessLock. The helper is released in finally, even when the read throws.
                synchronized (lock) {
                    FirebaseApp app = registrar.firebaseApp;
                    app.checkNotDeleted();
                    CrossProcessLock helper0 = CrossProcessLock.a(app.applicationContext);
                    try {
                        localEntry = registrar.persistedInstallation.readPersistedInstallationEntryValue();
                    } finally {
                        if (helper0 != null) {
                            helper0.releaseAndClose();
                        }
                    }
                }
                boolean registerError = localEntry.getRegistrationStatus() == PersistedInstallation.RegistrationStatus.REGISTER_ERROR;
                boolean unregistered = localEntry.getRegistrationStatus() == PersistedInstallation.RegistrationStatus.UNREGISTERED;
                PersistedInstallationEntry remoteEntry;
                try {
                    // An entry that failed registration or was never registered is registered now.
                    // Otherwise the server is contacted only for an expired token, and a
                    // still-valid token returns with no callback.
                    if (registerError || unregistered) {
                        remoteEntry = registrar.registerFidWithServer(localEntry);
                    } else {
                        if (!registrar.utils.isAuthTokenExpired(localEntry)) {
                            return;
                        }
                        remoteEntry = registrar.fetchAuthTokenFromServer(localEntry);
                    }
                } catch (FirebaseInstallationsException ex) {
                    // A server failure goes to the exception listeners, and nothing is stored.
                    registrar.triggerOnException(ex);
                    return;
                }
                // The server's entry is stored under the same two locks used for the read.
                synchronized (lock) {
                    FirebaseApp app2 = registrar.firebaseApp;
                    app2.checkNotDeleted();
                    CrossProcessLock helper1 = CrossProcessLock.a(app2.applicationContext);
                    try {
                        registrar.persistedInstallation.insertOrUpdatePersistedInstallationEntry(remoteEntry);
                    } finally {
                        if (helper1 != null) {
                            helper1.releaseAndClose();
                        }
                    }
                }
                synchronized (registrar) {
                    // FID listeners are notified only when the installation ID changed between the
                    // stored entry and the server's entry.
                    if (registrar.fidListeners.size() != 0 && !TextUtils.equals(localEntry.getFirebaseInstallationId(), remoteEntry.getFirebaseInstallationId())) {
                        for (FidListener listenerLocal : registrar.fidListeners) {
                            listenerLocal.a();
                        }
                    }
                }
                // The cached FID is updated only for a registered entry.
                if (remoteEntry.getRegistrationStatus() == PersistedInstallation.RegistrationStatus.REGISTERED) {
                    String newFid = remoteEntry.getFirebaseInstallationId();
                    synchronized (registrar) {
                        registrar.cachedFid = newFid;
                    }
                }
                // Exactly one outcome is signalled: an exception for a registration error, an
                // IOException when the ID needs to be recreated, or otherwise the reached state.
                if (remoteEntry.getRegistrationStatus() == PersistedInstallation.RegistrationStatus.REGISTER_ERROR) {
                    registrar.triggerOnException(new FirebaseInstallationsException());
                } else if (remoteEntry.getRegistrationStatus() == PersistedInstallation.RegistrationStatus.NOT_GENERATED
                        || remoteEntry.getRegistrationStatus() == PersistedInstallation.RegistrationStatus.ATTEMPT_MIGRATION) {
                    registrar.triggerOnException(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                } else {
                    registrar.triggerOnStateReached(remoteEntry);
                }
                break;
            }
        }
    }
}
