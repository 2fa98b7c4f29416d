package unnamed;

import java.util.Collections;
import java.util.Map;

public final class wc2 {
    public static final wc2 c;
    public static volatile wc2 b;
    public final Map a;

    static {
        c = new wc2();
    }

    /**
     * Lazy initialization with a double check. Because b is volatile, other threads see a fully
     * built registry.
     */
    public static wc2 a() {
        wc2 registry = b;
        if (registry == null) {
            synchronized (wc2.class) {
                // Reading b again under the lock means only one thread performs the reflective
                // load.
                registry = b;
                if (registry == null) {
                    wc2 loaded = null;
                    Class cls = tc2.a;
                    if (cls != null) {
                        try {
                            loaded = (wc2) cls.getDeclaredMethod("getEmptyRegistry",
                                new Class[0]).invoke(null, new Object[0]);
                        } catch (Exception e) {
                            // Falls back to the static empty instance below
                        }
                    }
                    // A null result or any exception falls back to c. Either way b is set, so
                    // reflection runs at most once.
                    registry = loaded == null ? c : loaded;
                    b = registry;
                }
            }
        }
        return registry;
    }

    public wc2() {
        this.a = Collections.emptyMap();
    }
}
