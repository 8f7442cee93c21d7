/*
 * Sends a drawn red and blue photo through the chat-edit request, mode 60, using
 * CreateRequestTest's helpers against the local backend. With an instruction, the prompt comes
 * back unchanged as the translation, and the first returned image, fetched from the image host,
 * must be grey where it is sampled. With an empty instruction, run returns null and the bean is
 * marked finished.
 */
package snap.ai.alledor.net.model;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

import javax.imageio.ImageIO;

import removal.RemovalBean;
import stubs.server.LocalBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Chat-edit: the typed instruction is put into English, sent with the photo (mode 60), and the edit comes back. */
@RunWith(RobolectricTestRunner.class)
public class ChatEditRequestTest {
    @Before
    public void setUp() {
        LocalBackend.install();
    }

    @Test
    public void chatEditAppliesTheInstruction() throws Exception {
        RemovalBean bean = new RemovalBean(CreateRequestTest.redBluePhoto(), null, false);
        // originalName carries the typed instruction.
        bean.originalName = "make it black and white";
        bean.mode = 60;
        List<String> urls = CreateRequestTest.run(bean);

        // English input comes back unchanged as translatedPrompt.
        assertEquals("make it black and white", bean.translatedPrompt);
        BufferedImage image;
        try (InputStream in = new URL("https://cdn.service.example/hs-us/" + urls.get(0)).openStream()) {
            image = ImageIO.read(in);
        }
        // Samples the point at a quarter of the width and half the height.
        int left = image.getRGB(image.getWidth() / 4, image.getHeight() / 2);
        // Unpacks the RGB channels from the int; the pixel counts as grey when each neighbouring
        // pair differs by less than 12. For example, 0x808080 gives r = g = b = 128.
        int r = (left >> 16) & 255, g = (left >> 8) & 255, b = left & 255;
        assertTrue("not grey: " + Integer.toHexString(left), Math.abs(r - g) < 12 && Math.abs(g - b) < 12);
    }

    @Test
    public void anEmptyInstructionFails() throws Exception {
        RemovalBean bean = new RemovalBean(CreateRequestTest.redBluePhoto(), null, false);
        bean.originalName = "";
        bean.mode = 60;
        // A null result, with finished set, shows that the request ended rather than still
        // waiting.
        assertNull(CreateRequestTest.run(bean));
        assertTrue(bean.finished);
    }
}
