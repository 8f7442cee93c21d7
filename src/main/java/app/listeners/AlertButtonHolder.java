package app.listeners;

import android.content.Context;

import app.db.ImageUrlListQuery;

public final class AlertButtonHolder {
    public final ImageUrlListQuery resultHandler;

    public AlertButtonHolder(Context context, ImageUrlListQuery imageUrlListQuery) {
        this.resultHandler = imageUrlListQuery;
    }
}
