/*
 * Finds every generated view binding class in two databinding packages by listing their class
 * files on the test classpath. Each one is inflated through its static inflate method under the
 * app theme, and its root must not be null. Failures are collected rather than thrown, so one run
 * reports every broken layout. The final count check keeps a scan that found too few classes from
 * passing.
 */
package snap.ai.aiart;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every layout the program binds inflates, and its binding finds each view it looks up. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsBindTest {
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Wrapping the application in AppTheme lets theme attributes used by the layouts resolve.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failed = new ArrayList<>();
        int bound = 0;
        for (String pkg : new String[]{"snap.ai.aiart.databinding", "snap.ai.alledor.databinding"}) {
            // Turns the package's resource URL into a directory, which works only while the
            // classes sit as files on disk rather than in a jar.
            File dir = new File(getClass().getClassLoader().getResource(pkg.replace('.', '/')).toURI());
            for (String file : dir.list()) {
                if (!file.endsWith("Binding.class")) continue;
                // Drops the six characters of ".class" to get the class name.
                Class<?> binding = Class.forName(pkg + "." + file.substring(0, file.length() - 6));
                try {
                    Object vb;
                    try {
                        vb = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                                .invoke(null, inflater, new FrameLayout(context), false);
                    } catch (NoSuchMethodException merge) {
                        vb = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                                .invoke(null, inflater, new FrameLayout(context));
                    }
                    assertTrue(binding.getMethod("getRoot").invoke(vb) != null);
                    bound++;
                } catch (Exception e) {
                    // Reflection wraps a failure thrown inside inflate, so the cause is reported
                    // when there is one.
                    failed.add(binding.getSimpleName() + ": " + (e.getCause() != null ? e.getCause() : e));
                }
            }
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
        // More than 200 bindings must be seen, so an empty or partial scan cannot pass.
        assertTrue(bound > 200);
    }
}
