/*
 * Base class for fragment attach, detach, view-created and destroyed events. Each callback is an
 * empty no-op, so subclasses override only the events they need.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class FragmentLifecycleCallbacks {
   public void onFragmentAttached(Fragment fragment) {
   }

   public void onFragmentDetached(Fragment fragment) {
   }

   public void onFragmentViewCreated(androidx.fragment.app.FragmentManager fragmentManager, Fragment fragment, View view) {
   }

   public void onFragmentDestroyed(androidx.fragment.app.FragmentManager fragmentManager, Fragment fragment) {
   }
}
