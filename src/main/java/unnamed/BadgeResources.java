/*
 * Holds one mutable static integer resource identifier for a badge content description.
 */
package unnamed;

public abstract class BadgeResources {
    public static int mtrl_badge_content_description = 2131820547;
}
