package unnamed;

import android.content.Context;

public abstract class GlideConfigModule extends LibraryModuleBase {
   public void applyOptions(Context context, ImageLoaderBuilder builder) {
   }

   /**
    * Returns true so modules declared in the manifest are still parsed.
    */
   public boolean isManifestParsingEnabled() {
      return true;
   }
}
