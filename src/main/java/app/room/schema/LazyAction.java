/*
 * Implements Kotlin's Function0 so that a stored target plus an integer kind can be passed where a
 * no-argument lambda is expected, with invoke() dispatching on the kind. Kind 0 returns a new
 * TaskInfoDaoImpl and kind 2 returns an array of formatted strings. Kind 1 and every other kind
 * run an action on the target and return Unit.INSTANCE.
 */
package app.room.schema;

import strings.StringDecoder;

import app.db.TaskInfoDaoImpl;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import app.listeners.NewStyleDialog;

import app.ui.SaveAsFragment;

import snap.ai.aiart.fragment.ShareFragment;
import snap.ai.alledor.room.AvatarDatabase_Impl;
import kotlin.jvm.functions.Function0;

public final class LazyAction implements Function0 {
    public final int kind;
    public final Object target;

    public LazyAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            case 0:
                result = new TaskInfoDaoImpl((AvatarDatabase_Impl) this.target);
                break;
            case 1:
                ((NewStyleDialog) this.target).onConfirm.invoke();
                result = Unit.INSTANCE;
                break;
            case 2:
                Fragment fragment = (ShareFragment) this.target;
                // Builds 101 entries, indexes 0 through 100, each being the same string resource
                // formatted with its own index, so strArr[50] holds the text for 50.
                String[] strArr = new String[101];
                for (int i = 0; i < 101; i++) {
                    String text = fragment.getString(2131886520, Integer.valueOf(i));
                    // Kotlin's null-check intrinsic: it throws NullPointerException if getString
                    // returned null, using the run-time decoded message.
                    Intrinsics.checkNotNullExpressionValue(text, StringDecoder.decode("VWUAUz9yP24pKBYuGSk=", "NSfggcg1"));
                    strArr[i] = text;
                }
                result = strArr;
                break;
            default:
                ((SaveAsFragment) this.target).initLoader();
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
