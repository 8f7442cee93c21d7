/*
 * Runs one of eight deferred actions, chosen by an integer kind, against a stored target, in the
 * same layout as ActivityAction. Kinds 0, 1 and 3 build and return a value: an ImageDaoImpl over
 * the database, the guide's content, or a grid layout manager for a style grid holder. The rest
 * call into a wrapper, fragment or activity and return z_2.a. Kinds above 6, and negative ones,
 * reach the default branch, which treats the target as a RetakeActivity.
 */
package app.room.schema;

import app.db.ImageDaoImpl;

import X8.z_2;

import androidx.recyclerview.widget.GridLayoutManager;

import app.widget.ChildWrapper;

import app.helper.ChildWrapperHelper;

import app.main.holder.StyleGridViewHolder;

import snap.ai.alledor.activity.NewUserProActivity;
import snap.ai.alledor.activity.ResultActivity;
import snap.ai.alledor.activity.RetakeActivity;
import snap.ai.alledor.activity.BaseActivity;
import snap.ai.alledor.fragment.ShareFragment;
import snap.ai.alledor.room.AvatarDatabase_Impl;

import ui.createguide.GuideController;

public final class FragmentAction implements l9.a_2 {
    public final int kind;
    public final Object target;

    public FragmentAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object d() {
        Object result;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                result = new ImageDaoImpl((AvatarDatabase_Impl) obj);
                break;
            case 1:
                result = ((GuideController) obj).buildContent();
                break;
            case 2:
                ChildWrapper childWrapper = (ChildWrapper) obj;
                // getClass() is called only for its side effect: with a null target it throws
                // NullPointerException before apply runs.
                childWrapper.getClass();
                ChildWrapperHelper.apply(childWrapper);
                result = z_2.a;
                break;
            case 3:
                StyleGridViewHolder holder = (StyleGridViewHolder) obj;
                // Two spans, orientation 0 (GridLayoutManager.HORIZONTAL) and no reverse layout;
                // the context comes from the holder's bound root view.
                result = new GridLayoutManager(holder.binding.getRoot().getContext(), 2, 0, false);
                break;
            case 4:
                ((ShareFragment) obj).handleShareAction();
                result = z_2.a;
                break;
            case 5:
                ((NewUserProActivity) obj).handleProAction();
                result = z_2.a;
                break;
            case 6:
                ((ResultActivity) obj).handleResultAction();
                result = z_2.a;
                break;
            default:
                // The cast still requires a RetakeActivity even though only the BaseActivity
                // method toHome is used.
                BaseActivity activity = (RetakeActivity) obj;
                activity.toHome();
                result = z_2.a;
                break;
        }
        return result;
    }
}
