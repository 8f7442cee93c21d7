package snap.ai.alledor.activity;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {
    @Override
    public final void handleOnBackPressed() {
        // Back presses are swallowed while the guide is showing.
    }

    public BackPressCallback(boolean z) {
        super(z);
    }
}
