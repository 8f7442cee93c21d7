/*
 * Checks the new-user Pro page's price texts and its join button without running its onCreate. The
 * activity is only created, and its binding and content view are then set by hand. A
 * ProductDetails parsed from the PLANS JSON is fed to the view model, and updatePriceViews renders
 * the prices. Join is then tapped with no store behind it.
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
import snap.ai.aiart.databinding.ActivityNewUserProBinding;
import snap.ai.aiart.vm.ProViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * New-user Pro page: it offers the free trial with the store's yearly price; join with no store leaves
 * the user unpaid. Its onCreate starts with the signing-certificate check (it stops the app here), so the page's
 * views and view model are used directly behind it.
 */
@RunWith(RobolectricTestRunner.class)
public class NewUserProActivityTest {
    /**
     * One yearly base plan with a free trial offer: a 3-day phase at 0 micros that runs for one
     * cycle, then 59990000 micros (59.99 USD) every year with no end.
     */
    private static final String PLANS = "{\"productId\":\"pro\",\"type\":\"subs\",\"title\":\"Pro\",\"name\":\"Pro\",\"subscriptionOfferDetails\":["
            + "{\"basePlanId\":\"yearly\",\"offerId\":\"freetrial\",\"offerIdToken\":\"t\",\"offerTags\":[],\"pricingPhases\":["
            + "{\"priceAmountMicros\":0,\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"Free\",\"billingPeriod\":\"P3D\",\"recurrenceMode\":2,\"billingCycleCount\":1},"
            + "{\"priceAmountMicros\":59990000,\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"$59.99\",\"billingPeriod\":\"P1Y\",\"recurrenceMode\":1}]}]}";

    @Test
    public void offersTheTrialAndJoinWithNoStoreLeavesTheUserUnpaid() throws Exception {
        NewUserProActivity activity = Robolectric.buildActivity(NewUserProActivity.class).get();
        ActivityNewUserProBinding vb = (ActivityNewUserProBinding) activity.getVB();
        activity.setVb(vb);
        activity.setContentView(vb.getRoot());

        // ProductDetails is built from the JSON through its declared String constructor, made
        // accessible so it can be called from here.
        Constructor<ProductDetails> c = ProductDetails.class.getDeclaredConstructor(String.class);
        c.setAccessible(true);
        ((ProViewModel) activity.getVm()).applyOffering(c.newInstance(PLANS));
        // Called directly because the normal path to it runs after the skipped onCreate.
        activity.updatePriceViews();
        assertEquals("3 days free, $0 due today", vb.tvTitlePrice.getText().toString());
        assertEquals("$59.99/year", vb.tvYearlyPrice.getText().toString());

        activity.onClick(vb.btnJoinNow);
        shadowOf(Looper.getMainLooper()).idle();
        // Join with no store must leave the stored paid flag false, while the page switches its
        // date line to the offer-ends text.
        assertFalse(AppDataStore.checkFlag());
        assertTrue(vb.tvTitleDate.getText().toString().startsWith("Offer ends "));
    }
}
