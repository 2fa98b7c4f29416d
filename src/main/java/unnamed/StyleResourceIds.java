/*
 * Holds public static int fields named for notification text appearances, notification action
 * widgets and a coordinator layout style. They are not final, so any code can overwrite them.
 */
package unnamed;

public abstract class StyleResourceIds {
    public static int TextAppearance_Compat_Notification = 2132017704;
    public static int TextAppearance_Compat_Notification_Info = 2132017705;
    public static int TextAppearance_Compat_Notification_Line2 = 2132017707;
    public static int TextAppearance_Compat_Notification_Time = 2132017710;
    public static int TextAppearance_Compat_Notification_Title = 2132017712;
    public static int Widget_Compat_NotificationActionContainer = 2132018086;
    public static int Widget_Compat_NotificationActionText = 2132018087;
    public static int Widget_Support_CoordinatorLayout = 2132018389;
}
