/*
 * Immutable pair of strings, plus a shared ProfileInstallerHelper built with argument 1.
 */
package unnamed;

public final class KeyValuePair {
    public final String key;
    public final String object;

    public KeyValuePair(String str, String str2) {
        this.key = str;
        this.object = str2;
    }

    public static final ProfileInstallerHelper EMPTY = new ProfileInstallerHelper(1);
}
