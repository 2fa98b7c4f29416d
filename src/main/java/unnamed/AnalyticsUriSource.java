/*
 * Builds a single URI at construction, with scheme "uri", the analytics host as authority and the
 * given string as path, and returns that same Uri from every getUri call.
 */
package unnamed;

import android.net.Uri;

public final class AnalyticsUriSource extends BaseShimmerBuilder implements UriProvider {
    public final Uri uri;

    public AnalyticsUriSource(ServiceLocator serviceLocator, String uriString) {
        super(serviceLocator);
        om7.f(uriString);
        om7.f(uriString);
        Uri.Builder bld = new Uri.Builder();
        bld.scheme("uri");
        bld.authority("google-analytics.com");
        bld.path(uriString);
        this.uri = bld.build();
    }

    @Override // unnamed.UriProvider
    public final Uri getUri() {
        return this.uri;
    }
}
