package unnamed;

/**
 * The user of a session in a crash report; its only value is the user identifier, which
 * IdentifierEncoder writes from the UserModelImpl form.
 */
public abstract class UserModel {
}
