package app.config;

import android.content.Context;

import com.google.android.gms.internal.ads.zzchl;
import com.google.android.gms.internal.ads.zzchz;
import com.google.android.gms.internal.ads.zzhgr;
import com.google.android.gms.internal.ads.zzhha;

import settings.AppSettings;

public final class AppInfoFactory implements zzhgr<AppInfo> {
    public final zzhha contextProvider;
    public final zzhha infoProvider;
    
    public AppInfoFactory(zzchl contextProvider, zzchz infoProvider) {
        this.contextProvider = contextProvider;
        this.infoProvider = infoProvider;
    }
    
    @Override
    public Object zzb() {
        return new AppInfo((Context) contextProvider.zzb(), (AppSettings) infoProvider.zzb());
    }
    
}
