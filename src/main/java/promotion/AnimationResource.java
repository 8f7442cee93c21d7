/*
 * Two names fixed at construction; this class neither checks them nor chooses between them.
 */
package promotion;

/** A sale page's button animation: a Lottie folder (with its data.json), or else a still image. */
public final class AnimationResource {
    public final String lottieFolder;
    public final String imageName;

    public AnimationResource(String lottieFolder, String imageName) {
        this.lottieFolder = lottieFolder;
        this.imageName = imageName;
    }
}
