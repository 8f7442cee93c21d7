/*
 * Looks up a fragment by using its class's fully qualified name as the fragment manager tag. This
 * finds only fragments that were added under that exact tag.
 */
package app.aitask;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Finds the fragment a screen added under its class name (Navigator tags each fragment with it);
 * the lookup of FragmentFinder.findFragmentByClass, out of that merged class, which is not in the build.
 */
public final class FragmentLookup {
    private FragmentLookup() {
    }

    /**
     * a and b are not read. When no fragment carries the tag, findFragmentByTag gives null, and
     * that is returned.
     */
    public static Fragment find(String a, String b, FragmentManager fragmentManager, Class<? extends Fragment> cls) {
        return fragmentManager.findFragmentByTag(cls.getName());
    }
}
