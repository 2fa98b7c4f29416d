package unnamed;

public final class TrackGroupArray {
   public static final TrackGroupArray d = new TrackGroupArray();
   public int c;
   public final int a;
   public final l95 b;

   static {
      hg6.G(0);
   }

   /**
    * Duplicate groups are only logged, never rejected, and the array keeps them. The pairwise
    * check is quadratic in the number of groups.
    */
   public TrackGroupArray(f86... groups) {
      this.b = g43.w(groups);
      this.a = groups.length;
      int index = 0;

      while(true) {
         l95 list = this.b;
         if(index >= list.size()) {
            return;
         }

         int next = index + 1;

         for(int other = next; other < list.size(); ++other) {
            if(((f86)list.get(index)).equals(list.get(other))) {
               t67.p("TrackGroupArray", "", new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
            }
         }

         index = next;
      }
   }

   public final f86 a(int index) {
      return (f86)this.b.get(index);
   }

   public final int b(f86 group) {
      int index = this.b.indexOf(group);
      return index < 0?-1:index;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this == other) {
         return true;
      } else if(other != null && TrackGroupArray.class == other.getClass()) {
         TrackGroupArray that = (TrackGroupArray)other;
         if(this.a == that.a && this.b.equals(that.b)) {
            return result;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // A c of 0 means the hash is not cached yet. A list whose hash is 0 is recomputed on every
      // call.
      if(this.c == 0) {
         this.c = this.b.hashCode();
      }

      return this.c;
   }
}
