/*
 * Immutable settings for an event store: a storage size cap, a load batch size, a timeout for
 * entering a critical section, a blob byte limit per row and a cleanup age. equals, hashCode and
 * toString all use these same five fields.
 */
package unnamed;

public final class EventStoreConfig {

  /**
   * The constructor takes the blob limit (81920) before the cleanup age, unlike the field order,
   * so positional arguments must follow the constructor signature.
   */
  public static final EventStoreConfig DEFAULT =
      new EventStoreConfig(
          10485760L, // 10MB
          200,
          10000, // 10 secs
          81920, // 80KB
          604800000L); // 7 days

  public final long maxStorageSizeInBytes;

  public final int loadBatchSize;

  public final int criticalSectionEnterTimeoutMs;

  /**
   * Measured in milliseconds, as the default of 604800000 for seven days shows.
   */
  public final long eventCleanUpAge;

  public final int maxBlobByteSizePerRow;

  public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize,
      int criticalSectionEnterTimeoutMs, int maxBlobByteSizePerRow, long eventCleanUpAge) {
    this.maxStorageSizeInBytes = maxStorageSizeInBytes;
    this.loadBatchSize = loadBatchSize;
    this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
    this.eventCleanUpAge = eventCleanUpAge;
    this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EventStoreConfig) {
      EventStoreConfig that = (EventStoreConfig) o;
      return maxStorageSizeInBytes == that.maxStorageSizeInBytes
          && loadBatchSize == that.loadBatchSize
          && criticalSectionEnterTimeoutMs == that.criticalSectionEnterTimeoutMs
          && eventCleanUpAge == that.eventCleanUpAge
          && maxBlobByteSizePerRow == that.maxBlobByteSizePerRow;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is XORed into h, and h is multiplied by 1000003 between fields. Long fields are
    // first folded to an int by XORing their high and low 32 bits, so configs that are equal by
    // equals hash equally.
    int h = 1000003;
    h ^= (int) (maxStorageSizeInBytes ^ (maxStorageSizeInBytes >>> 32));
    h *= 1000003;
    h ^= loadBatchSize;
    h *= 1000003;
    h ^= criticalSectionEnterTimeoutMs;
    h *= 1000003;
    h ^= (int) ((eventCleanUpAge >>> 32) ^ eventCleanUpAge);
    h *= 1000003;
    h ^= maxBlobByteSizePerRow;
    return h;
  }

  @Override
  public String toString() {
    // The last field and the closing brace are handed to finishWithInt instead of being appended
    // here.
    return StringBuilderUtils.finishWithInt(
        new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=").append(maxStorageSizeInBytes)
            .append(", loadBatchSize=").append(loadBatchSize)
            .append(", criticalSectionEnterTimeoutMs=").append(criticalSectionEnterTimeoutMs)
            .append(", eventCleanUpAge=").append(eventCleanUpAge)
            .append(", maxBlobByteSizePerRow="),
        maxBlobByteSizePerRow, "}");
  }
}
