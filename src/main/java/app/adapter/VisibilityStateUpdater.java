/*
 * Callback taking a position and a loaded flag. It records the flag under that position in the
 * owner's selectedMap, so (3, true) sets entry 3 to true, and then hands the whole map to the
 * owner's listener fragment if one is set.
 */
package app.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.NewHotPageFragment;

public final class VisibilityStateUpdater implements Function2 {
    public final MainStyleAdapter owner;
    public VisibilityStateUpdater(MainStyleAdapter mainStyleAdapter) {
        this.owner = mainStyleAdapter;
    }

    @Override
    public final Object invoke(Object positionArg, Object loadedArg) {
        int position = ((Integer) positionArg).intValue();
        boolean loaded = ((Boolean) loadedArg).booleanValue();
        MainStyleAdapter mainStyleAdapter = this.owner;
        mainStyleAdapter.selectedMap.put(Integer.valueOf(position), Boolean.valueOf(loaded));
        NewHotPageFragment newHotPageFragment = mainStyleAdapter.listener;
        if (newHotPageFragment != null) {
            newHotPageFragment.setLoadedImages(mainStyleAdapter.selectedMap);
        }
        return Unit.INSTANCE;
    }
}
