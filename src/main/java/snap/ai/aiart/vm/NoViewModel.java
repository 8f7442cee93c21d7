/*
 * A view model that adds nothing to its base class.
 */
package snap.ai.aiart.vm;

import android.app.Application;

public final class NoViewModel extends BaseViewModel {

    public NoViewModel(Application app) {
        super(app);
    }
}
