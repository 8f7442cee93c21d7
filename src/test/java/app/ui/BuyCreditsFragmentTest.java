/*
 * Checks the credit packs page that CreditDetailsActivity opens in its full container. It lists
 * the packs at the price the billing cache holds, and buying with no store connected leaves the
 * balance unchanged. Turning ad-free on while the page shows hides its banner, and its close
 * button removes the page. Each test builds the activity with Robolectric, clicks the buy-credits
 * button, idles the main looper and fetches the BuyCreditsFragment, then destroys the activity at
 * the end.
 */
package app.ui;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.ProductDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Constructor;

import app.appdata.AppDataStore;
import app.billing.BillingManager;
import snap.ai.aiart.UserManager;
import snap.ai.aiart.activity.CreditDetailsActivity;
import snap.ai.aiart.databinding.ActivityCreditDetailsBinding;
import snap.ai.alledor.databinding.FragmentBuyCreditsBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Credits: the credit packs page shows the packs at the billing client's prices; buying with no store adds no credits. */
@RunWith(RobolectricTestRunner.class)
public class BuyCreditsFragmentTest {
    /**
     * Twenty rounds of 25 ms, about half a second of real time, with the main looper drained each
     * round so posted and background work can settle.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void showsThePacksAtTheAnsweredPriceAndBuyingAddsNoCredits() throws Exception {
        // The store's answer for the packs (their ids are blanked strings, as the page names them).
        Constructor<ProductDetails> c = ProductDetails.class.getDeclaredConstructor(String.class);
        // ProductDetails has no public constructor; its private one takes the store's JSON, so
        // reflection builds an instance the page can read.
        c.setAccessible(true);
        // Stored under the empty key, the blanked id the packs are looked up by, so every pack
        // reads this one entry.
        BillingManager.productDetailsCache.put("", c.newInstance("{\"productId\":\"credits_pack\",\"type\":\"inapp\",\"title\":\"Credits\",\"name\":\"Credits\","
                + "\"oneTimePurchaseOfferDetails\":{\"priceAmountMicros\":2220000,\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"$2.22\"}}"));
        long before = UserManager.queryScoreDetail().totalCredits;

        ActivityController<CreditDetailsActivity> shown = Robolectric.buildActivity(CreditDetailsActivity.class).setup();
        CreditDetailsActivity activity = shown.get();
        ((ActivityCreditDetailsBinding) activity.getVb()).btnBuyCredits.performClick();
        idle();
        Fragment page = activity.getSupportFragmentManager().findFragmentById(((ActivityCreditDetailsBinding) activity.getVb()).fullContainer.getId());
        assertNotNull(page);
        BuyCreditsFragment packs = (BuyCreditsFragment) page;
        FragmentBuyCreditsBinding vb = (FragmentBuyCreditsBinding) packs.getBinding();
        // Four packs, and the first and the last both show the single cached price.
        assertEquals(4, packs.adapter.items.size());
        assertEquals("$2.22", vb.layout0.tvPrice.getText().toString());
        assertEquals("$2.22", vb.layout3.tvPrice.getText().toString());

        // With no billing store connected, continuing buys nothing and the balance stays as it
        // was.
        vb.btnContinue.performClick();
        idle();
        assertEquals(before, UserManager.queryScoreDetail().totalCredits);
        shown.destroy(); // else its watch on the account (process-wide) rewrites the shared records table in later tests
    }

    @Test
    public void goingProWhileThePacksShowHidesTheirBanner() throws Exception {
        AppDataStore.set(AppDataStore.Keys.INSTANCE.getAdFree(), Boolean.FALSE); // held in memory before the page opens
        ActivityController<CreditDetailsActivity> shown = Robolectric.buildActivity(CreditDetailsActivity.class).setup();
        CreditDetailsActivity activity = shown.get();
        // The throttle keeps last-click times in a process-wide map; clearing it lets this test's
        // first click through.
        org.robolectric.util.ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(app.media2.ClickThrottle.class, "lastClicks").clear();
        ((ActivityCreditDetailsBinding) activity.getVb()).btnBuyCredits.performClick();
        idle();
        BuyCreditsFragment packs = (BuyCreditsFragment) activity.getSupportFragmentManager().findFragmentByTag(BuyCreditsFragment.class.getName());
        FragmentBuyCreditsBinding vb = (FragmentBuyCreditsBinding) packs.getBinding();
        // With ad-free off the banner is visible.
        assertEquals(View.VISIBLE, vb.layoutBanner.getVisibility());

        AppDataStore.set(AppDataStore.Keys.INSTANCE.getAdFree(), Boolean.TRUE); // a Pro purchase elsewhere
        // The page watches the flag and hides the banner by itself; this allows up to ten idle
        // rounds for that to happen.
        for (int i = 0; i < 10 && vb.layoutBanner.getVisibility() != View.GONE; i++) {
            idle();
        }
        assertEquals(View.GONE, vb.layoutBanner.getVisibility());
        // Reset so later tests start with ad-free off.
        AppDataStore.set(AppDataStore.Keys.INSTANCE.getAdFree(), Boolean.FALSE);
        shown.destroy();
    }

    @Test
    public void closeTakesThePacksPageAway() throws Exception {
        ActivityController<CreditDetailsActivity> shown = Robolectric.buildActivity(CreditDetailsActivity.class).setup();
        CreditDetailsActivity activity = shown.get();
        org.robolectric.util.ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(app.media2.ClickThrottle.class, "lastClicks").clear(); // process-wide; each test's clock starts over
        ((ActivityCreditDetailsBinding) activity.getVb()).btnBuyCredits.performClick();
        idle();
        BuyCreditsFragment packs = (BuyCreditsFragment) activity.getSupportFragmentManager().findFragmentByTag(BuyCreditsFragment.class.getName());

        ((FragmentBuyCreditsBinding) packs.getBinding()).ivClose.performClick();
        idle();
        // Close removes only the fragment.
        assertFalse(packs.isAdded());
        assertFalse(activity.isFinishing()); // back on the credits page
        shown.destroy();
    }
}
