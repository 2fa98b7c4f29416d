/*
 * Immutable, ordered collection of media3 TrackGroups with value equality. The constructor copies
 * the groups into an ImmutableList, which get, indexOf, equals and hashCode all read. Duplicate
 * groups are reported through Log.e but still kept.
 */
package unnamed;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.Log;
import androidx.media3.common.util.Util;
import com.google.common.collect.ImmutableList;

public final class TrackGroupArray {
   /**
    * Shared instance with no groups and length 0.
    */
   public static final TrackGroupArray EMPTY = new TrackGroupArray();
   public int hashCode;
   public final int length;
   public final ImmutableList trackGroups;

   static {
      Util.intToStringMaxRadix(0);
   }

   public TrackGroupArray(TrackGroup... groups) {
      // Guava's copyOf throws NullPointerException on a null element, so the list never holds
      // null.
      this.trackGroups = ImmutableList.copyOf(groups);
      this.length = groups.length;
      int index = 0;

      while(true) {
         ImmutableList list = this.trackGroups;
         if(index >= list.size()) {
            return;
         }

         int next = index + 1;

         // Compares every pair once, so n groups cost n(n-1)/2 equals calls; for example, 3 groups
         // take 3 calls. A duplicate only logs, and construction continues.
         for(int other = next; other < list.size(); ++other) {
            if(((TrackGroup)list.get(index)).equals(list.get(other))) {
               Log.e("TrackGroupArray", "", new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
            }
         }

         index = next;
      }
   }

   public final TrackGroup get(int index) {
      return (TrackGroup)this.trackGroups.get(index);
   }

   public final int indexOf(TrackGroup group) {
      int index = this.trackGroups.indexOf(group);
      return index < 0?-1:index;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this == other) {
         return true;
      } else if(other != null && TrackGroupArray.class == other.getClass()) {
         TrackGroupArray that = (TrackGroupArray)other;
         // List equality is positional, so [A, B] and [B, A] are not equal.
         if(this.length == that.length && this.trackGroups.equals(that.trackGroups)) {
            return result;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // A hashCode of 0 means the hash is not cached yet. A list whose hash is 0 is recomputed on every
      // call.
      if(this.hashCode == 0) {
         this.hashCode = this.trackGroups.hashCode();
      }

      return this.hashCode;
   }
}
