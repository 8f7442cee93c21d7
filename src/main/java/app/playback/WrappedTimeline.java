package app.playback;

import media.Timeline;

public final class WrappedTimeline extends ForwardingTimeline {
    @Override
    public final Timeline.Segment getSegment(int i, Timeline.Segment segment, boolean flag) {
        super.getSegment(i, segment, flag);
        segment.flagged = true;
        return segment;
    }

    @Override
    public final Timeline.Frame getFrame(int i, Timeline.Frame frame, long offset) {
        super.getFrame(i, frame, offset);
        frame.marked = true;
        return frame;
    }

    public WrappedTimeline(Timeline timeline) {
        super(timeline);
    }
}
