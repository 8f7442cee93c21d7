package snap.ai.alledor.activity;

import snap.ai.aiart.activity.CreateActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

final public class ProUserRefresher extends Lambda implements Function0 {

    public final CreateActivity activity;

    public ProUserRefresher(CreateActivity activity) {
        super(0);

        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        CreateActivity.startGenerate(activity, 20, false, true, false, 0, 1016);
        return Unit.INSTANCE;
    }
}
