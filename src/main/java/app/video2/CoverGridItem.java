/*
 * A list row that pairs a trial package with a selection flag. selected is mutable so the choice
 * can move between rows while the package stays fixed.
 */
package app.video2;

import app.store.TrialPackageBean;

/** One expression (a trial package) in the retake lists, and whether it is the chosen one. */
public final class CoverGridItem {
    public boolean selected;
    public final TrialPackageBean trialPackage;

    public CoverGridItem(boolean selected, TrialPackageBean trialPackage) {
        this.selected = selected;
        this.trialPackage = trialPackage;
    }
}
