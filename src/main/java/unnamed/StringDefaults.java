/*
 * Shared default holding an empty string, with STRING given for both of its types.
 */
package unnamed;

public abstract class StringDefaults {
    public static final DefaultValue EMPTY = new DefaultValue(DataType.STRING, DataType.STRING, "");
}
