/*
 * Parcelable contract whose three metadata hooks default to doing nothing or returning null, so
 * implementers override only what they supply.
 */
package unnamed;

import android.os.Parcelable;

public interface ParcelableModel extends Parcelable {
   
   default void attachListener(androidx.media3.common.MediaMetadata.Builder listener) {
   }
   
   default byte[] getPayload() {
      return null;
   }
   
   default androidx.media3.common.Format getMetadata() {
      return null;
   }
}
