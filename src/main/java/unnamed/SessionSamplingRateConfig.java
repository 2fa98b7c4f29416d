/*
 * Config entry that returns fixed strings for the sessions sampling percentage key and its
 * Firebase Performance config name.
 */
package unnamed;

/** Config entry for the session sampling percentage. */
public final class SessionSamplingRateConfig extends ConfigEntry {

    public static SessionSamplingRateConfig INSTANCE;

    @Override
    public final String getKey() {
        return "sessions_sampling_percentage";
    }

    @Override
    public final String getConfigName() {
        return "com.google.firebase.perf.SessionSamplingRate";
    }
}
