/*
 * Holds one shared kotlinx coroutines Symbol, named NO_DECISION, for use as a marker value.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public abstract class DecisionConstants {
    public static final Symbol NO_DECISION_RESULT = new Symbol("NO_DECISION");
}
