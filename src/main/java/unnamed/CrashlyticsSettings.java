/*
 * Holds app settings copied field by field from an optional measurement settings object, keeping
 * the application context instead of the caller's context.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;

import com.google.android.gms.internal.measurement.zzdt;

public final class CrashlyticsSettings {
    public final Context context;
    public Boolean defaultEnabled;
    public final Long launchTime;
    public String appIdentifier;
    public zzdt settings;
    public boolean dataCollectionEnabled;
    public long lastUpdate;
    public String installerPackage;
    public String versionName;
    public String versionCode;
    public CrashlyticsSettings(Context context, zzdt settings, Long launchTime) {
        super();
        // Defaults to true and stays so unless a non-null settings object overrides it.
        dataCollectionEnabled = true;
        Checks.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        Checks.checkNotNull(applicationContext);
        this.context = applicationContext;
        this.launchTime = launchTime;
        // With null settings, the string fields stay null and lastUpdate stays 0.
        if (settings != null) {
            this.settings = settings;

            appIdentifier = settings.zzf;
            versionName = settings.zze;
            versionCode = settings.zzd;
            dataCollectionEnabled = settings.zzc;
            lastUpdate = settings.zzb;
            installerPackage = settings.zzh;
            BaseBundle bundle = settings.zzg;
            // defaultEnabled stays null when settings or its bundle is absent; with a bundle
            // lacking the key, getBoolean yields true.
            if (bundle != null) {
                this.defaultEnabled = bundle.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
