/*
 * Stateless ExerciseRouteResult subtype whose instances all compare equal and hash to 0, so any
 * two are interchangeable.
 */
package unnamed;

import androidx.health.connect.client.records.ExerciseRouteResult;

public final class EmptyUiState extends ExerciseRouteResult {
    @Override // unnamed.ArgumentValidator
    public final boolean equals(Object obj) {
        return obj instanceof EmptyUiState;
    }

    @Override // unnamed.ArgumentValidator
    public final int hashCode() {
        return 0;
    }
}
