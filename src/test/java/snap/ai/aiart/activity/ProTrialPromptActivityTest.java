/*
 * Checks the trial prompt page by driving its views and view model directly. A store offering
 * parsed from JSON must produce the trial-days and yearly-price text. Tapping join with no real
 * store must only post a purchase request event. The activity is built but never created, so the
 * test binds the layout itself, feeds the offering to the view model, and only then refreshes the
 * texts before checking them.
 */
package snap.ai.aiart.activity;

import android.os.Looper;

import com.android.billingclient.api.ProductDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Constructor;

import app.appdata.AppDataStore;
import snap.ai.aiart.databinding.ActivityProTrialPromptBinding;
import snap.ai.aiart.vm.ProViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The trial prompt (from splash): it tells the store's trial days and yearly price; join with no store
 * leaves the user unpaid. Its onCreate starts with the signing-certificate checks (they stop the app here), so the
 * page's views and view model are used directly behind them.
 */
@RunWith(RobolectricTestRunner.class)
public class ProTrialPromptActivityTest {
    /**
     * One subscription with a yearly base plan whose offer has two phases: a free P7D phase
     * lasting one cycle, then a recurring P1Y phase at $59.99. The asserted 7 and "$59.99" come
     * from these two phases.
     */
    private static final String PLANS = "{\"productId\":\"pro\",\"type\":\"subs\",\"title\":\"Pro\",\"name\":\"Pro\",\"subscriptionOfferDetails\":["
            + "{\"basePlanId\":\"yearly\",\"offerId\":\"freetrial\",\"offerIdToken\":\"t\",\"offerTags\":[],\"pricingPhases\":["
            + "{\"priceAmountMicros\":0,\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"Free\",\"billingPeriod\":\"P7D\",\"recurrenceMode\":2,\"billingCycleCount\":1},"
            + "{\"priceAmountMicros\":59990000,\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"$59.99\",\"billingPeriod\":\"P1Y\",\"recurrenceMode\":1}]}]}";

    @Test
    public void tellsTheTrialAndJoinWithNoStoreLeavesTheUserUnpaid() throws Exception {
        // Uses get() without setup(), so onCreate and its certificate checks never run. The
        // binding and content view are therefore attached by hand on the next lines.
        ProTrialPromptActivity activity = Robolectric.buildActivity(ProTrialPromptActivity.class).get();
        ActivityProTrialPromptBinding vb = (ActivityProTrialPromptBinding) activity.getVB();
        activity.setVb(vb);
        activity.setContentView(vb.getRoot());

        // ProductDetails has no public constructor, so its JSON-taking one is opened by reflection
        // to give the view model a real parsed offering built from PLANS.
        Constructor<ProductDetails> c = ProductDetails.class.getDeclaredConstructor(String.class);
        c.setAccessible(true);
        ((ProViewModel) activity.getVm()).applyOffering(c.newInstance(PLANS));
        activity.refreshTrialTexts();
        // The expected string nests the formatted yearly price inside the outer resource together
        // with the trial length, 7, so text and numbers are checked at once.
        assertEquals(activity.getString(2131886945, 7, activity.getString(2131886741, "$59.99")), vb.tvCancelAnytime.getText().toString());

        // Records every event code the view model emits, so the purchase request can be found
        // after the click.
        java.util.List<Integer> events = new java.util.ArrayList<>();
        ((ProViewModel) activity.getVm()).eventStream.observeForever(e -> events.add(e.code));
        org.robolectric.util.ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(app.media2.ClickThrottle.class, "lastClicks").clear(); // process-wide; each test's clock starts over
        activity.onClick(vb.btnJoinNow);
        // Polls for about half a second in total (20 rounds of 25 ms), draining the main looper
        // each round so that work posted back from other threads reaches the observer.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(events.contains(((ProViewModel) activity.getVm()).weeklyRequestCode)); // the buy was asked of the store
        // No purchase ever completes, so the paid flag must stay off and the page must stay open.
        assertFalse(AppDataStore.checkFlag());
        assertFalse(activity.isFinishing());
    }
}
