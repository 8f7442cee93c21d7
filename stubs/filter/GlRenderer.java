// Part of the stand-in for the app's GL render engine (absent from the tree; see filter/BaseFilter):
// the timing side of a filter on the video timeline, with no GL. duration is the filter's length in
// ms; state holds how far it has played (ms); progress is that share of the duration in percent.
package filter;

public abstract class GlRenderer implements PausableFilter {
    public long duration;
    public long state;
    public int progress;
    public boolean looping;
    public boolean paused;
    public int frameRate = 30;

    @Override
    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public int getProgress() {
        return progress;
    }

    public long getDuration() {
        return duration;
    }

    /** Back to the start of the filter's time. */
    public void reset() {
        state = 0L;
        progress = 0;
    }

    public void release() {
        reset();
        paused = true;
    }
}
