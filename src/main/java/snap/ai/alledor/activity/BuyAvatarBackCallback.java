package snap.ai.alledor.activity;

import android.content.Intent;

import app.aitask.FragmentLookup;
import navigation.PageRouterState;
import snap.ai.aiart.fragment.GenerateWaitingFragment;
import strings.StringDecoder;
import snap.ai.aiart.activity.MainActivity;
import androidx.activity.OnBackPressedCallback;

public final class BuyAvatarBackCallback extends OnBackPressedCallback {
    public final BuyAvatarActivity activity;

    public BuyAvatarBackCallback(BuyAvatarActivity buyAvatarActivity) {
        super(true);
        this.activity = buyAvatarActivity;
    }

    // Returns to the main screen while generation is pending, then closes unless still loading.
    @Override
    public final void handleOnBackPressed() {
        BuyAvatarActivity buyAvatarActivity = this.activity;
        int routerState = PageRouterState.state;
        GenerateWaitingFragment generateWaitingFragment = (GenerateWaitingFragment) FragmentLookup.find("VWUAUz5wJm88dH5yVmcHZSV0CGEXYT5lBSgeLkMp", "w0m804sj", buyAvatarActivity.getSupportFragmentManager(), GenerateWaitingFragment.class);
        if (generateWaitingFragment != null && generateWaitingFragment.isVisible()) {
            Intent intent = new Intent(buyAvatarActivity, MainActivity.class);
            intent.putExtra(StringDecoder.decode("", ""), true);
            buyAvatarActivity.startActivity(intent);
        }
        if (buyAvatarActivity.isLoading) {
            return;
        }
        buyAvatarActivity.finish();
    }
}
