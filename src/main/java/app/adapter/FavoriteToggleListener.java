/*
 * Records a card's favourite flag in the adapter's selectedMap under its position, then passes the
 * whole map to the adapter's listener fragment when one is set; it returns Unit to fit the Kotlin
 * two-argument function type.
 */
package app.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.NewHotPageFragment;

public final class FavoriteToggleListener
        implements Function2<Integer, Boolean, Unit> {
    public final MainStyleAdapter adapter;

    public FavoriteToggleListener(MainStyleAdapter owner) {
        this.adapter = owner;
    }

    @Override
    public Unit invoke(Integer position, Boolean isFavorite) {
        int idx = position.intValue();
        boolean fav = isFavorite.booleanValue();
        adapter.selectedMap.put(idx, fav);

        NewHotPageFragment dl = adapter.listener;
        if (dl != null) {
            dl.updateSelection(adapter.selectedMap);
        }
        return Unit.INSTANCE;
    }
}
