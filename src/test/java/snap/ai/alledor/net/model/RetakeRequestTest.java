/*
 * Sends a drawn face as a mode-40 retake through CreateRequestTest.run and checks the unpacked
 * result files. It also checks that an empty expression fails. The same 60-second wait and
 * null-on-failure rule apply as in the create test.
 */
package snap.ai.alledor.net.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

import removal.RemovalBean;
import stubs.server.LocalBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Retake: a portrait goes to the replacement backend as a mode-40 request, as the retake screen sends it; the zip of retaken faces comes back unpacked. */
@RunWith(RobolectricTestRunner.class)
public class RetakeRequestTest {
    @Before
    public void setUp() {
        LocalBackend.install();
    }

    /** A face: skin oval on grey, two dark eyes, a red mouth. */
    static Bitmap face() {
        int w = 240, h = 300;
        int[] px = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // A pixel is skin when it lies inside the ellipse centred at (120, 140) with
                // half-axes 90 and 120. For example, (120, 140) gives 0 < 1, while (0, 0) gives
                // about 1.78 + 1.36 > 1 and stays grey.
                double dx = (x - 120) / 90.0, dy = (y - 140) / 120.0;
                int c = dx * dx + dy * dy < 1 ? Color.rgb(230, 190, 160) : Color.GRAY;
                // These tests run after the skin test, so they overwrite it: eye discs of radius
                // 10 at (85, 110) and (155, 110), and a mouth band over x 86 to 154, y 195 to 205.
                if (Math.hypot(x - 85, y - 110) < 10 || Math.hypot(x - 155, y - 110) < 10) c = Color.rgb(40, 30, 30);
                if (Math.abs(y - 200) < 6 && Math.abs(x - 120) < 35) c = Color.rgb(200, 40, 50);
                px[y * w + x] = c;
            }
        }
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }

    /** The bean RetakeTaskCoroutine builds: mode 40, the chosen expression as style name. */
    static RemovalBean retake(String expression) {
        RemovalBean bean = new RemovalBean(face(), null, false);
        bean.token = "retake-1";
        bean.mode = 40;
        // The expression travels in resultUrl, and the result file names below must start with it.
        bean.resultUrl = expression;
        return bean;
    }

    @Test
    public void retakeReturnsTheFaceInTheChosenExpression() throws Exception {
        RemovalBean bean = retake("Smile");
        List<String> paths = CreateRequestTest.run(bean);

        assertTrue(bean.srcObjectKey.startsWith("snap_retake/upload/"));
        assertEquals(4, paths.size());
        for (String path : paths) {
            assertTrue(path, path.contains("/.retake/") && new File(path).getName().startsWith("Smile_"));
            Bitmap image = BitmapFactory.decodeFile(path);
            // Every returned image is 512×512, whatever the 240×300 input.
            assertEquals(512, image.getWidth());
            assertEquals(512, image.getHeight());
        }
    }

    @Test
    public void aRetakeWithoutExpressionFails() throws Exception {
        assertNull(CreateRequestTest.run(retake(""))); // the server answers 400: the listener hears a failure, no result
    }
}
