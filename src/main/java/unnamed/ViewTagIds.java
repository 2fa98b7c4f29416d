/*
 * Holds two mutable integer values named for pooling-container view tags.
 */
package unnamed;

public abstract class ViewTagIds {
    public static int is_pooling_container_tag = 2131362659;
    public static int pooling_container_listener_holder_tag = 2131363185;
}
