/*
 * Contract with four methods keyed on a RequestContext, covering priority, enablement, result and
 * duration, plus a resolve method that takes a Resolver.
 */
package unnamed;

public interface ValueProvider2 {

    int getPriority(RequestContext requestContext);

    boolean isEnabled(RequestContext requestContext);

    Result2 createResult(RequestContext requestContext);

    long getDuration(RequestContext requestContext);

    Object resolve(Resolver resolver);
}
