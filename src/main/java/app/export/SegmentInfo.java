/*
 * A mutable pair of a segment and its index, defaulting to null and 0.
 */
package app.export;

import app.segment.Segment;

public final class SegmentInfo {
    public Segment segment;
    public int index;
}
