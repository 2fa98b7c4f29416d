/*
 * Int ids for nine menus, numbered consecutively in alphabetical order of the field names; as
 * static non-final fields, they can be reassigned.
 */
package unnamed;

public abstract class MenuIds {
   public static int appointments_history_toolbar = 0x7F0F0000;
   public static int appointments_professional = 0x7F0F0001;
   public static int body_measure_menu = 0x7F0F0002;
   public static int community_more = 0x7F0F0003;
   public static int community_notifications = 0x7F0F0004;
   public static int community_report = 0x7F0F0005;
   public static int injury_pain_menu = 0x7F0F0006;
   public static int main_bottom_bar = 0x7F0F0007;
   public static int notifications_all_read_menu = 0x7F0F0008;
}
