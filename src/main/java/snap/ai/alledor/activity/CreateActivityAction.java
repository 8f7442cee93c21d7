package snap.ai.alledor.activity;

import snap.ai.aiart.activity.CreateActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CreateActivityAction implements Function0 {
    public final CreateActivity activity;

    public final int cost;

    public CreateActivityAction(CreateActivity activity1, int i) {
        this.activity = activity1;
        this.cost = i;
    }

    @Override
    public final Object invoke() {
        CreateActivity.showCostCredits(this.activity, this.cost);
        return Unit.INSTANCE;
    }
}
