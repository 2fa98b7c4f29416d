/*
 * Three levels carrying int values 0 to 2, plus one shared helper built with 10.
 */
package unnamed;

public enum Level2 {
    None(0),
    Low(1),
    High(2);

    public final int value;

    public static final ProfileInstallerHelper helper = new ProfileInstallerHelper(10);

    Level2(int value) {
        this.value = value;
    }
}
