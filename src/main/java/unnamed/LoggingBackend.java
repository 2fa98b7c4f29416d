package unnamed;

/**
 * Logging backend choices, each with an ordinal fixed by declaration order.
 */
public enum LoggingBackend {
  CRASHLYTICS, PERFORMANCE, MATT_SAYS_HI
}
