/*
 * Handles the store's report of purchased products for the avatar purchase page, where the
 * argument maps each purchase token to its product ids. A null or empty report re-enables the
 * page's controls. Otherwise the first product id that is listed in BuyAvatarViewModel.PRODUCT_IDS
 * puts its token and id on the page's pending task and starts uploadAndCreate(false).
 */
package snap.ai.alledor.activity;

import java.util.List;
import java.util.Map;

import app.model.TaskInfoModel;
import appdata.PurchaseStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import snap.ai.alledor.vm.BuyAvatarViewModel;

/**
 * The store's purchased products (purchase token -> its products) as the purchase page hears of
 * them: a bought avatar pack goes on to its task with the purchase token; no purchase (an empty
 * map) gives the page its buttons back.
 */
public final class SkuChangeHandler implements Function1<Object, Object> {
    public final BuyAvatarActivity activity;
    public final int kind;

    public SkuChangeHandler(BuyAvatarActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        // The cast is unchecked, so the caller must pass a map of this shape.
        Map<String, List<String>> purchased = (Map<String, List<String>>) arg;
        if (purchased == null || purchased.isEmpty()) {
            activity.setControlsEnabled(true);
            return Unit.INSTANCE;
        }
        // Only the first known product counts. Example: for {tokA: [other], tokB:
        // [100_avatars_10_styles]}, buyToken becomes tokB and the method returns. Which entry
        // comes first depends on the map's iteration order.
        for (Map.Entry<String, List<String>> entry : purchased.entrySet()) {
            for (String sku : entry.getValue()) {
                if (!BuyAvatarViewModel.PRODUCT_IDS.contains(sku)) {
                    continue;
                }
                TaskInfoModel task = activity.pendingTask;
                // Without a pending task the token is not kept, but the upload still starts.
                if (task != null) {
                    task.buyToken = entry.getKey();
                    task.productId = sku;
                }
                PurchaseStore.lastPurchase = null;
                activity.uploadAndCreate(false);
                return Unit.INSTANCE;
            }
        }
        // A report with no known product changes nothing, and the controls stay as they were.
        return Unit.INSTANCE;
    }
}
