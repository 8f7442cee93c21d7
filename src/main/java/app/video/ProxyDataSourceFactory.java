package app.video;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.RawResourceDataSource;

public final class ProxyDataSourceFactory implements DataSource.Factory {
    public final SplashVideoPlayManager host;

    public ProxyDataSourceFactory(SplashVideoPlayManager host) {
        this.host = host;
    }

    /**
     * Each call returns a new data source for the app's raw resources, built over host.context.
     */
    @Override
    public final DataSource createDataSource() {
        return new RawResourceDataSource(host.context);
    }
}
