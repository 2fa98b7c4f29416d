/*
 * Glide-style listener with one boolean callback for a failed load and one for a ready resource,
 * each given the model, target and first-load flag.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

public interface ImageLoadListener {
    boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirst);

    boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirst);
}
