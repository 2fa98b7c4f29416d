package unnamed;

/**
 * Immutable UserModel holding the identifier as given (null is kept as is).
 */
public final class UserModelImpl extends UserModel {
    public final String identifier;

    public UserModelImpl(String identifier) {
        this.identifier = identifier;
    }
}
