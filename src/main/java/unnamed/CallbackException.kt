/*
 * Runtime exception that carries the failed callback's name and its cause.
 */
package unnamed

public class CallbackException(public val callbackName: CallbackName, override val cause: Throwable) : RuntimeException(cause)
