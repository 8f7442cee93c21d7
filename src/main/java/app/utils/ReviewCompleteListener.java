package app.utils;

import java.util.concurrent.atomic.AtomicBoolean;

import app.media2.Logger;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * 任务完成监听器
 * kind 为 0 时处理应用内评价结果并恢复等待中的协程；
 * 否则在任务完成后把对应任务从 GMS 内部集合中移除
 */
public final class ReviewCompleteListener implements OnCompleteListener {
    public final int kind;
    public final Object owner;
    public final Object state;

    /**
     * Kind 0 is chosen by this constructor's signature, with the state first.
     */
    public ReviewCompleteListener(AtomicBoolean state, CancellableContinuationImpl owner) {
        this.kind = 0;
        this.state = state;
        this.owner = owner;
    }

    /**
     * Kind 1 is chosen by this signature, with the owner first.
     */
    public ReviewCompleteListener(com.google.android.gms.common.api.internal.w_2 owner, OnCompleteListener state) {
        this.kind = 1;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public void onComplete(Task it) {
        switch (kind) {
            case 0:
                CancellableContinuationImpl reviewOwner = (CancellableContinuationImpl) owner;
                Intrinsics.checkNotNullParameter(it, "it");
                // compareAndSet makes only the first completion resume the owner; later calls and
                // owners that are not active are ignored.
                if (((AtomicBoolean) state).compareAndSet(false, true) && reviewOwner.isActive()) {
                    if (it.isSuccessful()) {
                        // The result codes are -1 for success, 0 for cancelled and -99 for any
                        // other failure.
                        reviewOwner.resumeWith(-1);
                        Logger.log("UserManager", "In-App Review Complete with [Success]");
                    } else if (it.isCanceled()) {
                        reviewOwner.resumeWith(0);
                        Logger.log("UserManager", "In-App Review Complete with [Canceled]");
                    } else {
                        reviewOwner.resumeWith(-99);
                        Logger.log("UserManager", "In-App Review Complete with [Failed]");
                    }
                }
                break;
            default:
                com.google.android.gms.common.api.internal.w_2 googleObserver = (com.google.android.gms.common.api.internal.w_2) owner;
                OnCompleteListener worker = (OnCompleteListener) state;
                // The finished worker is removed from the observer's collection whatever the
                // task's outcome.
                googleObserver.b.remove(worker);
                break;
        }
    }
}
