/*
 * Returns converters chosen by the requested Type, with kind selecting the set: kind 0 tests for
 * RequestBody, ResponseBody and Void, while any other kind handles only Optional in b.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class ConverterFactory extends az0 {
    // Selects which set of converters this factory provides
    public final int kind;

    public ConverterFactory(int i) {
        this.kind = i;
    }

    @Override // unnamed.az0
    public bz0 a(Type type) {
        switch (this.kind) {
            case 0:
                // Kind 0 offers oe5.w only when cb7.o(type) is RequestBody or a subclass of it,
                // and null otherwise.
                return RequestBody.class.isAssignableFrom(cb7.o(type)) ? oe5.w : null;
            default:
                return super.a(type);
        }
    }

    @Override // unnamed.az0
    public final bz0 b(Type type, Annotation[] annotationArr, be5 be5Var) {
        switch (this.kind) {
            case 0:
                // For ResponseBody, pa0.x or uq3.w is chosen by whether cb7.r finds bw5 among the
                // annotations; any type that matches nothing gets null.
                return type == ResponseBody.class ? cb7.r(annotationArr, bw5.class) ? pa0.x : uq3.w : type == Void.class ? ug2.v : cb7.s(type) ? ux1.w : null;
            default:
                if (cb7.o(type) != Optional.class) {
                    return null;
                }
                // The converter for the first type argument is looked up through be5Var, so type
                // must be parameterized or the cast throws.
                bz0 nextConverter = be5Var.c(cb7.n(0, (ParameterizedType) type), annotationArr);
                e80 optionalConverter = new e80(nextConverter, 16);
                return optionalConverter;
        }
    }
}
