package app.config;

import com.google.android.gms.internal.ads.zzhgr;

public final class ConfigFactory implements zzhgr<Config> {
    public ConfigFactory() {
    }
    
    @Override
    public Object zzb() {
        return new Config();
    }
    
}
