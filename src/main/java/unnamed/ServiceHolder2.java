/*
 * Holds one ServiceDelegate, fixed when constructed, for other code to read.
 */
package unnamed;

public final class ServiceHolder2 {
  public final ServiceDelegate delegate;

  public ServiceHolder2(ServiceDelegate delegate) {
    this.delegate = delegate;
  }
}
