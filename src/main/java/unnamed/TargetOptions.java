/*
 * Declares two camera config option keys, a target name of type String and a target class of type
 * Class, each created with a null token.
 */
package unnamed;

public interface TargetOptions extends DelegatingCache
{
    public static final androidx.camera.core.impl.Config.Option TARGET_NAME = androidx.camera.core.impl.Config.Option.create("camerax.core.target.name", String.class, null);
    public static final androidx.camera.core.impl.Config.Option TARGET_CLASS = androidx.camera.core.impl.Config.Option.create("camerax.core.target.class", Class.class, null);
}
