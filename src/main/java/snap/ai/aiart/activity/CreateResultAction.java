package snap.ai.aiart.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.store.StoreStyleBean;

public final class CreateResultAction implements Function0 {
    public final StoreStyleBean $it;
    public final CreateActivity $this_apply;

    public CreateResultAction(CreateActivity createActivity, StoreStyleBean storeStyleBean) {
        this.$this_apply = createActivity;
        this.$it = storeStyleBean;
    }

    @Override
    public final Object invoke() {
        int requestCode = CreateActivity.requestCode;
        CreateActivity createActivity = this.$this_apply;
        StoreStyleBean it = this.$it;
        createActivity.openResultPage(it);
        return Unit.INSTANCE;
    }
}
