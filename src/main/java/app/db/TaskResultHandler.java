/*
 * Runs one of two callbacks chosen by classId: branch 0 clears the isNew flag of the ai_video_task
 * rows for a uid, and branch 1 reacts to a redeem-code result on a RedeemCodeDialog. $context
 * carries the uid or the dialog, and the invoke argument carries the connection or the result. A
 * successful redeem in an open dialog hides the input views and plays a one-shot completion
 * animation with a DismissOnAnimationEnd listener attached. Failures toast and call show on the
 * dialog.
 */
package app.db;

import android.app.Dialog;
import android.content.Context;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.utils.ViewUtils;
import app.listeners.RedeemCodeDialog;
import app.listeners.DismissOnAnimationEnd;
import app.toast.ToastUtils;
import app.media2.ActivityViewHelper;
import app.redeem.RedeemOutcome;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import snap.ai.aiart.databinding.DialogRedeemCodeBinding;

public final class TaskResultHandler implements Function1 {
    /**
     * Chooses the branch; any value other than 0 or 1 throws in invoke.
     */
    public final int classId;
    /**
     * Cast to String in branch 0 and to RedeemCodeDialog in branch 1.
     */
    public final Object $context;

    public TaskResultHandler(Object object, int n) {
        this.classId = n;
        this.$context = object;
    }

    @Override
    public final Object invoke(Object n) {
        switch (this.classId) {
            case 0: {
                String string = (String)this.$context;
                SQLiteConnection connection = (SQLiteConnection)n;
                Intrinsics.checkNotNullParameter((Object)connection, "_connection");
                SQLiteStatement statement = connection.prepare("UPDATE ai_video_task SET isNew = ? WHERE uid = ?");
                try {
                    // isNew is always written as 0 here; the value is not taken from the caller.
                    statement.bindLong(1, 0L);
                    statement.bindText(2, string);
                    statement.step();
                    return Unit.INSTANCE;
                }
                finally {
                    statement.close();
                }
            }
            case 1: {
                RedeemCodeDialog redeemCodeDialog = (RedeemCodeDialog)this.$context;
                RedeemOutcome.RedeemResult result = (RedeemOutcome.RedeemResult)n;
                Intrinsics.checkNotNullParameter((Object)result, "result");
                // showing is false both when no dialog exists and when it exists but is hidden, so
                // those two cases behave the same below.
                Dialog dialog = redeemCodeDialog.dialog;
                boolean showing = dialog != null && dialog.isShowing();
                // Results are compared with equals against singleton instances. RedeemNetworkError
                // is the last one handled, and anything else throws NoWhenBranchMatchedException.
                if (result.equals(RedeemOutcome.RedeemResult.RedeemSuccess.INSTANCE)) {
                    if (showing) {
                        RedeemOutcome.markSuccess();
                        DialogRedeemCodeBinding binding = redeemCodeDialog.binding;
                        // binding is read fresh before every use, and a null value throws the
                        // uninitialized-property exception named "vb" instead of a
                        // NullPointerException.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vb");
                            throw null;
                        }
                        // Hides the title, code field, both buttons and the divider line, so only
                        // the status animation remains.
                        ViewUtils.setVisible(binding.tvTitle, false);
                        binding = redeemCodeDialog.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vb");
                            throw null;
                        }
                        ViewUtils.setVisible(binding.etCode, false);
                        binding = redeemCodeDialog.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vb");
                            throw null;
                        }
                        ViewUtils.setVisible(binding.btnNotNow, false);
                        binding = redeemCodeDialog.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vb");
                            throw null;
                        }
                        ViewUtils.setVisible(binding.btnRedeem, false);
                        binding = redeemCodeDialog.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vb");
                            throw null;
                        }
                        ViewUtils.setVisible(binding.line, false);
                        binding = redeemCodeDialog.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vb");
                            throw null;
                        }
                        ViewUtils.setVisible(binding.lottieStatus, true);
                        binding = redeemCodeDialog.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vb");
                            throw null;
                        }
                        // tvLoading goes through setShown rather than setVisible like the other
                        // views.
                        ViewUtils.setShown(binding.tvLoading, false);
                        Context context = redeemCodeDialog.context;
                        binding = redeemCodeDialog.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vb");
                            throw null;
                        }
                        // Closes the keyboard for the code field before the toast, using the
                        // dialog's stored context.
                        ActivityViewHelper.hideKeyboard(context, binding.etCode);
                        ToastUtils.showToast(2131886241);
                        binding = redeemCodeDialog.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vb");
                            throw null;
                        }
                        binding.lottieStatus.setAnimation("lottie/processbar/complete.json");
                        binding = redeemCodeDialog.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vb");
                            throw null;
                        }
                        // A repeat count of 0 plays the completion animation once, so it reaches
                        // its end.
                        binding.lottieStatus.setRepeatCount(0);
                        binding = redeemCodeDialog.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vb");
                            throw null;
                        }
                        // Clearing existing listeners first leaves DismissOnAnimationEnd as the
                        // only one, so listeners added earlier on the same view do not also run at
                        // the end.
                        binding.lottieStatus.removeAllAnimatorListeners();
                        binding = redeemCodeDialog.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vb");
                            throw null;
                        }
                        binding.lottieStatus.addAnimatorListener(new DismissOnAnimationEnd(redeemCodeDialog));
                        binding = redeemCodeDialog.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vb");
                            throw null;
                        }
                        // The animation source, repeat count and listener are all set before
                        // playback starts.
                        binding.lottieStatus.playAnimation();
                    } else {
                        // With no visible dialog, success is still recorded and toasted, but no
                        // view is touched, so binding is never read on this path.
                        RedeemOutcome.markSuccess();
                        ToastUtils.showToast(2131886241);
                    }
                } else if (result.equals(RedeemOutcome.RedeemResult.RedeemAlreadyUsed.INSTANCE)) {
                    // Failure results do nothing at all when the dialog is not showing: no toast
                    // and no show.
                    if (showing) {
                        ToastUtils.showToast(2131886979);
                        // show is called on the RedeemCodeDialog itself after the toast.
                        redeemCodeDialog.show();
                    }
                } else if (result.equals(RedeemOutcome.RedeemResult.RedeemExpired.INSTANCE)) {
                    if (showing) {
                        ToastUtils.showToast(2131886240);
                        redeemCodeDialog.show();
                    }
                } else {
                    if (!result.equals(RedeemOutcome.RedeemResult.RedeemNetworkError.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    if (showing) {
                        ToastUtils.showToast(2131886642);
                        redeemCodeDialog.show();
                    }
                }
                // Every handled result ends here and returns Unit.
                return Unit.INSTANCE;
            }
            default:
                // The other lambda R8 merged here (the restore toast) went back to
                // ProTrialPromptActivity.RestoreResultToast.
                throw new IllegalArgumentException("classId " + classId);
        }
    }
}
