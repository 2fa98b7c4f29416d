/*
 * Abstract base whose only behaviour is passing 0 to the BaseShimmerBuilder constructor.
 */
package unnamed;

public abstract class ZeroIdBase extends BaseShimmerBuilder {

  protected ZeroIdBase() {
    super(0);
  }

}
