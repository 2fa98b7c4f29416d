package unnamed;

import android.os.Parcelable;

public interface ParcelableModel extends Parcelable {
   
   /**
    * All three defaults are no-ops, so implementers override only what they carry; null means
    * absent.
    */
   default void attachListener(Id3Writer listener) {
   }
   
   default byte[] getPayload() {
      return null;
   }
   
   default TrackFormat getMetadata() {
      return null;
   }
}
