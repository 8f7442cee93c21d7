package app.anim;

import android.app.Dialog;
import android.view.View;

import app.listeners.AlertButtonHolder;

import snap.ai.aiart.vm.RemoveViewModel;
import androidx.appcompat.app.AlertDialog;

/**
 * One click listener shared by several screens; type picks the branch and fixes what first and
 * second must hold, since each branch casts them without a check.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public ActionClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                new snap.ai.aiart.activity.RemoveActivity.DownloadClickListener(this.first, this.second).onClick(view);
                return;
            case 1:
                new snap.ai.aiart.activity.MainActivity.AlertCloseClickListener((AlertDialog) this.first, (AlertButtonHolder) this.second).onClick(view);
                return;
        }
    }
}
