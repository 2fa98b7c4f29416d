/*
 * Holds one shared kotlinx Symbol named NO_OWNER, for use as a sentinel compared by identity.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public abstract class OwnerConstants {
    public static final Symbol noOwner = new Symbol("NO_OWNER");
}
