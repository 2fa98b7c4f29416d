/*
 * Contract for an object that accepts or rejects float sample positions, exposes a value and can
 * be reset.
 */
package unnamed;

public interface Sampler {
  boolean accept(float samplePosition);

  float getValue();

  void reset();
}
