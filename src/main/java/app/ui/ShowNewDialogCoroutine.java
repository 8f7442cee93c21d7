/*
 * The work runs in one step with no suspension: it either calls done at once or builds and shows
 * the dialog. The same done is handed both to the item-selected handler and to the finish actions.
 * The controller that holds the dialog is stored on the fragment as newStyleDialog.
 */
package app.ui;

import android.content.Context;

import java.util.ArrayList;

import app.appdata.AppState;
import app.listeners.GalleryController;
import app.listeners.NewStyleDialog;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import snap.ai.alledor.fragment.MainStyleFragment;

/**
 * Shows the new-styles dialog over the Styles tab (its turn in the home screen's dialog queue has
 * come); done runs once the dialog is closed, or at once when the tab is gone.
 */
public final class ShowNewDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainStyleFragment fragment;
    public final Function0 done;
    public final ArrayList styles;

    public ShowNewDialogCoroutine(MainStyleFragment fragment, Function0 done, ArrayList styles, Continuation<? super ShowNewDialogCoroutine> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
        this.done = done;
        this.styles = styles;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowNewDialogCoroutine(fragment, done, styles, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShowNewDialogCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Context context = fragment.getContext();
        // Calling done even when nothing is shown lets the dialog queue move on; an empty style
        // list counts as nothing to show.
        if (context == null || !fragment.isAdded() || styles.isEmpty()) {
            done.invoke();
            return Unit.INSTANCE;
        }
        GalleryController controller = new GalleryController(context);
        NewStyleDialog dialog = new NewStyleDialog(context, styles, new OnItemSelected(fragment, done), new FinishActions(0, fragment, done));
        controller.dialog = dialog;
        fragment.newStyleDialog = controller;
        // The showing flag is raised before show is called.
        AppState.isNewDialogShowing = true;
        dialog.show();
        return Unit.INSTANCE;
    }
}
