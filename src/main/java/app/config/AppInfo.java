package app.config;

import android.content.Context;

import settings.AppSettings;

public final class AppInfo {
    public final Context context;
    public final String label;
    public final String packageName;
    
    public AppInfo(Context context, AppSettings settings) {
        this.context = context;
        this.packageName = context.getPackageName();
        this.label = settings.tag;
    }
    
}
