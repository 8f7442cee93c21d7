package app.ui;

import android.os.BaseBundle;

import snap.ai.alledor.room.DependencyProvider;

/**
 * Confirm-click coroutine: looks up the task by the key from the arguments, then dismisses the
 * sheet on the main dispatcher.
 */
@d9.e_2(c = "snap.ai.alledor.fragment.ConfirmDeleteVideoFragment$onViewCreated$2$1", f = "ConfirmDeleteVideoFragment.kt", l = {42, 44}, m = "invokeSuspend")
public final class ConfirmDeleteClickHandler extends d9.h_2 implements l9.p_2 {
    public int label;
    public final ConfirmDeleteVideoSheet sheet;

    public ConfirmDeleteClickHandler(ConfirmDeleteVideoSheet receiver, b9.e_2<? super ConfirmDeleteClickHandler> continuation) {
        this.sheet = receiver;
        super(2, (b9.e_2) continuation);
    }

    @Override
    public final b9.e_2 c(b9.e_2 continuation, Object value) {
        return new ConfirmDeleteClickHandler(this.sheet, continuation);
    }

    @Override
    public final Object l(Object scope, Object continuation) {
        return ((ConfirmDeleteClickHandler) c((b9.e_2) continuation, scope)).o(X8.z_2.a);
    }

    @Override
    public final Object o(Object receiver) {
        Object t = c9.a_2.COROUTINE_SUSPENDED;
        int i = this.label;
        // Label 1 resumes after the DAO call and continues to the dismiss step; label 2 resumes
        // after dismissal and ends.
        if (0 != i) {
            if (1 == i) {
                X8.k_2.b(receiver);
            } else if (2 != i) {
                IllegalStateException illegalStateException = new IllegalStateException(strings.StringDecoder.d("UWEYbGt0OSBpcl1zQm0PJ2tiIGYWcjwgSmkPdiVrMScSdx10IyA1bzxvTXRebmU=", "maJThTrw"));
                throw illegalStateException;
            } else {
                X8.k_2.b(receiver);
                return X8.z_2.a;
            }
        } else {
            X8.k_2.b(receiver);
            BaseBundle arguments = this.sheet.r;
            // Without arguments or a key the DAO call is skipped, but the sheet is still
            // dismissed.
            if (arguments != null) {
                String string = arguments.getString(strings.StringDecoder.d("OGlk", "ZMMAF7y9"), null);
                String key = string;
                if (key != null) {
                    this.label = 1;
                    Object result = DependencyProvider.getSettings().videoTaskDao.findByKey(key, this);
                    // The DAO result is ignored; only a suspension marker matters here.
                    if ((result != t ? X8.z_2.a : result) == t) {
                        return t;
                    }
                }
            }
        }
        w9.v0_2 main = B9.r_2.a;
        ConfirmDeleteDismissAction confirmDeleteDismissAction = new ConfirmDeleteDismissAction(this.sheet, null);
        // Label 2 is set before switching dispatcher so the resume returns straight away.
        this.label = 2;
        if (n7.b_2.s(main, confirmDeleteDismissAction, this) == t) {
            return t;
        }
        return X8.z_2.a;
    }
}
