/*
 * Runnable with two jobs chosen by kind. Kind 1 plays a pop-in animation on a View. Every other
 * kind, including 0, delivers an enhanced Bitmap to EnhanceActivity: it leaves the loading page if
 * it is showing, displays the result and saves it in the background.
 */
package app.aitask;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import app.ui.SingleEnhanceLoadingFragment;
import app.utils.CallbackAnimatorListener;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;
import navigation.Navigator;
import navigation.PageRouterState;
import snap.ai.aiart.activity.EnhanceActivity;
import snap.ai.alledor.activity.SaveEnhanceBitmapCoroutine;
import snap.ai.aiart.databinding.ActivityEnhanceBinding;
import androidx.fragment.app.Fragment;
import kotlinx.coroutines.CoroutineStart;

public final class EnhanceResultTask implements Runnable {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public EnhanceResultTask(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                View view = (View) this.receiver;
                Object action = this.argument;
                // The pivot sits at the centre so the view grows outward from its middle. Scale
                // starts at 0, while alpha animates to 1 from its current value.
                view.setPivotX(view.getWidth() / 2.0f);
                view.setPivotY(view.getHeight() / 2.0f);
                view.setScaleX(0.0f);
                view.setScaleY(0.0f);
                // The animation runs for 350 ms with deceleration, and CallbackAnimatorListener
                // receives the action together with 0.
                view.animate().scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setDuration(350L).setInterpolator(new DecelerateInterpolator()).setListener(new CallbackAnimatorListener(action, 0)).start();
                return;
            }
            default: {
                EnhanceActivity activity = (EnhanceActivity) this.receiver;
                Bitmap resultBitmap = (Bitmap) this.argument;
                int routerFlag = PageRouterState.routerFlag;
                // Finds the loading fragment in the activity's fragment manager. Navigation
                // happens only when the fragment is both found and visible.
                Fragment fragment = (SingleEnhanceLoadingFragment) FragmentLookup.find("VWUAUz5wJm88dH5yVmcHZSV0CGEXYT5lFyhoLmQp", "eFJLhyc5", activity.getSupportFragmentManager(), SingleEnhanceLoadingFragment.class);
                if (fragment != null && fragment.isVisible()) {
                    Navigator.navigate(activity, SingleEnhanceLoadingFragment.class, null);
                }
                ((ActivityEnhanceBinding) activity.getVb()).enhanceView.setResultBitmap(resultBitmap);
                // Saving runs on the IO dispatcher in the activity's lifecycle scope, so it is
                // cancelled if that lifecycle is destroyed. The view already shows the result
                // before the save starts.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveEnhanceBitmapCoroutine(resultBitmap, null));
                return;
            }
        }
    }
}
