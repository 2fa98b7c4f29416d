package unnamed;

/**
 * Resource ids under the names the code reads them by, taken from the holders that define them.
 */
public abstract class StaticString {
    public static int empty_field = StringResources.empty_field;
    public static int empty_field_message = StringResources.empty_field_message;
    public static int invalid_email = StringResources.invalid_email;
    public static int invalid_email_match = StringResources.invalid_email_match;
    public static int invalid_password = StringResources.invalid_password;
    public static int invalid_password_equal = StringResources.invalid_password_equal;
}
