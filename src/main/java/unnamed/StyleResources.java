package unnamed;

/**
 * Resource ids under the names the code reads them by, taken from the holders that define them.
 */
public abstract class StyleResources {
    public static int BottomSheetDialog = R.style.BottomSheetDialog;
    public static int Widget_AppTheme_MaterialDatePicker = R.style.Widget_AppTheme_MaterialDatePicker;
}
