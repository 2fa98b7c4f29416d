/*
 * Mutable holder pairing a Date timestamp with an int count, both public fields.
 */
package unnamed;

import java.util.Date;

public final class DatedCount
{
    public Date timestamp;
    public int count;
}
