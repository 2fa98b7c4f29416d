/*
 * Hash key that pairs a camera output configuration with a profile value. Two keys are equal when
 * the configurations are equal and the profiles match.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

import java.util.Objects;

public final class OutputConfigKey {
  public final OutputConfiguration configuration;

  /**
   * Starts at 1. Changing it while the key sits in a hash set or map breaks lookups, because both
   * equals and hashCode read it.
   */
  public long profile = 1L;

  public OutputConfigKey(OutputConfiguration configuration) {
    this.configuration = configuration;
  }

  @Override
  public final boolean equals(Object unidentifiedTrace) {
    if (!(unidentifiedTrace instanceof OutputConfigKey)) {
      return false;
    }
    OutputConfigKey outputConfigKey = (OutputConfigKey) unidentifiedTrace;
    OutputConfiguration configuration = outputConfigKey.configuration;
    return Objects.equals(this.configuration, configuration) && this.profile == outputConfigKey.profile;
  }

  @Override
  public final int hashCode() {
    OutputConfiguration configuration = this.configuration;
    // (h ^ 31) shifted left 5 minus itself is (h ^ 31) * 31, which is then XORed with the
    // profile's hash. The default profile 1 hashes to 1.
    int hashCode = configuration.hashCode() ^ 0x1f;
    int bufferType = ((hashCode << 5) - hashCode);
    long start = this.profile;
    return Long.hashCode(start) ^ bufferType;
  }
}
