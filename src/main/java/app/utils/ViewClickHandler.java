/*
 * One click listener whose type field decides what target is and what a click does. Types 0, 2 and
 * 3 call dismiss on the target, and type 1 steps a creation guide to its top-arrow stage. Type 4
 * reopens the avatar task list, and type 5 hands a MainActivity intent to a feedback fragment and
 * finishes its host. Any other type toggles a gallery's category list. The target is cast when the
 * click happens, so a type paired with the wrong target throws ClassCastException at that point.
 */
package app.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import snap.ai.aiart.activity.GalleryActivity;
import snap.ai.aiart.activity.MainActivity;
import snap.ai.aiart.databinding.ActivityCreateBinding;
import snap.ai.aiart.databinding.ActivityGalleryBinding;
import snap.ai.aiart.fragment.AvatarTaskListFragment;

import app.media2.Logger;
import lorlera.FeedbackFragment;
import ui.createguide.GuideController;
import navigation.Navigator;
import security.StringDecoder;

// 按 type 分派的通用点击监听器
public final class ViewClickHandler implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ViewClickHandler(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: // Dialog.dismiss()
                ((Dialog) target).dismiss();
                break;
            case 1: // 隐藏上一步引导，显示顶部箭头
                ActivityCreateBinding binding = ((GuideController) target).binding;
                // Each guide view is changed only when it is non-null and its visibility actually
                // differs, which hides the previous step and its background and shows the top
                // arrow before both animations start.
                if (binding.previousGuideLayout != null && binding.previousGuideLayout.getVisibility() != View.GONE) {
                    binding.previousGuideLayout.setVisibility(View.GONE);
                }
                if (binding.guideViewBg != null && binding.guideViewBg.getVisibility() != View.GONE) {
                    binding.guideViewBg.setVisibility(View.GONE);
                }
                if (binding.animTopArrow != null && binding.animTopArrow.getVisibility() != View.VISIBLE) {
                    binding.animTopArrow.setVisibility(View.VISIBLE);
                }
                // 启动动画
                binding.animTopArrow.animator.start();
                binding.previousGuideView.playAnimation();
                break;
            case 2: // 关闭对话框
                ((androidx.appcompat.app.b_2) target).dismiss();
                break;
            case 3: // AlertDialog.dismiss()
                ((AlertDialog) target).dismiss();
                break;
            case 4: // 打开头像任务列表
                // Opens AvatarTaskListFragment with no arguments on the host activity of the
                // fragment that was clicked.
                Navigator.openFragment(((AvatarTaskListFragment) target).getHostActivity(), AvatarTaskListFragment.class, null);
                break;
            case 5: // Intent 启动
                FeedbackFragment fragment = (FeedbackFragment) target;
                // The logged text and the extra's key both come from StringDecoder at run time,
                // and the extra's value is true.
                Logger.print(fragment.getLogTag(), StringDecoder.decode("F28bbxtl", "o2UFr2iK"));
                Intent intent = new Intent(fragment.V(), MainActivity.class);
                intent.putExtra(StringDecoder.decode("I3JYbRdhP24gYQVuP3I=", "mYE7ZVQI"), true);
                fragment.f1(intent);
                // The host activity is finished right after f1 receives the intent.
                fragment.getHostActivity().finish();
                break;
            default: // 切换分类列表的显示
                GalleryActivity activity = (GalleryActivity) target;
                // The list's current visibility sets the direction. When it is visible, a click
                // hides it, plays slideInAnim and rotates the icon back to 0 degrees. Otherwise it
                // rotates the icon to 180 degrees, shows the list and plays slideOutAnim. Each
                // rotation takes 500 ms.
                if (((ActivityGalleryBinding) activity.getVb()).selectRv.getVisibility() == View.VISIBLE) {
                    if (((ActivityGalleryBinding) activity.getVb()).selectRv.getVisibility() != View.GONE) {
                        ((ActivityGalleryBinding) activity.getVb()).selectRv.setVisibility(View.GONE);
                    }
                    if (activity.slideInAnim != null) {
                        ((ActivityGalleryBinding) activity.getVb()).selectRv.startAnimation(activity.slideInAnim);
                    }
                    ((ActivityGalleryBinding) activity.getVb()).iconIv.animate().rotation(0.0f).setDuration(500).start();
                } else {
                    ((ActivityGalleryBinding) activity.getVb()).iconIv.animate().rotation(180.0f).setDuration(500).start();
                    if (((ActivityGalleryBinding) activity.getVb()).selectRv.getVisibility() != View.VISIBLE) {
                        ((ActivityGalleryBinding) activity.getVb()).selectRv.setVisibility(View.VISIBLE);
                    }
                    if (activity.slideOutAnim != null) {
                        ((ActivityGalleryBinding) activity.getVb()).selectRv.startAnimation(activity.slideOutAnim);
                    }
                    // 如果引导动画正在显示，点击 iconIv 时隐藏它
                    if (((ActivityGalleryBinding) activity.getVb()).animIv.getVisibility() == View.VISIBLE) {
                        if (((ActivityGalleryBinding) activity.getVb()).animIv.getVisibility() != View.GONE) {
                            ((ActivityGalleryBinding) activity.getVb()).animIv.setVisibility(View.GONE);
                        }
                    }
                }
                break;
        }
    }
}
