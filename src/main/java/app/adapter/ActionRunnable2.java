/*
 * Wraps one target object and a type tag, and when d() is called runs the action the tag selects
 * against that object. The actions are marking an image cached, reloading a view model, forwarding
 * a back action, building a ContextHelper, opening the Pro screen from the editor, updating a
 * dialog queue, or showing a promotion. The object must be of the class the chosen case casts to,
 * or the cast fails with ClassCastException.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import app.listeners.ContextHolder;
import app.model.GeneratedImage;
import app.ui.ContextHelper;
import app.ui.MainPortraitFragment;
import app.utils.StringCipher;
import snap.ai.aiart.activity.EditeImageActivity;
import snap.ai.aiart.activity.MainActivity;
import snap.ai.aiart.activity.ProActivity;
import snap.ai.aiart.vm.CreateViewModel;

public final class ActionRunnable2 implements l9.a_2 {
    /**
     * Selects the case in d(); values 0 to 5 pick fixed actions and any other value falls to the
     * default case.
     */
    public final int type;
    /**
     * Target of the action; its runtime class must match the cast used by the chosen case.
     */
    public final Object value;


    public ActionRunnable2(Object value, int type) {
        this.type = type;
        this.value = value;
    }


    @Override
    public final Object d() {
        int i = this.type;
        Object obj = this.value;
        switch (i) {
            case 0:
                ((GeneratedImage) obj).isCached = true;
                return X8.z_2.a;
            case 1:
                CreateViewModel viewModel = (CreateViewModel) obj;
                viewModel.loadById(viewModel.uniqueId);
                return X8.z_2.a;
            case 2:
                // Nothing happens unless the held context is a ComponentActivity, since only that
                // type exposes a back-pressed dispatcher.
                Context context = ((ContextHolder) obj).context;
                if (context instanceof ComponentActivity) {
                    ((ComponentActivity) context).getOnBackPressedDispatcher().b();
                }
                return X8.z_2.a;
            case 3:
                MainPortraitFragment fragment = (MainPortraitFragment) obj;
                Context fragmentContext = fragment.a1();
                StringCipher.decode("QGUFdSJyM0MhbkxlT3RCLmUuKQ==", "U0CFhHTd");
                // Unlike the other cases, this one returns a new ContextHelper built on the
                // fragment's context rather than X8.z_2.a.
                return new ContextHelper(fragmentContext);
            case 4:
                EditeImageActivity editActivity = (EditeImageActivity) obj;
                Intent intent = new Intent(editActivity, ProActivity.class);
                intent.putExtra(StringCipher.decode("BXI8bQ==", "slGxcC1e"), StringCipher.decode("YGUZbz1lGmkjaUxz", "yO2LII5C"));
                editActivity.resultLauncher.a(intent);
                editActivity.overridePendingTransition(2130772027, 2130772018);
                return X8.z_2.a;

            case 5:
                ((MainActivity) obj).dialogQueue.c(false);
                return X8.z_2.a;
            default:
                ProActivity proActivity = (ProActivity) obj;
                proActivity.showPromotionIfNeeded();
                return X8.z_2.a;
        }
    }
}
