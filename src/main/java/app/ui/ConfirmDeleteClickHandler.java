/*
 * Deletes the video task whose id is stored in the sheet's arguments and then dismisses the sheet,
 * as a coroutine that resumes through the label field. Label 0 reads the argument and starts the
 * suspending delete on the settings' video task DAO, and label 1 resumes after that delete. Both
 * then switch to the main dispatcher to run ConfirmDeleteDismissAction, and label 2 resumes after
 * that dismissal. If the arguments or the id are missing, the delete is skipped but the sheet is
 * still dismissed.
 */
package app.ui;

import android.os.BaseBundle;

import snap.ai.alledor.room.DependencyProvider;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.BuildersKt;

@DebugMetadata(c = "snap.ai.alledor.fragment.ConfirmDeleteVideoFragment$onViewCreated$2$1", f = "ConfirmDeleteVideoFragment.kt", l = {42, 44}, m = "invokeSuspend")
public final class ConfirmDeleteClickHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    // Resume point: 0 before any suspension, 1 after the delete, 2 after the main-thread
    // dismissal; any other value throws.
    public int label;
    public final ConfirmDeleteVideoSheet sheet;

    public ConfirmDeleteClickHandler(ConfirmDeleteVideoSheet receiver, Continuation<? super ConfirmDeleteClickHandler> continuation) {
        super(2, (Continuation) continuation);
        this.sheet = receiver;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ConfirmDeleteClickHandler(this.sheet, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ConfirmDeleteClickHandler) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object receiver) {
        Object t = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (0 != i) {
            if (1 == i) {
                ResultKt.throwOnFailure(receiver);
            } else if (2 != i) {
                IllegalStateException illegalStateException = new IllegalStateException(strings.StringDecoder.d("UWEYbGt0OSBpcl1zQm0PJ2tiIGYWcjwgSmkPdiVrMScSdx10IyA1bzxvTXRebmU=", "maJThTrw"));
                throw illegalStateException;
            } else {
                ResultKt.throwOnFailure(receiver);
                return Unit.INSTANCE;
            }
        } else {
            ResultKt.throwOnFailure(receiver);
            BaseBundle arguments = this.sheet.getArguments();
            if (arguments != null) {
                String string = arguments.getString(strings.StringDecoder.d("OGlk", "ZMMAF7y9"), null);
                String key = string;
                if (key != null) {
                    this.label = 1;
                    Object result = DependencyProvider.getSettings().videoTaskDao.deleteByUid(key, this);
                    // The ternary yields the suspension marker only when result is that marker, so
                    // this returns only when the delete suspended, and the next resume takes the
                    // label-1 branch.
                    if ((result != t ? Unit.INSTANCE : result) == t) {
                        return t;
                    }
                }
            }
        }
        // The dismissal runs on the main dispatcher because fragment calls belong on the main
        // thread; label 2 is set first so a resume after suspension goes straight to the return.
        MainCoroutineDispatcher main = MainDispatcherLoader.dispatcher;
        ConfirmDeleteDismissAction confirmDeleteDismissAction = new ConfirmDeleteDismissAction(this.sheet, null);
        this.label = 2;
        if (BuildersKt.withContext(main, confirmDeleteDismissAction, this) == t) {
            return t;
        }
        return Unit.INSTANCE;
    }
}
