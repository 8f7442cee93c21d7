/*
 * Adds nothing to BaseViewModel; it only passes the Application to its constructor.
 */
package snap.ai.aiart.vm;

import android.app.Application;

public final class ResultViewModel extends BaseViewModel {
    public ResultViewModel(Application app) {
        super(app);
    }
}
