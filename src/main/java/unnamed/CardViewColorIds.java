/*
 * Int ids for four card view colors, numbered consecutively in name order.
 */
package unnamed;

public abstract class CardViewColorIds {
   public static int cardview_dark_background = 0x7F060041;
   public static int cardview_light_background = 0x7F060042;
   public static int cardview_shadow_end_color = 0x7F060043;
   public static int cardview_shadow_start_color = 0x7F060044;
}
