/*
 * Holds one shared DefaultSettings instance, created when the class is initialized.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final DefaultSettings DEFAULT_INSTANCE = new DefaultSettings();
}
