package unnamed;

import android.content.Context;

public interface ImageTransformation extends CacheKey {
	/**
	 * Returns the transformed resource for the requested output width and height.
	 */
	ReferenceNode transform(Context context, ReferenceNode resource, int outWidth, int outHeight);
}
