package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

/**
 * Decides once, at construction, whether data collection is on by default. The value is not
 * re-read later.
 */
public final class DataCollectionDefault {
    public final boolean dataCollectionEnabled;

    public DataCollectionDefault(Context context, String persistenceKey) {
        Context storageContext = androidx.core.content.ContextCompat.createDeviceProtectedStorageContext(context);
        if (storageContext == null) storageContext = context;
        // Each persistence key gets its own prefs file, so a stored override applies to that key
        // only.
        SharedPreferences sharedPreferences = storageContext.getSharedPreferences("com.google.firebase.common.prefs:" + persistenceKey, Context.MODE_PRIVATE);
        boolean contains = sharedPreferences.contains("firebase_data_collection_default_enabled");
        // A stored preference wins over the manifest meta-data; enabled when neither is set.
        boolean enabled = true;
        if (contains) {
            enabled = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                PackageManager packageManager = storageContext.getPackageManager();
                if (packageManager != null) {
                    // Without GET_META_DATA, metaData is null and the manifest value is never seen.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(storageContext.getPackageName(), PackageManager.GET_META_DATA);
                    if (applicationInfo != null) {
                        BaseBundle metaData = applicationInfo.metaData;
                        if (metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
                            enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {}
        }
        this.dataCollectionEnabled = enabled;
    }
}
