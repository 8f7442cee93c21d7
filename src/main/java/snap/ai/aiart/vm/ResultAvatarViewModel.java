/*
 * Holds the GeneratedImage for the avatar result screen in a public field, on top of
 * BaseViewModel.
 */
package snap.ai.aiart.vm;

import app.model.GeneratedImage;

import android.app.Application;

public final class ResultAvatarViewModel extends BaseViewModel {

    public GeneratedImage avatarSource;

    public ResultAvatarViewModel(Application app) {
        super(app);
    }
}
