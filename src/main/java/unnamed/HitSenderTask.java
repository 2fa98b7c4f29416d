/*
 * Runs one unit of analytics work, with the branch picked by the mode the constructor sets. In
 * mode 0 it passes its stored event fields unchanged to an ExecutorProvider2. Otherwise it fills
 * the hit's parameter map in place with client id, advertising, app and screen values. It then
 * applies client-id-hash sampling and a shared token-bucket rate limit, either of which can drop
 * the hit. A hit that is not a dry run gets a sequence number from a per-client SQLite property
 * row and is queued on the tracker component's executor; it must run off the main thread.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Either forwards an event to an {@link ExecutorProvider2} or prepares, samples, rate-limits and
 * dispatches an analytics hit, depending on the constructor used.
 */
public final class HitSenderTask implements Runnable {
    /**
     * Picks the branch in run: 0 forwards to ExecutorProvider2, and any other value (the hit
     * constructor sets 1) runs the hit pipeline.
     */
    public final int mode;
    /**
     * Holds an ExecutorProvider2 in mode 0 and an AnalyticsTracker otherwise; run casts it to
     * match the mode.
     */
    public final Object tracker;
    /**
     * A Bundle in mode 0, or the hit's HashMap of parameters otherwise; the hit pipeline edits
     * this map in place, so the caller's map ends up holding the added parameters.
     */
    public final Cloneable payload;
    public final String hitType;
    public final long queueTime;
    public final boolean isDryRun;
    public final boolean isNonInteraction;
    public final String trackingId;
    public final boolean useAdId;

    /**
     * Creates a task that prepares and sends a hit.
     *
     * @param tracker parent tracker.
     * @param params key-value pairs representing hit parameters.
     */
    public HitSenderTask(
            AnalyticsTracker tracker,
            HashMap params,
            boolean useAdId,
            String hitType,
            long queueTime,
            boolean isDryRun,
            boolean isNonInteraction,
            String trackingId) {
        // Mode 1 makes run take the default branch, so tracker and payload must be the
        // AnalyticsTracker and HashMap given here.
        this.mode = 1;

        this.tracker = tracker;
        this.payload = params;
        this.useAdId = useAdId;
        this.hitType = hitType;
        this.queueTime = queueTime;
        this.isDryRun = isDryRun;
        this.isNonInteraction = isNonInteraction;
        this.trackingId = trackingId;
    }

