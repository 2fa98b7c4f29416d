/*
 * A Glide cache Key that also turns an image Resource into another one for a given output width
 * and height.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

public interface ImageTransformation extends Key {
	Resource transform(Context context, Resource resource, int outWidth, int outHeight);
}
