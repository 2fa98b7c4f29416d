/*
 * Called on an executor to build a SubscriptionManager from the messaging, device-monitor,
 * component and executor dependencies it was given. First it gets the process-wide
 * PreferencesStore. It reuses the instance held by a weak reference, or creates one backed by the
 * "com.google.android.gms.appid" shared preferences and the same executor. Locking on the
 * PreferencesStore class stops two concurrent calls from each creating a store.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class AppIdCallable implements Callable {
   public final Context context;
   public final ScheduledThreadPoolExecutor executor;
   public final FirebaseMessaging messaging;
   public final AudioDeviceMonitor deviceMonitor;
   public final ComponentContainer componentContainer;

   public AppIdCallable(Context context, ScheduledThreadPoolExecutor executor, FirebaseMessaging messaging, AudioDeviceMonitor deviceMonitor, ComponentContainer componentContainer) {
      this.context = context;
      this.executor = executor;
      this.messaging = messaging;
      this.deviceMonitor = deviceMonitor;
      this.componentContainer = componentContainer;
   }

   @Override
   public final Object call() {
      Context context = this.context;
      ScheduledThreadPoolExecutor executor = this.executor;
      FirebaseMessaging messaging = this.messaging;
      AudioDeviceMonitor deviceMonitor = this.deviceMonitor;
      ComponentContainer componentContainer = this.componentContainer;
      PreferencesStore store;
      // The store is shared through a weak reference and created on first use.
      synchronized (PreferencesStore.class) {
         Reference storeRef = PreferencesStore.instanceRef;
         // Because the reference is weak, the store can be collected once nothing else holds it;
         // the next call then finds null and builds a fresh one.
         if (storeRef != null) {
            store = (PreferencesStore) storeRef.get();
         } else {
            store = null;
         }
         if (store == null) {
            // Mode 0 is Context.MODE_PRIVATE.
            SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
            store = new PreferencesStore();
            synchronized (store) {
               store.backingQueue = PreferenceQueues.create(sharedPreferences, executor);
            }
            // The weak reference is published only after backingQueue is set, so a caller that
            // takes the class lock never sees a store without its queue.
            PreferencesStore.instanceRef = new WeakReference<>(store);
         }
      }
      return new SubscriptionManager(messaging, deviceMonitor, store, componentContainer, context, executor);
   }
}
