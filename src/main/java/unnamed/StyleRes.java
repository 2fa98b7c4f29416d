package unnamed;

/**
 * Resource ids under the names the code reads them by, taken from the holders that define them.
 */
public abstract class StyleRes {
    public static int AppTheme_NoActionBar = R.style.AppTheme_NoActionBar;
    public static int BottomSheetDialog = R.style.BottomSheetDialog;
    public static int Button = R.style.Button;
    public static int FullScreenDialog = R.style.FullScreenDialog;
    public static int FullScreenDialogAnimations = R.style.FullScreenDialogAnimations;
    public static int Heading1 = R.style.Heading1;
    public static int Heading2 = R.style.Heading2;
    public static int Heading3 = R.style.Heading3;
    public static int Heading4 = R.style.Heading4;
    public static int Heading5 = R.style.Heading5;
    public static int Heading6 = R.style.Heading6;
    public static int Widget_AppTheme_MaterialDatePicker = R.style.Widget_AppTheme_MaterialDatePicker;
}
