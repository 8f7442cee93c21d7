/*
 * Keeps the tapped star's index and redraws the row from it. ClickHandler maps a tapped view back
 * to its position in stars and hands that position to select.
 */
package ratestar;

import android.view.View;

import java.util.List;

import snap.ai.aiart.rate.star.StarCheckView;

/** The star row of the rating dialog: a tap on a star checks it and every star before it. */
public final class StarAdapter {
    public ClickHandler clickHandler;
    /** Index of the tapped star in {@link #stars}, -1 before any tap. */
    public int selectedIndex = -1;
    /**
     * select keeps this equal to selectedIndex >= 0.
     */
    public boolean selected;
    public List<StarCheckView> stars;

    /** The rating the taps give: 1 to 5, 0 before any tap. */
    public int rating() {
        return selectedIndex + 1;
    }

    /**
     * Checks stars 0 to index and unchecks the rest. Tapping the third star (index 2) checks stars
     * 0, 1 and 2, and rating() then gives 3. An index of -1 unchecks every star and clears
     * selected.
     */
    public void select(int index) {
        selectedIndex = index;
        selected = index >= 0;
        for (int i = 0; i < stars.size(); i++) {
            stars.get(i).setCheck(i <= index);
        }
    }

    /** Taps of the star views. */
    public static final class ClickHandler implements View.OnClickListener {
        public final StarAdapter adapter;

        public ClickHandler(StarAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onClick(View view) {
            // indexOf gives -1 for a view that is not in stars, which clears the whole row.
            adapter.select(adapter.stars.indexOf(view));
        }
    }
}
