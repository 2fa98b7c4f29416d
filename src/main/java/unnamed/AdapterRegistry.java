/*
 * Creates seven shared instances once, when the class initializes, each with the int argument 12
 * or 13. TemporalHelper appears twice with different arguments, so the two fields are distinct
 * objects.
 */
package unnamed;

public abstract class AdapterRegistry
{
    public static final TemporalHelper primaryAdapter = new TemporalHelper(12);
    public static final SizeLimitStrategy secondaryAdapter = new SizeLimitStrategy(12);
    public static final ConfigValueProvider tertiaryAdapter = new ConfigValueProvider(13);
    public static final SkuDetailsParser quaternaryAdapter = new SkuDetailsParser(13);
    public static final AppUtilityHub quinaryAdapter = new AppUtilityHub(13);
    public static final ProfileInstallerHelper senaryAdapter = new ProfileInstallerHelper(13);
    public static final TemporalHelper septenaryAdapter = new TemporalHelper(13);
}
