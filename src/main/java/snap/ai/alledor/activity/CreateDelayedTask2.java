/*
 * Runnable that performs one of two deferred actions on a CreateActivity, picked by the kind given
 * at construction: kind 0 hides the thumbnail panel, and any other kind logs the unlock state and
 * starts generation again.
 */
package snap.ai.alledor.activity;

import snap.ai.aiart.activity.CreateActivity;
import app.media2.Logger;
import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import ui.createguide.ThumbnailPanelAnimator;

public final class CreateDelayedTask2 implements Runnable {
    public final int kind;
    public final CreateActivity activity;

    public CreateDelayedTask2(CreateActivity createActivity, int i) {
        this.kind = i;
        this.activity = createActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                CreateActivity createActivity = this.activity;
                ThumbnailPanelAnimator thumbnailPanelAnimator = createActivity.dispatcher;
                if (thumbnailPanelAnimator != null) {
                    thumbnailPanelAnimator.show(false);
                    return;
                } else {
                    // The panel animator is a late-initialised property; reaching here means it
                    // was never set, so an exception is thrown instead of silently skipping the
                    // hide.
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("JG1aZUtzLnYHTQpuO2c2cg==", "lVM79Gdu"));
                    throw null;
                }
            default:
                CreateActivity createActivity2 = this.activity;
                String msg = "savedInstance 点击上锁结果图，开通会员解锁 isUnlock: " + createActivity2.isUnlocked;
                Logger.log(3, createActivity2.logTag, msg);
                // The flag is cleared before startGenerate runs, so that call sees it as false.
                createActivity2.isFromGallery = false;
                CreateActivity.startGenerate(createActivity2, 20, false, true, false, 0, 762);
                return;
        }
    }
}
