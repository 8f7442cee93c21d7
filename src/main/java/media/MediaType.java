/*
 * The two media kinds a banner page can show, with ordinals 0 and 1.
 */
package media;

/** What a paywall banner page shows: an animation or a video (the order picks its layout). */
public enum MediaType {
    LOTTIE,
    VIDEO
}