    /** Creates a task that passes its arguments on to {@code executorProvider2}. */
    public HitSenderTask(ExecutorProvider2 executorProvider2, String hitType, String trackingId, long queueTime, Bundle bundle, boolean useAdId, boolean isDryRun, boolean isNonInteraction) {
        // Mode 0 makes run cast tracker to ExecutorProvider2 and payload to Bundle.
        this.mode = 0;

        this.hitType = hitType;
        this.trackingId = trackingId;
        this.queueTime = queueTime;
        this.payload = bundle;
        this.useAdId = useAdId;
        this.isDryRun = isDryRun;
        this.isNonInteraction = isNonInteraction;
        this.tracker = executorProvider2;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // The casts rely on the mode-0 constructor having stored these exact types.
                Bundle bundle = (Bundle) this.payload;
                ExecutorProvider2 executorProvider2 = (ExecutorProvider2) this.tracker;
                executorProvider2.logEvent(this.hitType, this.trackingId, this.queueTime, bundle, this.useAdId, this.isDryRun, this.isNonInteraction);
                return;
            }
            default: {
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.tracker;
                // Waits until no other thread holds the screen manager's lock.
                synchronized ((ScreenManager) analyticsTracker.screenManager) {
                }

                HashMap params = (HashMap) this.payload;

                ServiceLocator serviceLocator = (ServiceLocator) analyticsTracker.locator;

                SettingsCache settingsCache = serviceLocator.getSettingsCache();
                Checks.checkNotMainThread("getClientId can not be called from the main thread");

                ClientIdSource clientIdSource = (ClientIdSource) ((ServiceLocator) settingsCache.locator).clientIdSource;
                ServiceLocator.ensureInitialized(clientIdSource);

                String clientId = clientIdSource.getClientId();
                // A caller-supplied non-empty cid is kept; the source's id only fills a missing or
                // empty one.
                if (clientId != null && TextUtils.isEmpty((CharSequence) params.get("cid"))) {
                    params.put("cid", clientId);
                }

                // Reads the sample rate from the same map just updated, so a cid filled in above
                // takes part in sampling.
                String sf = (String) ((HashMap) this.payload).get("sf");
                if (sf != null) {
                    double sampleRate = 100.0d;
                    try {
                        // An unparseable value keeps 100, which skips sampling and sends the hit.
                        sampleRate = Double.parseDouble(sf);
                    } catch (NumberFormatException e) {
                        // keep the default rate
                    }

                    String sampleClientId = (String) ((HashMap) this.payload).get("cid");
                    // Rates at or below 0 or at or above 100 skip sampling entirely, so a rate of
                    // 0 still sends every hit.
                    if (!(sampleRate <= 0.0d) && !(sampleRate >= 100.0d)) {
                        // Hash of the client id decides whether this client is sampled out.
                        int hash;
                        if (!TextUtils.isEmpty(sampleClientId)) {
                            hash = 0;
                            for (int i = sampleClientId.length() - 1; i >= 0; i--) {
                                char charAt = sampleClientId.charAt(i);
                                // Walks the id from its last character, keeping the low 28 bits
                                // after each shift and folding any set bits 21 to 27 back down.
                                // For the id "a" (97): 97 + (97 << 14) = 1589345, which is below
                                // 2^21, so nothing folds and the hash stays 1589345.
                                hash = (((hash << 6) & 268435455) + charAt) + (charAt << 14);
                                int overflow = hash & 266338304;
                                if (overflow != 0) {
                                    hash ^= overflow >> 21;
                                }
                            }
                        } else {
                            // With no client id the hash is 1, which is kept for any rate above
                            // 0.01.
                            hash = 1;
                        }

                        // A rate of r percent keeps hashes whose remainder mod 10000 is below
                        // r*100. For the "a" example, 1589345 % 10000 = 9345, so at rate 50 (limit
                        // 5000) the hit is dropped.
                        if (hash % 10000 >= 100.0d * sampleRate) {
                            analyticsTracker.logDebugWith(sampleRate, "Sampling enabled. Hit sampled out. sample rate");
                            return;
                        }
                    }
                }

                AnalyticsBase component = analyticsTracker;
                boolean useAdId = this.useAdId;

                AnalyticsTracker adInfoTracker = (AnalyticsTracker) ((ServiceLocator) component.locator).advertisingTracker;
                ServiceLocator.ensureInitialized(adInfoTracker);

                if (useAdId) {
                    HashMap ateParams = (HashMap) this.payload;
                    // The advertising tracker must be initialized before its info is read; a null
                    // info counts as tracking disabled, giving "0".
                    adInfoTracker.checkInitialized();
                    AdIdInfo adIdInfo = adInfoTracker.getAdIdInfo();
                    boolean adTrackingEnabled = adIdInfo != null && !adIdInfo.limitAdTracking;
                    // An "ate" value already in the map is left as is; only a missing one is
                    // filled.
                    if (!ateParams.containsKey("ate")) {
                        ateParams.put("ate", adTrackingEnabled ? "1" : "0");
                    }
                    HashMap adIdParams = (HashMap) this.payload;
                    adInfoTracker.checkInitialized();
                    AdIdInfo currentAdIdInfo = adInfoTracker.getAdIdInfo();
                    String advertisingId = currentAdIdInfo != null ? currentAdIdInfo.advertisingId : null;
                    // An empty advertising id is passed on as null rather than as an empty string.
                    Executors2.putParam("adid", TextUtils.isEmpty(advertisingId) ? null : advertisingId, adIdParams);
                } else {
                    ((HashMap) this.payload).remove("ate");
                    ((HashMap) this.payload).remove("adid");
                }

                TrackerComponent trackerComponent = (TrackerComponent) ((ServiceLocator) analyticsTracker.locator).trackerComponent;
                ServiceLocator.ensureInitialized(trackerComponent);
                trackerComponent.checkInitialized();
                AppInfo2 appInfo = (AppInfo2) trackerComponent.delegate;

                HashMap nameParams = (HashMap) this.payload;
                // App name, version, id and installer id come from the initialized tracker
                // component's delegate.
                Executors2.putParam("an", appInfo.appName, nameParams);

                HashMap versionParams = (HashMap) this.payload;
                Executors2.putParam("av", appInfo.appVersion, versionParams);

                HashMap appIdParams = (HashMap) this.payload;
                Executors2.putParam("aid", appInfo.appId, appIdParams);

                HashMap installerParams = (HashMap) this.payload;
                Executors2.putParam("aiid", appInfo.appInstallerId, installerParams);

                ((HashMap) this.payload).put("v", "1");
                ((HashMap) this.payload).put("_v", LibraryVersion.version);

                HashMap languageParams = (HashMap) this.payload;
                Executors2.putParam("ul", ((ScreenManager) ((ServiceLocator) analyticsTracker.locator).screenManager).getScreenConfig().language, languageParams);

                HashMap resolutionParams = (HashMap) this.payload;
                ScreenManager screenManager = (ScreenManager) ((ServiceLocator) analyticsTracker.locator).screenManager;
                screenManager.checkInitialized();
                ScreenConfig screenConfig = screenManager.getScreenConfig();
                // Screen size is sent as width "x" height, for example "1080x1920".
                Executors2.putParam("sr", screenConfig.screenWidth + "x" + screenConfig.screenHeight, resolutionParams);

                // Transaction and item hits skip the rate limiter, so they never take or need a
                // token.
                if (!this.hitType.equals("transaction") && !this.hitType.equals("item")) {
                    PlaybackClock adsession_playbackclock = (PlaybackClock) analyticsTracker.rateLimiter;

                    // Token bucket: refills one token every two seconds, up to 60 tokens.
                    boolean rateLimited;
                    Object obj = adsession_playbackclock.lock;
                    synchronized (obj) {
                        Clock callback = adsession_playbackclock.callback;
                        callback.getClass();
                        long time = System.currentTimeMillis();
                        if (adsession_playbackclock.fps < 60.0D) {
                            // Tokens grow by elapsed milliseconds over 2000, capped at 60. For
                            // example, 0.5 tokens plus 1000 ms gives 1.0, so the hit passes and
                            // leaves 0.
                            double tokens = (double) (time - adsession_playbackclock.lastUpdateTime) / 2000.0D;
                            if (tokens > 0.0D) {
                                adsession_playbackclock.fps = Math.min(60.0D, adsession_playbackclock.fps + tokens);
                            }
                        }

                        // The refill time is updated on every call, including when the bucket is
                        // already full, so time spent full earns nothing later.
                        adsession_playbackclock.lastUpdateTime = time;
                        if (adsession_playbackclock.fps >= 1.0D) {
                            --adsession_playbackclock.fps;
                            rateLimited = false;
                        } else {
                            Logger3.warn(new StringBuilder("Excessive ").append("tracking").append(" detected; call ignored.").toString());
                            rateLimited = true;
                        }
                    }
                    if (rateLimited) {
                        HashMap limitedParams = (HashMap) this.payload;
                        // A limited hit is logged with its parameters and dropped before any
                        // database work.
                        analyticsTracker.requireLogger().logWithParams("Too many hits sent too quickly, rate limiting invoked", limitedParams);
                        return;
                    }
                }

                String ht = (String) ((HashMap) this.payload).get("ht");
                long hitTimeInMillis;
                if (ht != null) {
                    try {
                        hitTimeInMillis = Long.parseLong(ht);
                    } catch (NumberFormatException e) {
                        hitTimeInMillis = 0;
                    }
                } else {
                    hitTimeInMillis = 0;
                }

                long timeInMilliseconds;
                // A missing, unparseable or zero "ht" falls back to the time the task was queued.
                if (hitTimeInMillis == 0) {
                    timeInMilliseconds = this.queueTime;
                } else {
                    timeInMilliseconds = hitTimeInMillis;
                }

                if (!this.isDryRun) {
                    String hitClientId = (String) ((HashMap) this.payload).get("cid");
                    HashMap<String, String> propertyParams = new HashMap<>();
                    // Only the user and app identity values are copied into the stored property
                    // parameters.
                    Executors2.putParam("uid", (String) ((HashMap) this.payload).get("uid"), propertyParams);
                    Executors2.putParam("an", (String) ((HashMap) this.payload).get("an"), propertyParams);
                    Executors2.putParam("aid", (String) ((HashMap) this.payload).get("aid"), propertyParams);
                    Executors2.putParam("av", (String) ((HashMap) this.payload).get("av"), propertyParams);
                    Executors2.putParam("aiid", (String) ((HashMap) this.payload).get("aiid"), propertyParams);

                    // A cid must be present here; the earlier fill step leaves it null only when
                    // neither the caller nor the client id source supplied one.
                    Checks.checkNotNull(hitClientId);
                    HitParameters hitParameters = new HitParameters(hitClientId, this.trackingId, !TextUtils.isEmpty((CharSequence) ((HashMap) this.payload).get("adid")), 0L, propertyParams);

                    TrackerComponent propertyComponent = analyticsTracker.getTrackerComponent();
                    propertyComponent.checkInitialized();
                    String tid = hitParameters.trackingId;
                    ThreadChecker.assertWorkerThread();

                    HitDatabaseManager hitDatabaseManager = (HitDatabaseManager) propertyComponent.delegate;

                    HitDatabase hitDatabase = hitDatabaseManager.database;
                    String cid = hitParameters.clientId;

                    hitDatabaseManager.checkInitialized();
                    ThreadChecker.assertWorkerThread();
                    long hitsCount;
                    try {
                        hitDatabase.checkInitialized();
                        hitDatabase.getDatabase().beginTransaction();
                        Checks.checkNotEmpty(cid);
                        hitDatabase.checkInitialized();
                        ThreadChecker.assertWorkerThread();
                        // Inside the transaction, property rows for app_uid 0 that belong to any
                        // other client id are deleted, so only the current client's rows remain.
                        int delete = hitDatabase.getDatabase().delete("properties", "app_uid=? AND cid<>?", new String[]{"0", cid});
                        if (delete > 0) {
                            hitDatabase.logCount(delete, "Deleted property records");
                        }

                        hitsCount = hitDatabase.getHitsCount(cid, tid);
                        // The stored count is the prior count plus one, while hitsCount keeps the
                        // prior value for the "_s" parameter.
                        hitParameters.hitsCount = hitsCount + 1;

                        hitDatabase.checkInitialized();
                        ThreadChecker.assertWorkerThread();
                        SQLiteDatabase database = hitDatabase.getDatabase();

                        Map map = hitParameters.params;
                        Checks.checkNotNull(map);
                        Uri.Builder builder = new Uri.Builder();
                        Iterator it = map.entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry entry = (Map.Entry) it.next();

                            // Property parameters are serialized as an encoded URL query string,
                            // with "" stored when there are none.
                            builder.appendQueryParameter(((String) entry.getKey()), ((String) entry.getValue()));
                        }

                        String encodedParams = builder.build().getEncodedQuery();
                        if (encodedParams == null) {
                            encodedParams = "";
                        }

                        ContentValues contentValues = new ContentValues();
                        contentValues.put("app_uid", Long.valueOf(0L));
                        contentValues.put("cid", cid);
                        contentValues.put("tid", tid);
                        contentValues.put("adid", Integer.valueOf((hitParameters.hasAdId ? 1 : 0)));
                        contentValues.put("hits_count", Long.valueOf(hitParameters.hitsCount));
                        contentValues.put("params", encodedParams);
                        try {
                            // 5 = SQLiteDatabase.CONFLICT_REPLACE
                            if (database.insertWithOnConflict("properties", null, contentValues, 5) == -1L) {
                                hitDatabase.logWarning("Failed to insert/update a property (got -1)");
                            }
                        } catch (SQLiteException sqliteexception) {
                            hitDatabase.logError("Error storing a property", sqliteexception);
                        }
                        // An insert failure is only logged, and the transaction is still marked
                        // successful, so the earlier delete still commits.
                        hitDatabase.setTransactionSuccessful();
                    } catch (SQLiteException sqliteexception) {
                        hitDatabaseManager.logError("Failed to update Analytics property", sqliteexception);
                        // A database failure yields -1, which skips the first-hit campaign step
                        // and is sent as "_s" = "-1".
                        hitsCount = -1L;
                    } finally {
                        try {
                            // The transaction is ended on every path so the database is not left
                            // inside an open transaction.
                            hitDatabase.endTransaction();
                        } catch (SQLiteException sqliteexception) {
                            hitDatabaseManager.logError("Failed to end transaction", sqliteexception);
                        }
                    }
                    // A prior count of 0 means this is the first hit stored for this client and
                    // property.
                    if (hitsCount == 0L) {
                        ThreadChecker.assertWorkerThread();
                        hitDatabaseManager.logDebugWith(tid, "Sending first hit to property");
                        CampaignStore campaignStore = hitDatabaseManager.getCampaignStore();
                        GenericDelegate campaignDelegate = (GenericDelegate) ((ServiceLocator) campaignStore.locator).genericDelegate;
                        long installTime = campaignStore.getInstallTime();
                        Checks.checkNotNull(campaignDelegate);

                        Object backoffClock = ((ServiceLocator) hitDatabaseManager.locator).clock;
                        long maxCampaignAge = (Long) HitConfig.campaignMaxAge.get();
                        // The campaign applies only when an install time is recorded and the
                        // elapsed realtime since it is within the configured maximum age.
                        if (installTime != 0L && SystemClock.elapsedRealtime() - installTime <= maxCampaignAge) {
                            CampaignStore campaignStore2 = hitDatabaseManager.getCampaignStore();
                            ThreadChecker.assertWorkerThread();

                            campaignStore2.checkInitialized();
                            String installationCampaign = campaignStore2.preferences.getString("installation_campaign", null);
                            if (TextUtils.isEmpty(installationCampaign)) {
                                installationCampaign = null;
                            }

                            if (!TextUtils.isEmpty(installationCampaign)) {
                                CampaignInfo campaignInfo = Executors2.parseCampaign(hitDatabaseManager.requireLogger(), installationCampaign);
                                hitDatabaseManager.logDebugWith(campaignInfo, "Found relevant installation campaign");
                                // Campaign values are merged into the property parameters for this
                                // first hit.
                                hitDatabaseManager.applyCampaign(hitParameters, campaignInfo);
                            }
                        }

                        hitsCount = 0L;
                    }

                    ((HashMap) this.payload).put("_s", String.valueOf(hitsCount));
                }

                // Dry runs reach here without the database step or "_s", and are only logged
                // below.
                QueuedHit queuedHit = new QueuedHit(analyticsTracker, (HashMap) this.payload, timeInMilliseconds, this.isNonInteraction);
                if (this.isDryRun) {
                    analyticsTracker.requireLogger().logWithLevel(4, "Dry run enabled. Would have sent hit", queuedHit, null, null);
                    return;
                }

                TrackerComponent deliveryComponent = analyticsTracker.getTrackerComponent();
                deliveryComponent.checkInitialized();
                deliveryComponent.logDebugWith(queuedHit, "Hit delivery requested");
                ThreadChecker threadChecker = deliveryComponent.getThreadChecker();

                // Delivery happens asynchronously on the tracker component's executor, so run
                // returns before the hit is sent.
                HitTask hittask = new HitTask(17, deliveryComponent, queuedHit, false);
                ((TaskThreadPoolExecutor) threadChecker.executor).submit(hittask);

                return;
            }
        }

    }
}
