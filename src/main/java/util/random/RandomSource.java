package util.random;

import java.io.Serializable;

import app.random.RandomProvider;
import compat.PlatformCompat;

public abstract class RandomSource {
    public static final RandomSourceDefault Default = new RandomSourceDefault();
    public static final PlatformRandomSource implementation;

    static {
        final Integer sdkInt = PlatformCompat.SdkVersion.sdkInt;
        implementation = sdkInt != null && sdkInt < 34 ? new ThreadLocalRandomSource() : new RandomProvider();
    }
    
    public abstract int nextBits(int bitCount);
    
    public abstract int nextRawInt();
    
    public int nextInt(int from, int until) {
        if (until <= from) {
            throw new IllegalArgumentException("Random range is empty: [" + from + ", " + until + ").");
        }
        int n = until - from;
        if (n <= 0 && n != Integer.MIN_VALUE) {
            // The range does not fit in an int: draw until a value falls inside it.
            int n2;
            do {
                n2 = nextRawInt();
            } while (from > n2 || n2 >= until);
            return n2;
        }
        int n3;
        if ((-n & n) == n) {
            n3 = nextBits(31 - Integer.numberOfLeadingZeros(n));
        } else {
            int n2;
            do {
                n2 = nextRawInt() >>> 1;
                n3 = n2 % n;
            } while (n2 - n3 + (n - 1) < 0);
        }
        return from + n3;
    }
    
    public static final class RandomSourceDefault extends RandomSource implements Serializable {
        @Override
        public final int nextBits(int bitCount) {
            return RandomSource.implementation.nextBits(bitCount);
        }
        
        @Override
        public final int nextRawInt() {
            return RandomSource.implementation.nextRawInt();
        }
        
        @Override
        public final int nextInt(int from, int until) {
            return RandomSource.implementation.nextInt(from, until);
        }
    }
}
