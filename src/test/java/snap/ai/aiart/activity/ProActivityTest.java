/*
 * Runs the paywall screen through three flows: prices from a parsed billing answer followed by a
 * buy that cannot complete, the details button's benefits sheet, and the sale offered on leaving
 * by back. Each test builds the screen with a settings source extra and drives it through its view
 * model or its views. It then idles the main looper before checking fragments, texts or the
 * finishing state.
 */
package snap.ai.aiart.activity;

import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.ProductDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;

import app.appdata.AppDataStore;
import snap.ai.aiart.databinding.ActivityProBinding;
import snap.ai.aiart.vm.ProViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pro: the paywall shows the plans the billing client answers; a tap on buy with no store does not make the user Pro. */
@RunWith(RobolectricTestRunner.class)
public class ProActivityTest {
    /**
     * Two base plans, each with one phase that recurs without end: yearly at 59990000 micros
     * (59.99 USD) and weekly at 7990000 micros (7.99 USD), in one subscription product.
     */
    private static final String PLANS = "{\"productId\":\"pro\",\"type\":\"subs\",\"title\":\"Pro\",\"name\":\"Pro\",\"subscriptionOfferDetails\":["
            + plan("yearly", 59990000, "$59.99", "P1Y") + "," + plan("weekly", 7990000, "$7.99", "P1W") + "]}";

    /**
     * Builds one base plan's JSON with a single pricing phase. Micros is written unquoted as a
     * number, while the price and the period are quoted strings, as in plan("weekly", 7990000,
     * "$7.99", "P1W").
     */
    private static String plan(String id, long micros, String price, String period) {
        return "{\"basePlanId\":\"" + id + "\",\"offerIdToken\":\"t\",\"offerTags\":[],\"pricingPhases\":[{\"priceAmountMicros\":" + micros
                + ",\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"" + price + "\",\"billingPeriod\":\"" + period + "\",\"recurrenceMode\":1}]}";
    }

    @Test
    public void showsThePlansAndABuyWithNoStoreLeavesTheUserUnpaid() throws Exception {
        // The extras are read under their (blanked) key; the screen requires a source.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProActivity.class).putExtra("", "settings");
        ProActivity activity = Robolectric.buildActivity(ProActivity.class, intent).setup().get();
        ActivityProBinding vb = activity.getVb();

        // Parses the answer through ProductDetails' declared String constructor, made accessible
        // so it can be called here.
        Constructor<ProductDetails> c = ProductDetails.class.getDeclaredConstructor(String.class);
        c.setAccessible(true);
        ((ProViewModel) activity.getVm()).applyOffering(c.newInstance(PLANS));
        // Idled before reading, so any update the view model posts to the main thread has reached
        // the views.
        shadowOf(Looper.getMainLooper()).idle();
        // The plans' prices from the answer, not the screen's fallbacks.
        assertEquals("$59.99", vb.tvYearlyPrice.getText().toString());
        assertEquals("$7.99", vb.tvWeeklyPrice.getText().toString());

        // Weekly is chosen before join, so the buy is attempted for the weekly plan.
        vb.btnProWeekly.performClick();
        vb.btnJoinNow.performClick();
        // Sleeping 25 ms and then idling, twenty times over (about 500 ms), gives work on other
        // threads time to post back to the main looper before the checks.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A buy with no store must leave the paid flag false, no purchase key stored and the
        // screen still open.
        assertFalse(AppDataStore.checkFlag());
        assertNull(AppDataStore.getString(AppDataStore.Keys.purchaseKey(), null));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theDetailsButtonShowsTheBenefitsComparison() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProActivity.class).putExtra("", "settings");
        org.robolectric.android.controller.ActivityController<ProActivity> controller = Robolectric.buildActivity(ProActivity.class, intent).setup();
        // ClickThrottle keeps its last clicks in a static map shared by the whole test process.
        // Clearing it after setup stops a recent click from another test from throttling this tap.
        org.robolectric.util.ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(app.media2.ClickThrottle.class, "lastClicks").clear(); // process-wide; each test's clock starts over
        controller.get().getVb().btnDetails.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        app.ui.ProBenefitsCompareDialog sheet = (app.ui.ProBenefitsCompareDialog) controller.get().getSupportFragmentManager()
                .findFragmentByTag(app.ui.ProBenefitsCompareDialog.class.getName());
        // The credits row's title is compared with the screen's own string resource by id, so the
        // check follows the app's strings rather than a literal.
        assertEquals(controller.get().getString(2131886344), sheet.binding.rowCredits.tvTitle.getText().toString());
        controller.destroy();
    }

    @Test
    public void theSaleOfferedOnBackShowsAndItsCloseGoesOnLeaving() throws Exception {
        // A sale whose resources are here (its zip and unpacked folder; it names no other file).
        java.io.File zip = new java.io.File(app.utils.PromotionUtils.getZipPath("sale.zip"));
        // The zip holds a single placeholder byte and the unpacked folder stays empty; both only
        // need to exist on disk.
        zip.getParentFile().mkdirs();
        java.nio.file.Files.write(zip.toPath(), new byte[]{1});
        new java.io.File(zip.getParentFile(), "sale").mkdirs();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProActivity.class).putExtra("", "settings");
        ProActivity activity = Robolectric.buildActivity(ProActivity.class, intent).setup().get();
        // The offering comes from a minimal JSON naming the zip and two discount text colours, and
        // promoAvailable is set so that back offers the sale.
        activity.getVm().activeOffering = promotion.config.PromotionModel.Parser.parse(new org.json.JSONObject(
                "{\"resourceName\":\"sale.zip\",\"discount\":{\"text\":{\"colors\":[\"#FF5E3A\",\"#FF2A68\"]}}}"));
        activity.promoAvailable = true;

        // Back must show the sale without finishing the screen; only the sale's exit button then
        // finishes it.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        snap.ai.alledor.fragment.PromotionFragment sale = (snap.ai.alledor.fragment.PromotionFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(snap.ai.alledor.fragment.PromotionFragment.class.getName());
        assertTrue(sale.isVisible());
        assertFalse(activity.isFinishing());

        sale.getBinding().btnExit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
