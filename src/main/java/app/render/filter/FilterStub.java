/*
 * Filter subclass built with zero constructor arguments that reports index 0; SuperEditFilter
 * keeps a list of these.
 */
package app.render.filter;

import sticker.StickerFilter;

public final class FilterStub extends StickerFilter {
    /**
     * Protected, so only code in this package or a subclass can create instances.
     */
    protected FilterStub() {
        super(0, 0);
    }

    @Override
    public final int getIndex() {
        // The index is fixed at 0 regardless of state.
        return 0;
    }

    @Override
    public final void onSizeChanged(int width, int height) {
        throw null;
    }

    @Override
    public final int getTextureSize() {
        throw null;
    }

    @Override
    public final void onRelease() {
        throw null;
    }

    @Override
    public final void onUpdate(int i) {
        throw null;
    }

    @Override
    public final void setVisible(boolean z) {
        throw null;
    }
}
