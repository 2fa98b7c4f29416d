/*
 * Supplies fixed component lists. wrapSingle returns a fixed-size list holding a
 * DefaultInterceptor followed by a ContextInterceptor bound to the given executor. getEmptyList
 * returns a one-element list holding ConverterFactory(1).
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class InterceptorFactory extends ProcessorHolder {
    @Override
    public final List wrapSingle(CallbackExecutor context) {
        return Arrays.asList(new BaseInterceptor[]{new DefaultInterceptor(), new ContextInterceptor(context)});
    }

    @Override
    public final List getEmptyList() {
        return Collections.singletonList(new ConverterFactory(1));
    }

    public InterceptorFactory(int i) {
        super(i);
    }
}
