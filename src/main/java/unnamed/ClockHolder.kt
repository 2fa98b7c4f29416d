/*
 * Wraps one ConfigValueProvider, exposed read-only as clock.
 */
package unnamed

class ClockHolder(val clock: ConfigValueProvider)
