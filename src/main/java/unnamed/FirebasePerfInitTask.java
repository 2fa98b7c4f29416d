/*
 * A Runnable that does one of two jobs for a TaskRunner, chosen by kind. Kind 0 passes the
 * runner's foreground state on to both rate limiters. Any other kind performs the one-time setup:
 * it reads the context and package, creates the rate limiter, picks a log source name, builds the
 * transport, registers with the app-state tracker and fills the app-info builders. Only then does
 * it set initialized and drain pendingEvents onto the executor. The setup kind must run before
 * kind 0, which reads the rateLimiter it creates.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

public final class FirebasePerfInitTask implements Runnable {
	public final int kind;
	public final TaskRunner owner;
	public FirebasePerfInitTask(TaskRunner owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}
	@Override
	public void run() {
		switch (this.kind) {
			case 0:
				{
					// Passes the current foreground state on to both limiters.
					TaskRunner owner = this.owner;
					RateLimiter rateLimiter = owner.rateLimiter;
					// Both limiters receive the same snapshot of the flag.
					boolean isForeground = owner.isForeground;
					rateLimiter.primaryLimiter.setForeground(isForeground);
					rateLimiter.secondaryLimiter.setForeground(isForeground);
					return;
				}
			default:
				{
					// Initializes the transport, then dispatches the events queued before initialization.
					TaskRunner owner = this.owner;
					AppHandle app = owner.firebaseApp;
					// Called before app.context is read, and again before the options are read
					// further down.
					app.ensureUsable();
					owner.appContext = app.context;
					owner.packageName = owner.appContext.getPackageName();
					owner.configResolver = PerfConfig.getInstance();
					Context appContext = owner.appContext;
					TimeUnit unit = TimeUnit.MINUTES;
					// Allows 100 events per 1 minute.
					Rate rate = new Rate(100L, 1L, unit);
					owner.rateLimiter = new RateLimiter(appContext, rate);
					owner.appStateTracker = AppStateTracker.getInstance();
					Object logger = LogTransport.logger;
					TransportProvider transportProvider = owner.transportProvider;
					PerfConfig config = owner.configResolver;
					LogSourceNameFlag flag;
					// The shared flag instance is created lazily under the class lock, so
					// concurrent runs get the same object.
					synchronized (LogSourceNameFlag.class) {
						if (LogSourceNameFlag.instance == null) {
							LogSourceNameFlag.instance = new LogSourceNameFlag();
						}
						flag = LogSourceNameFlag.instance;
					}
					// Looks up the remote value for fpr_log_source; -1 is returned when no value
					// is set.
					Long remoteConfigValueOrDefault = config.remoteConfig.getRemoteConfigValueOrDefault("fpr_log_source", -1L);
					Map logSourceNames = LogSourceNameFlag.logSourceNames;
					String logSourceName;
					// A remote value that maps to a known name wins and is saved to the device
					// cache. Otherwise the cached name is used, and "FIREPERF" is used when there
					// is no cached name either.
					if (logSourceNames.containsKey(remoteConfigValueOrDefault)
							&& (logSourceName = (String) logSourceNames.get(remoteConfigValueOrDefault)) != null) {
						config.deviceCache.setValue("com.google.firebase.perf.LogSourceName", logSourceName);
					} else {
						OptionalValue cachedName = config.getCachedString(flag);
						if (cachedName.isAvailable()) {
							logSourceName = (String) cachedName.get();
						} else {
							logSourceName = "FIREPERF";
						}
					}
					owner.transport = new LogTransport(transportProvider, logSourceName);
					AppStateTracker appStateTracker = owner.appStateTracker;
					TaskRunner instance = TaskRunner.instance;
					// The tracker holds TaskRunner.instance only weakly, so registering does not
					// keep that runner alive.
					WeakReference reference = new WeakReference<>(instance);
					// The listener set is shared with the tracker, so additions are made under its
					// lock.
					synchronized (appStateTracker.listeners) {
						appStateTracker.listeners.add(reference);
					}
					AppInfoBuilder appInfoBuilder = AppInfoMessage.newBuilder();
					owner.applicationInfoBuilder = appInfoBuilder;
					AppHandle currentApp = owner.firebaseApp;
					currentApp.ensureUsable();
					String applicationId = currentApp.options.applicationId;
					// Each setter is preceded by copyOnWrite, which the builder calls before every
					// change to its instance.
					appInfoBuilder.copyOnWrite();
					AppInfoMessage.setAppId((AppInfoMessage) appInfoBuilder.instance, applicationId);
					AndroidInfoBuilder androidInfoBuilder = AndroidInfoMessage.newBuilder();
					String packageName = owner.packageName;
					androidInfoBuilder.copyOnWrite();
					AndroidInfoMessage.setPackageName((AndroidInfoMessage) androidInfoBuilder.instance, packageName);
					androidInfoBuilder.copyOnWrite();
					AndroidInfoMessage.setSdkVersion((AndroidInfoMessage) androidInfoBuilder.instance);
					Context context = owner.appContext;
					// Stays an empty string if the package is not found or versionName is null.
					String appVersionName = "";
					try {
						String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
						if (versionName != null) {
							appVersionName = versionName;
						}
					} catch (PackageManager.NameNotFoundException e) {}
					androidInfoBuilder.copyOnWrite();
					AndroidInfoMessage.setVersionName((AndroidInfoMessage) androidInfoBuilder.instance, appVersionName);
					appInfoBuilder.copyOnWrite();
					AppInfoMessage.setAndroidAppInfo((AppInfoMessage) appInfoBuilder.instance, (AndroidInfoMessage) androidInfoBuilder.build());
					// Set before the queue is drained, and only after every builder field has been
					// filled.
					owner.initialized.set(true);
					// Loops until the queue is empty. A null from poll, when another thread
					// emptied it first, just leads to a recheck.
					while (true) {
						ConcurrentLinkedQueue pendingEvents = owner.pendingEvents;
						if (pendingEvents.isEmpty()) {
							return;
						}
						PendingEvent event = (PendingEvent) pendingEvents.poll();
						if (event != null) {
							// Each queued event is handed to the executor as a kind-2 DispatchTask
							// instead of being processed on this thread.
							DispatchTask task = new DispatchTask(2, owner, event);
							owner.executor.execute(task);
						}
					}
				}
		}
	}
}
