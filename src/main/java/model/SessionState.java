package model;

/** Flags of the current editing session that screens hand to each other. */
public final class SessionState {
    /** A retake flow step is still waiting for its result. */
    public static boolean pending;
    /** The gallery was opened from a tool of the tools tab. */
    public static boolean galleryFlag;
}
