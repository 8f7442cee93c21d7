/*
 * A fixed set of tags for where a credits purchase started; the caller passes one in and gets the
 * same one back to choose what to do next.
 */
package app.ui;

/**
 * Where a credits purchase was asked from, handed to BuyCreditsFragment and back in its result:
 * NORMAL a style create and NANO a nano create (the create screens run the create again after
 * it), EDIT a chat edit, RELOAD a screen that refreshes, the others the pages that open the
 * credits shop; PURCHASED marks credits bought outside a task.
 */
public enum ModeType {
    NORMAL,
    NANO,
    EDIT,
    RELOAD,
    PURCHASED,
    HOME,
    EDITOR,
    RESULT,
    GALLERY,
    PROFILE,
    VIDEO
}
