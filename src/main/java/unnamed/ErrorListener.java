/*
 * Receives an exception and answers with a boolean result.
 */
package unnamed;

public interface ErrorListener {
	boolean onError(Exception exception);
}
