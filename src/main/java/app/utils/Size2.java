/*
 * Width and height pair stored as floats from int inputs, with value equality. equals compares
 * both floats exactly, hashCode is the width's hash times 31 plus the height's hash, and toString
 * prints, for example, 1080.0x1920.0.
 */
package app.utils;

public final class Size2 {
    public final float height;
    public final float width;

    public Size2(int width, int height) {
        this.width = (float) width;
        this.height = (float) height;
    }

    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Size2)) {
            return false;
        }
        Size2 size2 = (Size2) obj;
        return this.width == size2.width && this.height == size2.height;
    }

    public final int hashCode() {
        // The hash matches equals, since equal widths and heights give equal Float hashes.
        int hashCode = Float.valueOf(this.width).hashCode() * 31;
        Float valueOf = Float.valueOf(this.height);
        return valueOf.hashCode() + hashCode;
    }

    public final String toString() {
        return this.width + "x" + this.height;
    }
}
