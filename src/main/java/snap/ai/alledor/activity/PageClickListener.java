package snap.ai.alledor.activity;

import android.view.View;

import snap.ai.aiart.activity.ResultAvatarActivity;
import snap.ai.aiart.databinding.ActivityResultAvatarBinding;

public final class PageClickListener implements View.OnClickListener{
    public final int pageIndex;
    public final ResultAvatarActivity activity;

    public PageClickListener(ResultAvatarActivity activity, int pageIndex) {
        this.activity = activity;
        this.pageIndex = pageIndex;
    }

    @Override
    public final void onClick(View view) {
        ((ActivityResultAvatarBinding) this.activity.getVb()).vp.setCurrentItem(this.pageIndex);
    }
}
