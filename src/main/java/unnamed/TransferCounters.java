/*
 * Six public long counters that all start at zero; nothing here updates them.
 */
package unnamed;

public final class TransferCounters {
    public long minValue;
    public long maxValue;
    public long sumValue;
    public long countValue;
    public long lastValue;
    public long totalValue;
}
