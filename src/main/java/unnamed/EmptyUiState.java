package unnamed;

/**
 * All instances are equal, so the hash is a constant.
 */
public final class EmptyUiState extends ArgumentValidator {
    @Override // unnamed.ArgumentValidator
    public final boolean equals(Object obj) {
        return obj instanceof EmptyUiState;
    }

    @Override // unnamed.ArgumentValidator
    public final int hashCode() {
        return 0;
    }
}
