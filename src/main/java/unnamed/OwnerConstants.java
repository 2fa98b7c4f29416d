package unnamed;

public abstract class OwnerConstants {
    /**
     * One shared Element named NO_OWNER, created once at class load.
     */
    public static final Element noOwner = new Element("NO_OWNER", 10, false);
}
