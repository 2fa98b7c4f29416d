/*
 * Runnable whose constructor mode picks the task. Mode 0 copies the string from
 * ErrorInfoMapper.readLocales into the platform locale service once, on API 33 and later, then
 * sets SessionManager3.localesSynced. Mode 1 syncs locales through SessionManager3, and mode 2
 * hands a mode-3 instance to a new single-worker executor. Any other mode runs StartupTasks with
 * the default hub.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AppLocalesInitializer implements Runnable {

    public final int mode;

    public final Context context;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                if (Build.VERSION.SDK_INT >= 33) {
                    Context context = this.context;
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // Only migrate once: the holder component is enabled after the first run
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        // Copies only when no application locales are set yet; the component is
                        // enabled either way, so a later run never copies.
                        if (SessionManager3.getApplicationLocales().impl.locales.isEmpty()) {
                            String s = ErrorInfoMapper.readLocales(context);
                            // A missing locale service skips the copy but still lets the component
                            // be enabled.
                            Object systemService = context.getSystemService("locale");
                            if (systemService != null) {
                                LocaleManagerAccess.setApplicationLocales(systemService, LocaleListFactory.fromTags(s));
                            }
                        }
                        // State 1 is COMPONENT_ENABLED_STATE_ENABLED and flag 1 is DONT_KILL_APP,
                        // so the change does not kill the app's process.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                SessionManager3.localesSynced = true;
                return;
            case 1:
                SessionManager3.syncLocales(this.context);
                return;
            case 2:
                // Core size 0, maximum 1 and an unbounded queue give a single worker thread, which
                // runs the default branch off the caller's thread.
                new ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new AppLocalesInitializer(this.context, 3));
                return;
            default:
                SwitchingExecutor executor = new SwitchingExecutor(2);
                AppUtilityHub hub = StartupTasks.defaultHub;
                StartupTasks.run(this.context, executor, hub, false);
                return;
        }
    }

    public AppLocalesInitializer(Context context, int i) {
        this.mode = i;
        this.context = context;
    }
}
