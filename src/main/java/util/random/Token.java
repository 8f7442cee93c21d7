package util.random;

import java.io.Serializable;

public final class Token extends RandomSource implements Serializable {
    public int counter;
    public int stateV;
    public int stateW;
    public int stateX;
    public int stateY;
    public int stateZ;
    
    @Override
    public final int nextBits(int bitCount) {
        return -bitCount >> 31 & nextRawInt() >>> 32 - bitCount;
    }
    
    @Override
    public final int nextRawInt() {
        int v1 = stateX;
        int v2 = v1 ^ v1 >>> 2;
        this.stateX = this.stateY;
        this.stateY = this.stateZ;
        this.stateZ = this.stateW;
        int stateV = this.stateV;
        this.stateW = stateV;
        v1 = v2 ^ v2 << 1 ^ stateV ^ stateV << 4;
        this.stateV = v1;
        return v1 + (counter += 362437);
    }
}
