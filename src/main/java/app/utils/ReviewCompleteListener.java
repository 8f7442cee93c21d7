/*
 * Task completion listener whose behaviour is chosen by the constructor used. Kind 0 reports an
 * in-app review outcome once to a w9.j_2 owner. Kind 1 removes a k_2 worker from the b collection
 * of a w_2 owner.
 */
package app.utils;

import java.util.concurrent.atomic.AtomicBoolean;

import app.media2.Logger;
import P4.e_2;
import P4.j_2;
import P4.k_2;

/**
 * 任务完成监听器
 * kind 为 0 时处理应用内评价结果并恢复等待中的协程；
 * 否则在任务完成后把对应任务从 GMS 内部集合中移除
 */
public final class ReviewCompleteListener implements e_2 {
    public final int kind;
    public final Object owner;
    public final Object state;

    public ReviewCompleteListener(AtomicBoolean state, w9.j_2 owner) {
        this.kind = 0;
        this.state = state;
        this.owner = owner;
    }

    public ReviewCompleteListener(com.google.android.gms.common.api.internal.w_2 owner, k_2 state) {
        this.kind = 1;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public void onComplete(j_2 it) {
        switch (kind) {
            case 0:
                w9.j_2 reviewOwner = (w9.j_2) owner;
                m9.k_2.e(it, "it");
                // compareAndSet lets only the first completion for a given flag through, and
                // reviewOwner.y() must also return true before h is called.
                if (((AtomicBoolean) state).compareAndSet(false, true) && reviewOwner.y()) {
                    if (it.q()) {
                        // h receives -1 in the branch logged as Success, 0 for Canceled and -99
                        // for Failed.
                        reviewOwner.h(-1);
                        Logger.log("UserManager", "In-App Review Complete with [Success]");
                    } else if (it.o()) {
                        reviewOwner.h(0);
                        Logger.log("UserManager", "In-App Review Complete with [Canceled]");
                    } else {
                        reviewOwner.h(-99);
                        Logger.log("UserManager", "In-App Review Complete with [Failed]");
                    }
                }
                break;
            default:
                com.google.android.gms.common.api.internal.w_2 googleObserver = (com.google.android.gms.common.api.internal.w_2) owner;
                k_2 worker = (k_2) state;
                // Kind 1 ignores the task result and only removes the worker that was passed at
                // construction.
                googleObserver.b.remove(worker);
                break;
        }
    }
}
