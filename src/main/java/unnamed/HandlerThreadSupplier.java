/*
 * Each get call supplies a new, unstarted HandlerThread whose name depends on the kind and ends
 * with the id. For example, id 3 with kind 0 gives a name ending in AsyncAdapter:3. The
 * constructor takes the id first and the kind second.
 */
package unnamed;

import android.os.HandlerThread;

public final class HandlerThreadSupplier implements com.google.common.base.Supplier {
   public final int kind;
   public final int id;

   public HandlerThreadSupplier(int track, int kind) {
      this.kind = kind;
      this.id = track;
   }

   @Override
   public final Object get() {
      switch (this.kind) {
         case 0:
            return new HandlerThread("ExoPlayer:MediaCodecAsyncAdapter:" + this.id);
         default:
            return new HandlerThread("ExoPlayer:MediaCodecQueueingThread:" + this.id);
      }
   }
}
