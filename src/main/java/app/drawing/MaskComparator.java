package app.drawing;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import kotlin.jvm.internal.Intrinsics;

import snap.ai.aiart.net.model.Mask;

public final class MaskComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Mask mask = (Mask) obj;
        Number left = mask.getClass_box().get(0);
        Intrinsics.checkNotNullExpressionValue(left, "get(...)");
        Number top = mask.getClass_box().get(1);
        Intrinsics.checkNotNullExpressionValue(top, "get(...)");
        int intValue = (mask.getClass_box().get(2).intValue() - left.intValue()) * (mask.getClass_box().get(3).intValue() - top.intValue());
        Mask mask2 = (Mask) obj2;
        Number left2 = mask2.getClass_box().get(0);
        Intrinsics.checkNotNullExpressionValue(left2, "get(...)");
        Number top2 = mask2.getClass_box().get(1);
        Intrinsics.checkNotNullExpressionValue(top2, "get(...)");
        return ComparisonsKt.compareValues(Integer.valueOf(intValue), Integer.valueOf((mask2.getClass_box().get(2).intValue() - left2.intValue()) * (mask2.getClass_box().get(3).intValue() - top2.intValue())));
    }
}
