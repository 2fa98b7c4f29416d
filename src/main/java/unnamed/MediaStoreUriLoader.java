/*
 * Chooses by mode how a media-store Uri is matched and loaded. Mode 0 accepts any media-store Uri
 * and fetches its data. Mode 1 accepts those without a "video" path segment, and every other mode
 * accepts those with one; both of these build thumbnail fetchers. create returns null when the
 * thumbnail path declines a request. The constructor keeps the application context for modes 1 and
 * 2 and the given context otherwise.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

public final class MediaStoreUriLoader implements ItemFactory
{
  public final int mode;

  public final Context context;

  @Override
  public final boolean matches(Object obj) {
    switch (mode) {
      case 0: {
        Uri uri = (Uri) obj;
        return MediaUris.isMediaStoreUri(uri);
      }
      case 1: {
        Uri uri = (Uri) obj;
        // Video and non-video Uris are told apart only by a "video" path segment, so segments
        // external, video, media, 5 are rejected here.
        return MediaUris.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
      }
      default: {
        Uri uri = (Uri) obj;
        return MediaUris.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
      }
    }
  }

  @Override
  public final LoadRequestKey create(Object obj, int width, int height, EncodeOptions encodeOptions) {
    switch (mode) {
      case 0: {
        Uri uri = (Uri) obj;
        UriKey key = new UriKey(uri);
        Object token = UriDataFetcher.token;
        Context context = this.context;
        UriDataFetcher fetcher = new UriDataFetcher(0, context, uri);
        return new LoadRequestKey(key, fetcher);
      }
      case 1: {
        Uri uri = (Uri) obj;
        LoadRequestKey loadRequestKey;
        // Thumbnails need a concrete size of at most 512 by 384. Integer.MIN_VALUE in either
        // dimension, or 513 by 100, returns null, while 512 by 384 passes.
        if (width == Integer.MIN_VALUE || height == Integer.MIN_VALUE || width > 512 || height > 384)
          loadRequestKey = null;
        else {
          UriKey key = new UriKey(uri);
          Object token = MediaThumbnailLoader.token;
          Context context = this.context;
          ContentResolver contentResolver = context.getContentResolver();
          ThumbnailFetcher fetcher = ThumbnailFetcher.build(context, uri, new MediaThumbnailLoader(contentResolver, 0));
          loadRequestKey = new LoadRequestKey(key, fetcher);
        }
        return loadRequestKey;
      }
      default: {
        Uri uri = (Uri) obj;
        if (width == Integer.MIN_VALUE || height == Integer.MIN_VALUE || width > 512 || height > 384)
          return null;
        // Video thumbnails also need the target-frame option present and equal to -1. A missing
        // option or any other frame returns null.
        Long value = (Long) encodeOptions.get(VideoFrameOptions.targetFrame);
        if (value == null || value.longValue() != -1)
          return null;
        UriKey key = new UriKey(uri);
        Object token = MediaThumbnailLoader.token;
        Context context = this.context;
        ContentResolver contentResolver = context.getContentResolver();
        ThumbnailFetcher fetcher = ThumbnailFetcher.build(context, uri, new MediaThumbnailLoader(contentResolver, 1));
        return new LoadRequestKey(key, fetcher);
      }
    }
  }

  public MediaStoreUriLoader(Context context, int i) {
    this.mode = i;
    switch (i) {
      case 1: {
        this.context = context.getApplicationContext();
        break;
      }
      case 2: {
        this.context = context.getApplicationContext();
        break;
      }
      default: {
        this.context = context;
        break;
      }
    }
  }
}
