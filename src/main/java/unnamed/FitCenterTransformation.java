/*
 * Glide transformation that scales a bitmap to fit inside the requested width and height, with
 * equality, hash and disk cache key fixed per class so any two instances share cached results.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class FitCenterTransformation extends BitmapTransformation {
   /**
    * These bytes are the only input to the disk cache key, so results cached under a different key
    * are not found.
    */
   public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(Key.CHARSET);

   @Override
   public final boolean equals(Object other) {
      // All instances are equal, matching the constant hash code below as equals and hashCode
      // require.
      return other instanceof FitCenterTransformation;
   }

   @Override
   public final int hashCode() {
      return 1572326941;
   }

   @Override
   public final void updateDiskCacheKey(MessageDigest digest) {
      digest.update(ID_BYTES);
   }

   @Override
   public final Bitmap transform(BitmapPool pool, Bitmap bitmap, int width, int height) {
      return TransformationUtils.fitCenter(pool, bitmap, width, height);
   }
}
