package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import snap.ai.alledor.activity.MivoViaCreateActivity;

public final class ActionCallback implements Function0 {
    public final int caseId;
    public final Object target;

    public ActionCallback(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // function.Supplier
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                new DialogQueueCallback((DialogQueue) this.target, 0).invoke();
                return Unit.INSTANCE;
            default: {
                MivoViaCreateActivity activity = (MivoViaCreateActivity) this.target;
                int defaultTab = MivoViaCreateActivity.defaultTab;
                activity.switchStep(1);
                return Unit.INSTANCE;
            }
        }
    }
}
