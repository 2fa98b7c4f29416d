/*
 * Records one reflective method call: the target object, the method and its argument list.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class InvocationRecord {
    public final List arguments;
    public final Method method;
    public final Object target;

    public InvocationRecord(Object obj, Method method, ArrayList arrayList) {
        this.target = obj;
        this.method = method;
        // unmodifiableList wraps rather than copies, so later changes to the passed list still
        // show through this record.
        this.arguments = Collections.unmodifiableList(arrayList);
    }

    @Override
    public final String toString() {
        // For a method getUser with arguments [5], this prints unnamed.ApiService.getUser() [5],
        // whatever the target is.
        return String.format("%s.%s() %s", ApiService.class.getName(), this.method.getName(), this.arguments);
    }
}
