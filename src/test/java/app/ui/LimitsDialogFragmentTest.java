/*
 * Opens the limits dialog for a Pro style through its static showLimitsDialog entry and drives its
 * buy button with no billing store present. The test gives the dialog's ProViewModel a
 * ProductDetails built from JSON so the yearly plan exists, clicks unlock more, and polls until
 * the exit callback has run. The callback must report false and the Pro flag must stay off.
 */
package app.ui;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.android.billingclient.api.ProductDetails;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Constructor;

import app.appdata.AppDataStore;
import app.store.StoreStyleBean;
import kotlin.Unit;
import snap.ai.aiart.databinding.FragmentLimitsDialogBinding;
import snap.ai.aiart.vm.ProViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Credits: the limits dialog (chat-edit shows it to a free user short of credits on a Pro style): its yearly plan bought with no store ends unpaid. */
@RunWith(RobolectricTestRunner.class)
public class LimitsDialogFragmentTest {
    /**
     * ProductDetails JSON with one subscription offer whose base plan is yearly: 59990000 micros
     * is 59.99 USD, billed every P1Y, that is once a year.
     */
    private static final String PLANS = "{\"productId\":\"pro\",\"type\":\"subs\",\"title\":\"Pro\",\"name\":\"Pro\",\"subscriptionOfferDetails\":["
            + "{\"basePlanId\":\"yearly\",\"offerIdToken\":\"t\",\"offerTags\":[],\"pricingPhases\":[{\"priceAmountMicros\":59990000,"
            + "\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"$59.99\",\"billingPeriod\":\"P1Y\",\"recurrenceMode\":1}]}]}";

    @Test
    public void theLimitsDialogsBuyWithNoStoreEndsUnpaid() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        FragmentManager fm = controller.get().getSupportFragmentManager();
        // A one-slot array lets the lambda write its result; null means the callback has not run
        // yet.
        Boolean[] exit = {null};
        LimitsDialogFragment.showLimitsDialog(new StoreStyleBean(new JSONObject("{\"style_id\":\"120\",\"activeType\":1}")), fm,
                () -> Unit.INSTANCE, ok -> {
                    exit[0] = (Boolean) ok;
                    return Unit.INSTANCE;
                });
        shadowOf(Looper.getMainLooper()).idle();
        // The idle above lets the show transaction commit, after which the dialog is found under
        // its class name as tag.
        LimitsDialogFragment dialog = (LimitsDialogFragment) fm.findFragmentByTag(LimitsDialogFragment.class.getName());

        // ProductDetails has no public constructor, so the declared one taking the JSON string is
        // opened by reflection.
        Constructor<ProductDetails> c = ProductDetails.class.getDeclaredConstructor(String.class);
        c.setAccessible(true);
        ((ProViewModel) dialog.getViewModel()).applyOffering(c.newInstance(PLANS));
        ((FragmentLimitsDialogBinding) dialog.getBinding()).btnUnlockMore.performClick();
        // Up to 40 tries, 25 ms apart (about one second), running the main looper each time so the
        // purchase attempt can report back.
        for (int i = 0; i < 40 && exit[0] == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Boolean.FALSE rather than null: the callback must have run and reported no purchase.
        assertEquals(Boolean.FALSE, exit[0]);
        assertFalse(AppDataStore.checkFlag());
        controller.destroy();
    }
}
