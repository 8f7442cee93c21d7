package app.listeners;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import snap.ai.aiart.R;
import snap.ai.aiart.UserManager;
import snap.ai.aiart.activity.SettingsActivity;
import snap.ai.aiart.databinding.ActivitySettingsBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Earning credits: Settings' redeem item opens the code dialog; a code the account server confirms puts its credits on the
 * account, the same code again is refused as used. The server is the test's own, on a free local port.
 */
@RunWith(RobolectricTestRunner.class)
public class RedeemCodeDialogTest {
    private HttpServer server;
    /**
     * First form fields seen so far; each test gets a fresh instance, so the set starts empty per
     * test.
     */
    private final Set<String> used = new HashSet<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/redeem/code/", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // Set.add returns false for a duplicate, which is how a repeat of the same code gets
            // 409; the HTTP status stays 200 either way and the outcome lives in the body's
            // status.
            byte[] answer = (used.add(form.split("&")[0]) ? "{\"status\":\"200\",\"data\":{\"credits\":30}}" : "{\"status\":\"409\"}")
                    .getBytes(StandardCharsets.UTF_8);
            // The length given must equal the body's byte count, or the client reads a truncated
            // or hanging response.
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        // The port was 0 at bind time, so the real one is read back from the bound address.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("server_sub_url",
                "http://127.0.0.1:" + server.getAddress().getPort() + "/"));
    }

    @After
    public void stopServer() {
        server.stop(0);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.emptyMap());
    }

    private static String redeem(SettingsActivity settings, String code) throws Exception {
        // Reset so the wait below sees this redeem's toast, not one left over from an earlier
        // call.
        ShadowToast.reset();
        org.robolectric.util.ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(app.media2.ClickThrottle.class, "lastClicks").clear(); // process-wide; each test's clock starts over
        ((ActivitySettingsBinding) settings.getVb()).itemSettingRedeemCode.getRoot().performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.etCode)).setText(code);
        dialog.findViewById(R.id.btn_redeem).performClick();
        // The toast follows the network round trip; this waits up to 200 × 25 ms, idling the main
        // looper so the posted result runs.
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Dismissed so the next call's getLatestDialog finds the newly opened dialog.
        dialog.dismiss();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aConfirmedCodeAddsItsCreditsAndTheSameCodeAgainIsRefused() throws Exception {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity settings = controller.get();
        long before = UserManager.queryScoreDetail().totalCredits;

        // Reading the balance before and after shows the confirmed code adds exactly the server's
        // 30.
        assertEquals(settings.getString(2131886241), redeem(settings, "GIFT-30"));
        assertEquals(before + 30, UserManager.queryScoreDetail().totalCredits);

        assertEquals(settings.getString(R.string.redeem_code_used), redeem(settings, "GIFT-30")); // told it was used
        assertEquals(before + 30, UserManager.queryScoreDetail().totalCredits);
        controller.destroy();
    }
}
