package unnamed;

/**
 * Resource ids under the names the code reads them by, taken from the holders that define them.
 */
public abstract class MaterialViewIds {
    public static int material_clock_period_pm_button = R.id.material_clock_period_pm_button;
}
