/*
 * Shares one DefaultValue constant: an empty string, with STRING as both types.
 */
package unnamed;

public abstract class EmptyStringHolder {

    public static final DefaultValue EMPTY_STRING = new DefaultValue(
            DataType.STRING,
            DataType.STRING,
            "");

}
