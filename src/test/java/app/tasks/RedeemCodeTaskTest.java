package app.tasks;

import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import app.redeem.RedeemOutcome;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import snap.ai.aiart.UserManager;
import stubs.server.LocalBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/**
 * A redeem code: the account server's yes puts the code's credits on the account; a code
 * it does not confirm is refused and the balance stays. The server is the test's own, on a free
 * local port (the server_sub_url setting points at it).
 */
@RunWith(RobolectricTestRunner.class)
public class RedeemCodeTaskTest {
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/redeem/code/", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // contains matches the code field anywhere in the form body, so other fields sent with
            // it do not matter.
            String answer = form.contains("code=GOOD-CODE")
                    ? "{\"status\":\"200\",\"data\":{\"credits\":50}}"
                    : "{\"status\":\"404\",\"message\":\"no such code\"}";
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            // The HTTP status is always 200; the outcome is carried by the status inside the JSON.
            exchange.sendResponseHeaders(200, bytes.length);
            // Closing the body stream also ends the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("server_sub_url",
                "http://127.0.0.1:" + server.getAddress().getPort() + "/"));
    }

    @After
    public void stopServer() {
        server.stop(0);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.emptyMap());
    }

    private static RedeemOutcome.RedeemResult redeem(String code) throws InterruptedException {
        AtomicReference<RedeemOutcome.RedeemResult> result = new AtomicReference<>();
        // The outcome arrives only through the callback, so the result is kept in an
        // AtomicReference that the test thread polls.
        BuildersKt.launch(UserManager.getOrCreateStats(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new RedeemCodeTask(code, r -> {
                    result.set((RedeemOutcome.RedeemResult) r);
                    return Unit.INSTANCE;
                }, null));
        // Up to 200 × 50 ms, about ten seconds; if no answer came, null is returned and the
        // caller's assertSame fails.
        for (int i = 0; i < 200 && result.get() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get();
    }

    @Test
    public void aCodeTheServerConfirmsAddsItsCredits() throws Exception {
        long before = UserManager.queryScoreDetail().totalCredits;

        assertSame(RedeemOutcome.RedeemResult.RedeemSuccess.INSTANCE, redeem("GOOD-CODE"));

        assertEquals(before + 50, UserManager.queryScoreDetail().totalCredits);
        // The newest score record, at index 0, is tagged as a redeem reward.
        assertEquals(UserManager.REWARD_REDEEM, UserManager.queryScoreDetail().records.get(0).useType);
    }

    @Test
    public void aCodeTheServerDoesNotConfirmIsRefused() throws Exception {
        long before = UserManager.queryScoreDetail().totalCredits;

        // A 404 answer maps to RedeemExpired, and the balance is untouched.
        assertSame(RedeemOutcome.RedeemResult.RedeemExpired.INSTANCE, redeem("MADE-UP"));

        assertEquals(before, UserManager.queryScoreDetail().totalCredits);
    }

    /** At the app's own server_sub_url, the replacement backend: a code it issued redeems once, then answers used. */
    @Test
    public void theReplacementBackendRedeemsACodeItIssuedOnce() throws Exception {
        String code = "GIFT-" + System.nanoTime();
        // install puts the replacement backend in place and issues the code for 40 credits.
        LocalBackend.install().backend.issueCode(code, 40);
        // Emptying the defaults drops the test server's URL, so requests go to the app's own
        // server_sub_url.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.emptyMap());
        long before = UserManager.queryScoreDetail().totalCredits;

        assertSame(RedeemOutcome.RedeemResult.RedeemSuccess.INSTANCE, redeem(code));
        // A second redeem of the same code answers AlreadyUsed, and a code that was never issued
        // answers Expired.
        assertSame(RedeemOutcome.RedeemResult.RedeemAlreadyUsed.INSTANCE, redeem(code));
        assertSame(RedeemOutcome.RedeemResult.RedeemExpired.INSTANCE, redeem("NEVER-ISSUED"));

        // Only the first redeem credits, so the balance rises by exactly 40.
        assertEquals(before + 40, UserManager.queryScoreDetail().totalCredits);
    }

    @Test
    public void noServerIsANetworkErrorAndCreditsNothing() throws Exception {
        // With the server stopped the connection fails, and that maps to RedeemNetworkError.
        server.stop(0);
        long before = UserManager.queryScoreDetail().totalCredits;

        assertSame(RedeemOutcome.RedeemResult.RedeemNetworkError.INSTANCE, redeem("GOOD-CODE"));

        assertEquals(before, UserManager.queryScoreDetail().totalCredits);
    }
}
