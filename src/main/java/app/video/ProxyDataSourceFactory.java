package app.video;

import datasource.ContextDataSource;
import androidx.media3.datasource.DataSource;

public final class ProxyDataSourceFactory implements DataSource.Factory {
    public final SplashVideoPlayManager host;

    public ProxyDataSourceFactory(SplashVideoPlayManager host) {
        this.host = host;
    }

    /**
     * Each call returns a new ContextDataSource built over host.context.
     */
    @Override
    public final DataSource a() {
        return new ContextDataSource(host.context);
    }
}
