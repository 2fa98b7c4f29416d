/*
 * Passes activity start, stop and destroy events to every Glide RequestManager in the set. The set
 * holds them through weak keys, so a manager referenced nowhere else can be collected and drop
 * out.
 */
package unnamed;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleRequestManager implements ActivityLifecycle {
   public final Set requestManagers = Collections.newSetFromMap(new WeakHashMap());

   @Override
   public final void onDestroy() {
      // Loops over a snapshot of the set, so managers added or removed during these callbacks
      // don't disturb the iteration; onStart and onStop do the same.
      for (RequestManager manager : (ArrayList<RequestManager>) Util.getSnapshot(this.requestManagers)) {
         manager.onDestroy();
      }

   }

   @Override
   public final void onStart() {
      for (RequestManager manager : (ArrayList<RequestManager>) Util.getSnapshot(this.requestManagers)) {
         manager.onStart();
      }

   }

   @Override
   public final void onStop() {
      for (RequestManager manager : (ArrayList<RequestManager>) Util.getSnapshot(this.requestManagers)) {
         manager.onStop();
      }

   }
}
