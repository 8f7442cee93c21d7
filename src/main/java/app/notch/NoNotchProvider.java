/*
 * Fallback provider that always reports no notch and returns an empty size array rather than
 * zeros.
 */
package app.notch;

import androidx.fragment.app.FragmentActivity;

import notch.NotchProvider;

public final class NoNotchProvider extends NotchProvider {
    @Override
    public final boolean hasNotch(FragmentActivity activity) {
        return false;
    }

    @Override
    public final int[] getNotchSize(FragmentActivity activity) {
        return new int[0];
    }
}
