/*
 * Resolves media content URIs for an image loader, choosing behavior by an integer mediaType. The
 * same mediaType picks the fetcher built for a uri, which thumbnail table MediaStore is queried,
 * and the item factory returned. The resolver passed in is shared by every fetcher and query this
 * object creates.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class MediaThumbnailLoader implements ContentQueryable, PresenterFactory, UriFetcherFactory {
    /**
     * Both projections ask MediaStore for the _data column, which holds the thumbnail's file path.
     */
    public static final String[] imageProjection = {"_data"};
    public static final String[] videoProjection = {"_data"};
    public final int mediaType;
    public final ContentResolver resolver;

    public MediaThumbnailLoader(ContentResolver contentResolver, int i) {
        this.mediaType = i;
        this.resolver = contentResolver;
    }

    @Override
    public final ServiceConnector createDataFetcher(Uri uri) {
        // Types 2 and 3 get a ContentUriFetcher with mode 0 or 1. Any other value falls back to a
        // ResolverFetcher.
        switch (this.mediaType) {
            case 2:
                return new ContentUriFetcher(this.resolver, uri, 0);
            case 3:
                return new ContentUriFetcher(this.resolver, uri, 1);
            default:
                return new ResolverFetcher(1, uri, this.resolver);
        }
    }

    @Override
    public final Cursor queryThumbnail(Uri uri) {
        // Type 0 queries image thumbnails and every other type queries video thumbnails. Either
        // way, the uri's last path segment is the media id, so a uri ending in 42 matches image_id
        // or video_id 42, and the kind = 1 filter narrows the rows.
        switch (this.mediaType) {
            case 0:
                String[] strArr = {uri.getLastPathSegment()};
                return this.resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, imageProjection, "kind = 1 AND image_id = ?", strArr, null);
            default:
                String[] strArr2 = {uri.getLastPathSegment()};
                return this.resolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, videoProjection, "kind = 1 AND video_id = ?", strArr2, null);
        }
    }

    @Override
    public final ItemFactory createPresenter(FetchResult fetchResult) {
        // Every mediaType value yields a UriItemFactory that wraps this loader.
        switch (this.mediaType) {
            case 2:
                return new UriItemFactory(this);
            case 3:
                return new UriItemFactory(this);
            default:
                return new UriItemFactory(this);
        }
    }
}
