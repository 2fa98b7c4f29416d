/*
 * Camera quirk listing two device model names, both in lowercase.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class UnsupportedDeviceChecker implements androidx.camera.core.impl.Quirk {
   public static final List BLOCKED_MODELS = Arrays.asList(new String[]{"sm-j700f", "sm-j710f"});
}
