/*
 * A no-argument callback bound to one GeneratedImage; each call sets that image's isCached flag
 * and returns Unit.INSTANCE, the value a Function0<Unit> must return.
 */
package app.adapter;

import app.model.GeneratedImage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Run once a loaded avatar is written to its cache file: marks the image cached. Moved from case 0
 * of the merged ActionRunnable2.
 */
public final class MarkCachedCallback implements Function0<Unit> {
    /**
     * The image whose flag the call sets; it is fixed when the callback is made.
     */
    public final GeneratedImage image;

    public MarkCachedCallback(GeneratedImage image) {
        this.image = image;
    }

    @Override
    public final Unit invoke() {
        // Setting the flag again on a later call changes nothing.
        image.isCached = true;
        return Unit.INSTANCE;
    }
}
