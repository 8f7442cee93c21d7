package util.random;

import java.util.Random;

import runtime.Intrinsics;

public final class ThreadLocalRandomSource extends PlatformRandomSource {
    public final RandomHolder holder = new RandomHolder();
    
    @Override
    public final Random getRandom() {
        Object object = holder.get();
        Intrinsics.checkNotNullExpressionValue(object, "get(...)");
        return (Random)object;
    }
}
