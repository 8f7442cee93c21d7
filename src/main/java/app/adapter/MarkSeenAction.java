/*
 * Callback that marks its captured generated image as cached; calling it again leaves isCached
 * true.
 */
package app.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.model.GeneratedImage;

public final class MarkSeenAction implements Function0<Unit> {
    public final GeneratedImage item;

    public MarkSeenAction(GeneratedImage item) {
        this.item = item;
    }

    @Override
    public final Unit invoke() {
        item.isCached = true;
        return Unit.INSTANCE;
    }
}
