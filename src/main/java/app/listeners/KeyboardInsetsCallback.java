package app.listeners;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import android.content.res.Configuration;
import android.view.View;

import java.util.List;

public final class KeyboardInsetsCallback extends WindowInsetsAnimationCompat.Callback {
    public final RedeemCodeDialog holder;
    public final View rootView;
    public KeyboardInsetsCallback(RedeemCodeDialog holder, View rootView) {
        super(DISPATCH_MODE_STOP);
        this.holder = holder;
        this.rootView = rootView;
    }

    // Called when the insets animation has finished.
    @Override
    public final void onEnd(WindowInsetsAnimationCompat animation) {
        if (rootView.getResources().getConfiguration().keyboard != Configuration.KEYBOARD_NOKEYS
                && rootView.getResources().getConfiguration().hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO) {
            holder.binding.etCode.setCursorVisible(holder.binding.etCode.hasFocus());
        } else {
            WindowInsetsCompat windowInsetsCompat = ViewCompat.getRootWindowInsets(rootView);
            // 8 is the IME insets type
            boolean imeVisible = windowInsetsCompat != null && windowInsetsCompat.isVisible(8);
            holder.binding.etCode.setCursorVisible(imeVisible);
        }
    }

    // Moves the dialog up by the part of the keyboard that would cover it.
    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> runningAnimations) {
        int imeInsetsHeight = insets.getInsets(8).bottom;

        int[] rvLocations = new int[2];
        holder.binding.getRoot().getLocationOnScreen(rvLocations);
        int yTop = rvLocations[1];
        int yBottom = yTop + holder.binding.getRoot().getHeight();

        int heightScreen =  this.rootView.getRootView().getHeight();
        int top = this.rootView.getRootView().getTop();
        int availableHeight = (heightScreen + top) - yBottom;
        if (availableHeight < 0) {
            availableHeight = 0;
        }
        int offsetY = imeInsetsHeight - availableHeight;
        if (offsetY < 0) {
            offsetY = 0;
        }

        holder.binding.getRoot().setTranslationY(-offsetY);
        return insets;
    }
}
