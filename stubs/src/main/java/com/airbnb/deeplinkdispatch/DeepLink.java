// Stand-in for DeepLinkDispatch's @DeepLink annotation (com.airbnb:deeplinkdispatch), which this build takes from no
// registry: it marks a method (or class) with the URI templates it handles. Kept at run time so that the app's
// deep-link delegate can find the routes.
package com.airbnb.deeplinkdispatch;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface DeepLink {
    String[] value();
}
