/*
 * Two image file names set once in the constructor; neither is checked, so either may be null.
 */
package promotion;

/** The images a sale page's title shows (left and right of it), by file name in the sale's resources. */
public final class TextResources {
    public final String primaryImage;
    public final String secondaryImage;

    public TextResources(String primaryImage, String secondaryImage) {
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
    }
}
