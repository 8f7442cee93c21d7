/*
 * Hosts the Christmas sale page inside a real ProActivity and checks its built-in price. The test
 * then builds a store product from a JSON plan by reflection, feeds it to the view model, and
 * checks the original, sale and tip texts. Finally a buy tap must show the sale-ended toast and
 * leave the paid flag off. The main looper is idled after each change, before any text is read.
 */
package snap.ai.alledor.fragment;

import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.ProductDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;

import app.appdata.AppDataStore;
import snap.ai.aiart.activity.ProActivity;
import snap.ai.alledor.databinding.FragmentChristamsPromotionBinding;
import snap.ai.alledor.vm.ChristmasDiscountViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Pro: the Christmas sale page on the Pro screen shows the store's sale prices; a buy tap does not make the user Pro. */
@RunWith(RobolectricTestRunner.class)
public class ChristmasPromotionFragmentTest {
    // The Pro subscription's yearly plan with a sale offer: $29.99 the first year, then $59.99.
    private static final String PLANS = "{\"productId\":\"pro\",\"type\":\"subs\",\"title\":\"Pro\",\"name\":\"Pro\",\"subscriptionOfferDetails\":["
            + "{\"basePlanId\":\"yearly\",\"offerId\":\"sale\",\"offerIdToken\":\"t\",\"offerTags\":[],\"pricingPhases\":["
            + "{\"priceAmountMicros\":29990000,\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"$29.99\",\"billingPeriod\":\"P1Y\",\"recurrenceMode\":2,\"billingCycleCount\":1},"
            + "{\"priceAmountMicros\":59990000,\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"$59.99\",\"billingPeriod\":\"P1Y\",\"recurrenceMode\":1}]}]}";

    @Test
    public void showsTheSalePricesAndABuyLeavesTheUserUnpaid() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProActivity.class).putExtra("", "settings");
        // setup() runs the lifecycle through resume, so the binding and promotionContainer exist
        // before a fragment is added.
        ActivityController<ProActivity> controller = Robolectric.buildActivity(ProActivity.class, intent).setup();
        ProActivity activity = controller.get();
        ChristmasPromotionFragment page = new ChristmasPromotionFragment();
        // commitNow attaches the fragment synchronously, so its binding is ready on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(activity.getVb().promotionContainer.getId(), page).commitNow();
        FragmentChristamsPromotionBinding vb = page.getBinding();
        // Before the store answers: the page's own prices.
        assertEquals("$66.98", vb.originalPrice.getText().toString());

        // Reflection reaches the ProductDetails constructor that parses a JSON string, so no store
        // connection is needed.
        Constructor<ProductDetails> c = ProductDetails.class.getDeclaredConstructor(String.class);
        c.setAccessible(true);
        ((ChristmasDiscountViewModel) page.getViewModel()).loadYearlyPlan(c.newInstance(PLANS));
        shadowOf(Looper.getMainLooper()).idle();
        // The original price now comes from the plan's second phase: $59.99 replaces the built-in
        // $66.98.
        assertEquals("$59.99", vb.originalPrice.getText().toString());
        // The sale price is the first phase's $29.99; the tip text carries both phases.
        assertEquals(page.getString(2131886741, "$29.99"), vb.nowOnlyPrice.getText().toString());
        assertEquals(page.getString(2131886749, "$29.99", "$59.99"), vb.promotionYearTip.getText().toString());

        // The sale is off unless the remote setting turns it on: the tap says it ended, and nothing is bought.
        vb.btnContinue.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page.getString(2131886748), ShadowToast.getTextOfLatestToast());
        // checkFlag stays false, so no purchase was recorded.
        assertFalse(AppDataStore.checkFlag());
        // Ends the activity's lifecycle before the process moves on to another test.
        controller.destroy();
    }
}
