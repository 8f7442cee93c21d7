package app.listeners;

import core.EmptyResult;
import function.Supplier;

import snap.ai.alledor.activity.MivoViaCreateActivity;

public final class ActionCallback implements Supplier {
    public final int caseId;
    public final Object target;

    public ActionCallback(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // function.Supplier
    public final Object get() {
        switch (this.caseId) {
            case 0:
                ((DialogQueue) this.target).dispatchNext();
                return EmptyResult.INSTANCE;
            default: {
                MivoViaCreateActivity activity = (MivoViaCreateActivity) this.target;
                int defaultTab = MivoViaCreateActivity.defaultTab;
                activity.switchStep(1);
                return EmptyResult.INSTANCE;
            }
        }
    }
}
