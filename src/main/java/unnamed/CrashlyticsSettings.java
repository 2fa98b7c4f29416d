package unnamed;

import android.content.Context;
import android.os.BaseBundle;

public final class CrashlyticsSettings {
    public final Context context;
    public Boolean defaultEnabled;
    public final Long launchTime;
    public String appIdentifier;
    public SettingsData settings;
    public boolean dataCollectionEnabled;
    public long lastUpdate;
    public String installerPackage;
    public String versionName;
    public String versionCode;
    public CrashlyticsSettings(Context context, SettingsData settings, Long launchTime) {
        super();
        dataCollectionEnabled = true;
        Checks.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        Checks.checkNotNull(applicationContext);
        this.context = applicationContext;
        this.launchTime = launchTime;
        if (settings != null) {
            this.settings = settings;

            appIdentifier = settings.appIdentifier;
            versionName = settings.versionName;
            versionCode = settings.versionCode;
            dataCollectionEnabled = settings.dataCollectionEnabled;
            lastUpdate = settings.lastUpdate;
            installerPackage = settings.installerPackage;
            BaseBundle bundle = settings.defaults;
            if (bundle != null) {
                this.defaultEnabled = bundle.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
