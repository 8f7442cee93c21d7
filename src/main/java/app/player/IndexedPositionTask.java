package app.player;

import mediautil.LogConfig;

public final class IndexedPositionTask implements Runnable {
    public final int index;
    public final PlayerEventListener.ListenerHolder holder;
    public final long positionUs;

    public IndexedPositionTask(int index, long positionUs, PlayerEventListener.ListenerHolder holder) {
        this.holder = holder;
        this.index = index;
        this.positionUs = positionUs;
    }

    @Override
    public final void run() {
        PlayerEventListener listener = holder.listener;
        int logEnabled = LogConfig.level;
        listener.onVideoFramesProcessed(index, positionUs);
    }
}
