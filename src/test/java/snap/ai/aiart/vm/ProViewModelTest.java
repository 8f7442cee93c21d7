/*
 * Exercises Pro buying and restore with no billing store in the test runtime. The view model's
 * eventStream is observed forever, so every event code is collected in order. purchase is tried
 * first with no product loaded, then again after applyOffering is given a ProductDetails built
 * through its non-public JSON constructor. Each step ends with idle() so billing callbacks land
 * before the checks, and AppDataStore.checkFlag must stay false throughout.
 */
package snap.ai.aiart.vm;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.anim.FormattedText;
import app.appdata.AppDataStore;
import app.billing.BillingManager;
import kotlin.Unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pro: with no store on the device buying a plan fails cleanly and grants nothing; restore finds nothing. */
@RunWith(RobolectricTestRunner.class)
public class ProViewModelTest {
    /**
     * Product details JSON for one subscription with a yearly base plan at 49 990 000 micros,
     * shown as $49.99.
     */
    private static final String PRO = "{\"productId\":\"pro\",\"type\":\"subs\",\"title\":\"Pro\",\"name\":\"Pro\","
            + "\"subscriptionOfferDetails\":[{\"basePlanId\":\"yearly\",\"offerIdToken\":\"t\",\"offerTags\":[],"
            + "\"pricingPhases\":[{\"priceAmountMicros\":49990000,\"priceCurrencyCode\":\"USD\","
            + "\"formattedPrice\":\"$49.99\",\"billingPeriod\":\"P1Y\",\"recurrenceMode\":1}]}]}";

    /**
     * Twenty fixed rounds of 25 ms, about half a second; unlike the polling loops elsewhere it
     * never stops early, because there is no single condition to wait on.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void buyingProWithNoStoreFailsCleanly() throws Exception {
        ProViewModel vm = new ProViewModel(RuntimeEnvironment.getApplication());
        List<Integer> events = new ArrayList<>();
        // observeForever needs no lifecycle owner, so events are collected without a started
        // screen.
        vm.eventStream.observeForever((FormattedText e) -> events.add(e.code));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        // No offering is loaded yet, so the last event must be the fail code.
        vm.purchase(activity, true, false, false, true, null);
        idle();
        assertEquals(vm.failRequestCode, (int) events.get(events.size() - 1));

        // The String constructor is not public, so reflection opens it to build details from JSON.
        Constructor<ProductDetails> c = ProductDetails.class.getDeclaredConstructor(String.class);
        c.setAccessible(true);
        vm.applyOffering(c.newInstance(PRO));
        assertEquals("$49.99", vm.getYearlyPrice());

        AtomicBoolean failed = new AtomicBoolean();
        // The lambda is the failure callback, and it must run because no store can complete the
        // purchase.
        vm.purchase(activity, true, false, false, true, () -> {
            failed.set(true);
            return Unit.INSTANCE;
        });
        idle();
        // The weekly request code must have been sent before the failure.
        assertTrue(events.contains(vm.weeklyRequestCode));
        assertTrue(failed.get());
        assertFalse(AppDataStore.checkFlag());
    }

    @Test
    public void restoreWithNoStoreFindsNoPurchase() throws Exception {
        AtomicReference<BillingResult> answer = new AtomicReference<>();
        List<Object> found = new ArrayList<>();
        BillingManager.queryPurchasesWith((result, purchases) -> {
            answer.set(result);
            found.addAll(purchases);
        });
        idle();
        // Any response code other than 0 (BillingClient's OK) shows the query failed.
        assertNotEquals(0, answer.get().getResponseCode());
        assertEquals(0, found.size());
        assertFalse(AppDataStore.checkFlag());
    }
}
