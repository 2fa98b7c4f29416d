package unnamed;

/**
 * Settings shared by the future implementations. generateCancellationCauses is true when the
 * system property guava.concurrent.generate_cancellation_cause is "true": each cancellation then
 * gets its own exception with a stack trace instead of a shared constant.
 */
public final class FutureSupport {
    public static final boolean generateCancellationCauses;

    static {
        boolean generate;
        try {
            generate = Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));
        } catch (SecurityException e) {
            generate = false;
        }
        generateCancellationCauses = generate;
    }

    private FutureSupport() {}
}
