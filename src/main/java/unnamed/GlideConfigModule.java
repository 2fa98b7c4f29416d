/*
 * Base Glide library module that applies no builder options and leaves manifest module parsing
 * enabled.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.LibraryGlideModule;

public abstract class GlideConfigModule extends LibraryGlideModule {
   public void applyOptions(Context context, GlideBuilder builder) {
   }

   public boolean isManifestParsingEnabled() {
      return true;
   }
}
