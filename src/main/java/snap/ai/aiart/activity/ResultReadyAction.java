package snap.ai.aiart.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResultReadyAction extends Lambda implements Function0 {
    public final ResultActivity $tmp0_rcvr;

    public ResultReadyAction(ResultActivity resultActivity) {
        super(0);
        this.$tmp0_rcvr = resultActivity;
    }

    @Override
    public final Object invoke() {
        ResultActivity resultActivity = this.$tmp0_rcvr;
        if (!resultActivity.saveStarted) {
            resultActivity.saveStarted = true;
            if (((snap.ai.alledor.vm.CreateViewModel) resultActivity.getVm()).onSaveClick(resultActivity)) {
                resultActivity.handleResultAction();
            }
        }
        return Unit.INSTANCE;
    }
}
