package unnamed;

import android.content.Context;

public interface GlideLoaderFactory{
     /**
      * All four dependencies are passed to each call.
      */
     LifecycleTask createLoader(com.bumptech.glide.a glide, LifecycleListener lifecycle, TagSetProvider tagSetProvider, Context context);
}
