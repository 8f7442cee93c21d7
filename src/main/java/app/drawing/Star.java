package app.drawing;

import hashing.HashHelper;

public final class Star {
    public float dx;
    public float dy;
    public int alpha;
    public float rotation;
    public float size;
    public float x;
    public float y;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Star)) {
            return false;
        }
        Star other2 = (Star) other;
        if (Float.compare(this.x, other2.x) != 0) {
            return false;
        }
        if (Float.compare(this.y, other2.y) != 0) {
            return false;
        }
        if (Float.compare(this.size, other2.size) != 0) {
            return false;
        }
        if (Float.compare(this.rotation, other2.rotation) != 0) {
            return false;
        }
        if (this.alpha != other2.alpha) {
            return false;
        }
        if (Float.compare(this.dx, other2.dx) != 0) {
            return false;
        }
        return Float.compare(this.dy, other2.dy) == 0;
    }

    @Override
    public final int hashCode() {
        int a = HashHelper.mixHash(this.y, Float.hashCode(this.x) * 31, 31);
        return Float.hashCode(this.dy) + HashHelper.mixHash(this.dx, HashHelper.mixHash(this.alpha, HashHelper.mixHash(this.rotation, HashHelper.mixHash(this.size, a, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "Star(x=" + this.x + ", y=" + this.y + ", size=" + this.size + ", rotation=" + this.rotation + ", alpha=" + this.alpha + ", dx=" + this.dx + ", dy=" + this.dy + ')';
    }
}
