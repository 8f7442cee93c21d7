/*
 * Filter built on the base layout vertex and fragment shaders. It keeps a list of FilterStub
 * stages and records the texture id passed to onUpdate as its output, which getTextureSize then
 * reports.
 */
package app.render.filter;

import sticker.StickerFilter;

import android.util.Log;

import java.util.ArrayList;

public final class SuperEditFilter extends StickerFilter {

    public final String TAG = "SuperEditFilter";
    public final ArrayList<FilterStub> filters = new ArrayList<>();
    /**
     * Holds -1 until the first onUpdate, so getTextureSize returns -1 before any texture id has
     * been passed in.
     */
    public int outputTextureId = -1;
    public SuperEditFilter() {
        // Index 0 plus the two shader asset paths under render/base/layout.
        super(0, "render/base/layout/vertex.frag", "render/base/layout/frag.frag");
    }
    @Override
    public final void onSizeChanged(int i, int i2) {
        for(FilterStub f : filters){
            throw null;
        }
    }

    @Override
    public final int getTextureSize() {
        // Returns the last texture id stored by onUpdate, not a size.
        return outputTextureId;
    }

    @Override
    public final void onRelease() {
        for(FilterStub f : filters){
            throw null;
        }
    }

    @Override
    public final void onUpdate(int i) {
        for(FilterStub f : filters){
            throw null;
        }
        // The id is stored exactly as the caller passed it, and the next getTextureSize call
        // returns it.
        outputTextureId = i;
        Log.i(TAG, "onDraw: 输出最终的fboTextureIdOut = "+i);
    }

    @Override
    public final void setVisible(boolean visible) {
        for(FilterStub f : filters){
            throw null;
        }
    }
}
