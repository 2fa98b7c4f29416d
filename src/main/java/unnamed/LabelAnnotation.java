/*
 * Marks code elements with a label string that stays readable through reflection at runtime.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface LabelAnnotation {
    String value() default "";
}
