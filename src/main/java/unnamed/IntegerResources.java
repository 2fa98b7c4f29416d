package unnamed;

/**
 * Resource ids under the names the code reads them by, taken from the holders that define them.
 */
public abstract class IntegerResources {
    public static int delay_selection = AnimationIntegers.delay_selection;
}
