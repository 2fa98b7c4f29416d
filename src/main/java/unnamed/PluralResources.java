/*
 * Holds one static int identifier for the hours plural resource.
 */
package unnamed;

public abstract class PluralResources
{
    public static int hours = 2131820546;
}
