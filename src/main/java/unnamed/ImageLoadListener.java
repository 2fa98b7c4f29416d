package unnamed;

import com.bumptech.glide.load.engine.GlideException;

/**
 * Receives either a Glide load failure or a ready resource for a target.
 */
public interface ImageLoadListener {
    boolean onLoadFailed(GlideException exception, Object model, ImageTarget target, boolean isFirst);

    boolean onResourceReady(Object resource, Object model, ImageTarget target, ImageDataSource dataSource, boolean isFirst);
}
