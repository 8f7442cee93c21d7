/*
 * Keeps the elapsed-seconds LiveData and an optional countdown timer for a video task; onCleared
 * cancels the timer and drops the reference so it stops once the view model is cleared.
 */
package snap.ai.aiart.vm;

import android.app.Application;
import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import app.anim.VideoTaskTimer;

public final class VideoTaskViewModel extends BaseViewModel {
    public VideoTaskTimer countDownTimer;
    public final MutableLiveData<Long> elapsedSeconds = new MutableLiveData<>();

    public VideoTaskViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "app");
    }

    @Override
    public final void onCleared() {
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.countDownTimer = null;
    }
}
