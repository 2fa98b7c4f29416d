/*
 * Runs one of several unrelated jobs chosen by an integer type, with its operands carried in four
 * untyped slots whose casts in run must match what the creator stored. Types 0 to 8 close a
 * cascading menu level, remove a media browser subscription, queue or perform calls on a
 * measurement service connection, log an auto event, or load a default asset file. Any other type,
 * including the 9 set by the three-argument constructor, downloads a resource over the network.
 * Some branches hand new tasks to a connection, so type 2 builds a type 5 task with its slots in
 * the order that branch reads them. Both loading branches report their outcome through a
 * LoadCallback.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.view.MenuItem;

import androidx.media.MediaBrowserServiceCompat;

import com.google.android.gms.internal.gtm.zzqh;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundTask implements Runnable {
   public final int type;
   public final Object target;
   public final Object first;
   public final Object second;
   public final Object third;

   public BackgroundTask(int type, Object target, Object first, Object second, Object third) {
      this.type = type;
      this.target = target;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Type 9 matches no case, so run takes the default network branch; the slot layout here
    * (context, callback, request, URL builder) is the one that branch reads.
    */
   public BackgroundTask(Context context, ResourceRequest request, LoadCallback callback) {
      this.type = 9;
      UrlBuilder urlBuilder = new UrlBuilder(7);
      om7.j(context);
      this.first = context;
      this.second = callback;
      this.third = request;
      this.target = urlBuilder;
   }

   // The meaning of the four slots depends on the task type.
   @Override
   public final void run() {
      switch(this.type) {
      case 0: {
         MenuLevel level = (MenuLevel)this.first;
         // When a menu level is given, the popup's closingImmediately flag is set only for the
         // duration of its close call and then cleared again.
         if (level != null) {
            MenuHoverListener listener = (MenuHoverListener)this.target;
            ((CascadingPopup)listener.popup).closingImmediately = true;
            level.menu.close(false);
            ((CascadingPopup)listener.popup).closingImmediately = false;
         }

         MenuItem item = (MenuItem)this.second;
         // Only an enabled item that has a submenu is passed on; a disabled item or a plain item
         // stops here.
         if (item.isEnabled() && item.hasSubMenu()) {
            ((m44)this.third).q(item, null, 4);
         }

         return;
      }
      case 1: {
         // The client's connection is found by the binder of its Messenger; an unknown binder only
         // logs a warning.
         IBinder binder = ((Messenger)((e80)this.first).v).getBinder();
         MultiCallbackHolder callbackHolder = (MultiCallbackHolder)this.target;
         MessengerConnection connection = (MessengerConnection)((MediaBrowserServiceCompat)callbackHolder.holder).x.get(binder);
         String id = (String)this.second;
         if (connection == null) {
            Log.w("MBServiceCompat", "removeSubscription for callback that isn't registered id=" + id);
         } else {
            HashMap subscriptions = connection.subscriptions;
            IBinder token = (IBinder)this.third;
            boolean removed = false;
            // A null token removes every callback registered for the id at once.
            if (token == null) {
               if (subscriptions.remove(id) != null) {
                  removed = true;
               }
            } else {
               List callbacks = (List)subscriptions.get(id);
               if (callbacks != null) {
                  // Otherwise only entries whose first element is the very same token object are
                  // removed, through the Iterator so removal during the walk does not throw
                  // ConcurrentModificationException.
                  Iterator iterator = callbacks.iterator();

                  while(iterator.hasNext()) {
                     if (token == ((Pair3)iterator.next()).first) {
                        iterator.remove();
                        removed = true;
                     }
                  }

                  // An id left with no callbacks is dropped from the map, so later lookups see it
                  // as unsubscribed.
                  if (callbacks.size() == 0) {
                     subscriptions.remove(id);
                  }
               }
            }

            // removed stays false when nothing matched, for example for an id that was never
            // subscribed.
            if (!removed) {
               Log.w("MBServiceCompat", "removeSubscription called for " + id + " which is not subscribed");
            }
         }

         return;
      }
      case 2: {
         MeasurementServiceConnection connection = ((AppMeasurementDynamiteService)this.target).l.serviceConnection();
         connection.verifyThread();
         connection.verifyInitialized();
         BaseShimmerBuilder builder = connection.helper();
         int status = nu2.b.b(((MeasurementRuntime)builder.state).context, 12451000);
         BundleReceiver receiver = (BundleReceiver)this.first;
         // A non-zero availability status means the service cannot bundle; the receiver still gets
         // an answer, an empty array, instead of being left waiting.
         if (status != 0) {
            connection.log().warning.write("Not bundling data. Service unavailable or out of date");
            connection.helper().deliverBytes(receiver, new byte[0]);
         } else {
            // Queues a type 5 task with the connection as target and slots event, string,
            // receiver, the order case 5 reads them in.
            connection.runOnService(new BackgroundTask(5, connection, (EventParcel)this.second, (String)this.third, receiver));
         }

         return;
      }
      case 3: {
         MeasurementServiceConnection connection = ((MeasurementRuntime)((ExecutorProvider2)this.target).runtime).serviceConnection();
         connection.verifyThread();
         connection.verifyInitialized();
         AppInfo appInfo = connection.getAppInfo(false);
         // Forwarded as a ServiceTask of kind 3 carrying the caller's AtomicReference, which is
         // filled in later on the service.
         connection.runOnService(new ServiceTask(connection, (AtomicReference)this.first, (String)this.second, (String)this.third, appInfo, 3));
         return;
      }
      case 4: {
         AtomicReference result = (AtomicReference)this.first;
         // Locking the result holder makes the notify below legal; a thread waiting on the same
         // AtomicReference is woken in every outcome, and when not connected or on RemoteException
         // the reference keeps its previous value.
         synchronized(result) {
            try {
               MeasurementServiceConnection connection = (MeasurementServiceConnection)this.target;
               RemoteMeasurementService service = connection.service;
               // The result is set and the service marked used only while a service is bound.
               if (service != null) {
                  AppInfo appInfo = (AppInfo)this.second;
                  ((AtomicReference)this.first).set(service.fetchEventParams((Bundle)this.third, appInfo));
                  ((MeasurementServiceConnection)this.target).markServiceUsed();
               } else {
                  connection.log().error.write("Failed to get trigger URIs; not connected to service");
               }
            } catch (RemoteException e) {
               ((MeasurementServiceConnection)this.target).log().error.writeWith(e, "Failed to get trigger URIs; remote exception");
            } finally {
               ((AtomicReference)this.first).notify();
            }
         }

         return;
      }
      case 5: {
         BundleReceiver receiver = (BundleReceiver)this.third;
         MeasurementServiceConnection connection = (MeasurementServiceConnection)this.target;
         // bytes stays null unless the remote call succeeds; the finally delivers it on every
         // path, including the early return when no service is bound, so the receiver gets null on
         // failure.
         byte[] bytes = null;
         try {
            RemoteMeasurementService service = connection.service;
            if (service == null) {
               connection.log().error.write("Discarding data. Failed to send event to service to bundle");
               return;
            }

            bytes = service.bundleEvent((EventParcel)this.first, (String)this.second);
            connection.markServiceUsed();
         } catch (RemoteException e) {
            connection.log().error.writeWith(e, "Failed to send event to the service to bundle");
         } finally {
            connection.helper().deliverBytes(receiver, bytes);
         }

         return;
      }
      case 6: {
         MeasurementServiceConnection connection = ((AppMeasurementDynamiteService)this.target).l.serviceConnection();
         connection.verifyThread();
         connection.verifyInitialized();
         AppInfo appInfo = connection.getAppInfo(false);
         // Same as type 3 but with a BundleReceiver in place of the AtomicReference and
         // ServiceTask kind 4.
         connection.runOnService(new ServiceTask(connection, (String)this.second, (String)this.third, appInfo, (BundleReceiver)this.first, 4));
         return;
      }
      case 7: {
         EventLogger logger = (EventLogger)this.target;
         EventUtils utils = logger.owner.eventUtils();
         MeasurementEngine engine = logger.owner;
         engine.clock();
         // The event time comes from the system wall clock in milliseconds, and the origin is
         // fixed to "auto".
         long currentTimeMillis = System.currentTimeMillis();
         EventParcel event = utils.createEvent((String)this.second, (Bundle)this.third, "auto", currentTimeMillis, false);
         om7.j(event);
         engine.handleEvent(event, (String)this.first);
         return;
      }
      case 8: {
         ResourceLoader loader = (ResourceLoader)this.target;
         SupportUtils.logVerbose("Starting to load a default asset file from Disk.");
         String fileName = (String)this.second;
         LoadCallback callback = (LoadCallback)this.third;
         // A null file name fails at once without touching assets; every failure in this branch
         // reports codes (0, 2).
         if (fileName == null) {
            SupportUtils.logVerbose("Default asset file is not specified. Not proceeding with the loading");
            callback.onFailure(0, 2);
            return;
         }

         try {
            // A missing asset makes open throw IOException, which is reported the same way as a
            // null stream.
            InputStream stream = ((PlayerFactory)loader.source).context.getAssets().open(fileName);
            if (stream != null) {
               byte[] content = ResourceLoader.readAll(stream);
               callback.onSuccess(content);
               return;
            }

            callback.onFailure(0, 2);
            return;
         } catch (IOException e) {
            SupportUtils.logError("Default asset file not found. " + (String)this.first + ". Filename: " + fileName);
            callback.onFailure(0, 2);
            return;
         }
      }
      default: {
         Context context = (Context)this.first;
         // checkPermission returns 0 (PackageManager.PERMISSION_GRANTED) when granted; INTERNET is
         // checked first, then ACCESS_NETWORK_STATE, which getActiveNetworkInfo requires.
         boolean hasInternet = context.getPackageManager().checkPermission("android.permission.INTERNET", context.getPackageName()) == 0;

         LoadCallback callback = (LoadCallback)this.second;
         if (!hasInternet) {
            SupportUtils.logError("Missing android.permission.INTERNET. Please add the following declaration to your AndroidManifest.xml: <uses-permission android:name=\"android.permission.INTERNET\" />");
         } else if (context.getPackageManager().checkPermission("android.permission.ACCESS_NETWORK_STATE", context.getPackageName()) == 0) {
            NetworkInfo networkInfo = ((ConnectivityManager)context.getSystemService("connectivity")).getActiveNetworkInfo();
            // No active network or one that is not connected logs Offline and falls through to the
            // shared onFailure(0, 0) below.
            if (networkInfo != null && networkInfo.isConnected()) {
               SupportUtils.logVerbose("Starting to load resource from Network.");
               GsonHolder networkClient = new GsonHolder(3, false);
               InputStream stream = null;
               networkClient.connection = null;

               // The outer finally closes the client on every exit from this block, including the
               // early returns after a failed open.
               try {
                  String url = ((UrlBuilder)this.target).buildUrl((ServiceHolder)((ResourceRequest)this.third).resource);
                  SupportUtils.logVerbose("Loading resource from " + url);

                  // FileNotFoundException is an IOException subclass, so it must be caught before
                  // the general IOException; the codes are 2 for no data, 3 for zzqh and 1 for
                  // other I/O errors.
                  try {
                     stream = networkClient.openStream(url);
                  } catch (FileNotFoundException e) {
                     SupportUtils.logError("NetworkLoader: No data was retrieved from the given url: " + url);
                     callback.onFailure(2, 0);
                     return;
                  } catch (zzqh e) {
                     SupportUtils.logError("NetworkLoader: Error when loading resource for url: " + url);
                     callback.onFailure(3, 0);
                     return;
                  } catch (IOException e) {
                     SupportUtils.logErrorWithCause("NetworkLoader: Error when loading resource from url: " + url + " " + e.getMessage(), e);
                     callback.onFailure(1, 0);
                     return;
                  }

                  try {
                     ByteArrayOutputStream output = new ByteArrayOutputStream();
                     byte[] buffer = new byte[1024];

                     while(true) {
                        // Reads up to 1024 bytes per call until read returns -1; a 2500-byte body
                        // can arrive as 1024, 1024 and 452 bytes before end of stream.
                        int read = stream.read(buffer, 0, 1024);
                        if (read == -1) {
                           break;
                        }

                        output.write(buffer, 0, read);
                     }

                     callback.onSuccess(output.toByteArray());
                     return;
                  } catch (IOException e) {
                     // A read failure after a successful open is reported with code 2, the same as
                     // no data.
                     SupportUtils.logErrorWithCause("NetworkLoader: Error when parsing downloaded resources from url: " + url + " " + e.getMessage(), e);
                     callback.onFailure(2, 0);
                  }
               } finally {
                  networkClient.close();
               }

               return;
            }

            SupportUtils.logWarning("No network connectivity - Offline");
         } else {
            SupportUtils.logError("Missing android.permission.ACCESS_NETWORK_STATE. Please add the following declaration to your AndroidManifest.xml: <uses-permission android:name=\"android.permission.ACCESS_NETWORK_STATE\" />");
         }

         // Reached after a missing INTERNET permission, a missing ACCESS_NETWORK_STATE permission
         // or no connected network.
         callback.onFailure(0, 0);
         return;
      }
      }
   }
}
