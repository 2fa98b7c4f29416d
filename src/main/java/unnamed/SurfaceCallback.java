/*
 * Handles a surface request result according to type. Type 0 treats owner as a TaskCallback: it
 * logs and runs onComplete when owner is non-null, ignoring the result. Any other type completes
 * owner as a Completer with the result.
 */
package unnamed;

import androidx.camera.core.Logger;
import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

public final class SurfaceCallback implements ResultListener {
   public final Object owner;
   public final int type;

   public SurfaceCallback(Object owner, int type) {
      this.type = type;
      this.owner = owner;
   }

   @Override
   public final void onResult(Object result) {
      switch(this.type) {
         case 0:
            SurfaceRequest.Result surface = (SurfaceRequest.Result) result;
            Logger.d("SurfaceViewImpl", "Safe to release surface.");
            TaskCallback callback = (TaskCallback) this.owner;
            if (callback != null) {
               callback.onComplete();
            }
            break;
         default:
            ((Completer) this.owner).set((SurfaceRequest.Result) result);
            break;
      }

   }
}
