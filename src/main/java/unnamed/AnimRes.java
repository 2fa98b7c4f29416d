package unnamed;

/**
 * Resource ids under the names the code reads them by, taken from the holders that define them.
 */
public abstract class AnimRes {
    public static int list_cascade_enter_left_fade = R.anim.list_cascade_enter_left_fade;
    public static int list_cascade_enter_right_fade = R.anim.list_cascade_enter_right_fade;
    public static int shake = R.anim.shake;
    public static int slide_in_left = R.anim.slide_in_left;
    public static int slide_in_right = R.anim.slide_in_right;
    public static int slide_out_left = R.anim.slide_out_left;
    public static int slide_out_right = R.anim.slide_out_right;
}
