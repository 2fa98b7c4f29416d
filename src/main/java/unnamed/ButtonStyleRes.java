package unnamed;

/**
 * Resource ids under the names the code reads them by, taken from the holders that define them.
 */
public abstract class ButtonStyleRes {
    public static int ButtonStyle_Primary = R.style.ButtonStyle_Primary;
    public static int ButtonStyle_Secondary = R.style.ButtonStyle_Secondary;
    public static int ButtonStyle_Tertiary = R.style.ButtonStyle_Tertiary;
    public static int ButtonStyle_Warning = R.style.ButtonStyle_Warning;
}
