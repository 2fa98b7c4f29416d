/*
 * Immutable set of request settings, copied field by field from a kb5 builder when the object is
 * built. Reassigning the builder's fields afterwards does not change an existing RequestSpec.
 */
package unnamed;

import java.lang.reflect.Method;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;

public final class RequestSpec {
    public final Method method;
    public final HttpUrl baseUrl;
    public final String relativeUrl;
    public final String httpMethod;
    public final Headers headers;
    public final MediaType contentType;
    public final boolean hasBody;
    public final boolean isFormEncoded;
    public final boolean isMultipart;
    public final jq0[] parameterHandlers;
    public final boolean isKotlinSuspend;

    /**
     * Every value is read from the builder, so a null builder, or a null in its a field, throws
     * NullPointerException here.
     */
    public RequestSpec(kb5 builder) {
        method = builder.b;
        baseUrl = builder.a.c;
        relativeUrl = builder.n;
        httpMethod = builder.r;
        headers = builder.s;
        contentType = builder.t;
        hasBody = builder.o;
        isFormEncoded = builder.p;
        isMultipart = builder.q;
        parameterHandlers = builder.v;
        isKotlinSuspend = builder.w;
    }
}
