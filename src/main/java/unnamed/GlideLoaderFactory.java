/*
 * Factory contract that builds a Glide RequestManager from a Glide instance, a lifecycle, a
 * tag-set provider and a context.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;

public interface GlideLoaderFactory{
     RequestManager createLoader(Glide glide, Lifecycle lifecycle, TagSetProvider tagSetProvider, Context context);
}
