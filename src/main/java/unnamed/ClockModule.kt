package unnamed

/**
 * The Dagger module of the clock.
 */
class ClockModule
