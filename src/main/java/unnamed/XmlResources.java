package unnamed;

/**
 * Resource ids under the names the code reads them by, taken from the holders that define them.
 */
public abstract class XmlResources {
    public static int locale_configs = R.xml.locale_configs;
}
