/*
 * When EnhanceProcessView reports that its scan has finished, the enhance loading fragment removes
 * itself from its host.
 */
package app.ui;

import navigation.Navigator;
import snap.ai.aiart.widget.EnhanceProcessView;

/**
 * The enhance loading page hears its scan end: the sweep that reveals the enhanced image over the
 * photo is done (EnhanceProcessView sends it when that sweep ends), so the page closes and leaves
 * its screen on the enhanced result.
 */
public final class EnhanceProcessListener implements EnhanceProcessView.ScanListener {
    public final EnhanceLoadingFragment fragment;

    public EnhanceProcessListener(EnhanceLoadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScanFinished() {
        // Skipped once the fragment is detached, since the scan can end after the page has been
        // left.
        if (fragment.isAdded()) {
            Navigator.removeFragment(fragment.getHostActivity(), EnhanceLoadingFragment.class, null);
        }
    }
}
