/*
 * Follows the kind-dispatch pattern of the other actions in this package: d() casts the stored
 * target by kind and returns a new MivoViaTaskDaoImpl for kind 0, or runs a side effect and
 * returns z_2.a. The guide branch makes views visible and never hides them. Any kind other than 0,
 * 1 or 2 treats the target as a ProTrialPromptActivity.
 */
package app.room.schema;

import app.db.TaskResultHandler;
import app.db.MivoViaTaskDaoImpl;

import X8.z_2;

import android.view.View;

import app.utils.PermissionManager;

import app.billing.BillingManager;

import snap.ai.alledor.activity.ProTrialPromptActivity;
import snap.ai.alledor.room.AppDataBase_Impl;

import ui.createguide.GuideController;

public final class MultiAction implements l9.a_2 {
    public final int kind;
    public final Object target;

    public MultiAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object d() {
        Object result;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                result = new MivoViaTaskDaoImpl((AppDataBase_Impl) obj);
                break;
            case 1:
                ((PermissionManager) obj).dismissFullScreenDialog();
                result = z_2.a;
                break;
            case 2: {
                GuideController guideController = (GuideController) obj;
                // Reveal the guide backgrounds if they are currently hidden
                View guideViewBg3 = guideController.binding.guideViewBg3;
                // Visibility 0 is View.VISIBLE. The null check lets this branch work when the
                // binding holds no such view, and the inequality test skips a redundant set.
                if (guideViewBg3 != null && guideViewBg3.getVisibility() != 0) {
                    guideViewBg3.setVisibility(0);
                }
                View guideTabBg = guideController.binding.guideTabBg;
                if (guideTabBg != null && guideTabBg.getVisibility() != 0) {
                    guideTabBg.setVisibility(0);
                }
                result = z_2.a;
                break;
            }
            default:
                // Kind 2 of TaskResultHandler is bound to the activity and handed to
                // BillingManager.execute; the branch itself does nothing more.
                BillingManager.execute(new TaskResultHandler((ProTrialPromptActivity) obj, 2));
                result = z_2.a;
                break;
        }
        return result;
    }
}
