package app.player;

import mediautil.LogConfig;

public final class PositionIndexTask implements Runnable {
    public final int index;
    public final long positionUs;
    public final PlayerEventListener.ListenerHolder holder;

    public PositionIndexTask(int index, long positionUs, PlayerEventListener.ListenerHolder holder) {
        this.holder = holder;
        this.positionUs = positionUs;
        this.index = index;
    }

    @Override
    public final void run() {
        PlayerEventListener listener = holder.listener;
        int logEnabled = LogConfig.level;
        listener.onDroppedFrames(index, positionUs);
    }
}
