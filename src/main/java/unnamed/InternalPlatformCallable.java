/*
 * Each call builds a new script object named internal.platform that holds a getVersion function
 * under the key getVersion.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class InternalPlatformCallable implements Callable {

    @Override
    public final Object call() {
        ScriptObject platform = new SwitchFunction("internal.platform", 4);
        SwitchFunction getVersion = new SwitchFunction("getVersion", 0);
        platform.properties.put("getVersion", getVersion);
        
        return platform;
    }
}
