/*
 * Runnable that multiplexes several deferred UI actions by an integer type code, casting the
 * stored target to the class that code expects. A creator must pair each code with a target of the
 * matching class, otherwise run throws ClassCastException. Code 0 rewinds a Lottie view, 1 asks a
 * share screen's editor host to start creation, 2 attaches the effect-video controller to its
 * list, and 3 sizes an avatar-package banner. The remaining codes drive other targets.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.media2.Logger;
import app.strings.StringDecoder;
import app.ui.EffectVideoListFragment;
import app.util.UiDispatchRunnable;
import com.airbnb.lottie.LottieAnimationView;
import snap.ai.aiart.activity.AvatarPackageDescActivity;
import snap.ai.aiart.activity.EditeImageActivity;
import snap.ai.aiart.databinding.FragmentAvatarPackageDescBinding;
import snap.ai.aiart.databinding.FragmentEffectVideoListBinding;
import snap.ai.aiart.fragment.ShareFragment;

public final class DelayedAction implements Runnable {
    public final Object target;
    public final int type;

    public DelayedAction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
		// Codes are fixed at construction, so one instance always performs the same action each
		// time it is run.
		switch (this.type) {
			case 0:
				((LottieAnimationView) this.target).setProgress(0.0f);
				((LottieAnimationView) this.target).f();
				break;
			case 1:
				ShareFragment fragment = (ShareFragment) this.target;
				Logger.log(fragment.logTag, StringDecoder.decode("Rm83ci5hImVmKRgy", "DhASgEct"));
				f.d_2 activityHost = fragment.getHostActivity();
				// If the host is any other activity type, the cast yields null and nothing is
				// started.
				EditeImageActivity editeImageActivity = activityHost instanceof EditeImageActivity ? (EditeImageActivity) activityHost : null;
				if (editeImageActivity != null) {
					EditeImageActivity.Launcher launcher = EditeImageActivity.launcher;
					editeImageActivity.startCreate(false);
				}
				break;
			case 2:
				EffectVideoListFragment videoFragment = (EffectVideoListFragment) this.target;
				Logger.log(videoFragment.logTag, "tabPosition: " + videoFragment.tabIndex + " onPlayerIde: " + videoFragment.playerIdle);
				EffectVideoController effectVideoController = videoFragment.adapter;
				// When the fragment has no controller yet, this run only logs.
				if (effectVideoController != null) {
					RecyclerView recyclerView = ((FragmentEffectVideoListBinding) videoFragment.getBinding()).rv;
					m9.k_2.d(recyclerView, StringDecoder.decode("EXY=", "GAbhDphQ"));
					effectVideoController.attachRecyclerView(recyclerView);
					break;
				}
				break;
			case 3:
				AvatarPackageDescActivity activity = (AvatarPackageDescActivity) this.target;
				int i = AvatarPackageDescActivity.defaultPosition;
				ViewGroup.LayoutParams layoutParams = ((FragmentAvatarPackageDescBinding) activity.getVb()).banner.getLayoutParams();
				// Width and height both take the root's width, which makes the banner a square as
				// wide as the root; for example, a 1080 px root gives a 1080 × 1080 banner. This
				// must run after layout, because getWidth returns 0 before the root is measured.
				layoutParams.width = ((FragmentAvatarPackageDescBinding) activity.getVb()).getRoot().getWidth();
				layoutParams.height = ((FragmentAvatarPackageDescBinding) activity.getVb()).getRoot().getWidth();
				((FragmentAvatarPackageDescBinding) activity.getVb()).banner.setLayoutParams(layoutParams);
				((FragmentAvatarPackageDescBinding) activity.getVb()).packageDesc.post(new UiDispatchRunnable(activity, 5));
				break;
			case 4:
                ((androidx.media3.ui.b_2) target).f(false);
                break;
			default:
				((w1.j_2) this.target).i(2);
		}

    }
}
